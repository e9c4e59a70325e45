// Stand-in for ActivityOptionsICS's ActivityOptionsCompatICS (com.kale.activityoptions): start options built on android.app.ActivityOptions.
package com.kale.activityoptions;

import android.app.ActivityOptions;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

public class ActivityOptionsCompatICS {

    private final ActivityOptions options;

    private ActivityOptionsCompatICS(ActivityOptions options) {
        this.options = options;
    }

    /** The new screen grows from the thumbnail; without a thumbnail it grows from the view's bounds. */
    public static ActivityOptionsCompatICS makeThumbnailScaleUpAnimation(View source, Bitmap thumbnail, int startX, int startY) {
        if (thumbnail == null) {
            return new ActivityOptionsCompatICS(ActivityOptions.makeScaleUpAnimation(source, startX, startY, source.getWidth(), source.getHeight()));
        }
        return new ActivityOptionsCompatICS(ActivityOptions.makeThumbnailScaleUpAnimation(source, thumbnail, startX, startY));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
