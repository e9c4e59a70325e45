// Stand-in for MPAndroidChart v3.1.0's Utils (com.github.mikephil.charting.utils): dp/pixel conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {

    public static float convertDpToPixel(float dp) {
        // This stub needs no Utils.init, while MPAndroidChart returns dp unchanged before init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
