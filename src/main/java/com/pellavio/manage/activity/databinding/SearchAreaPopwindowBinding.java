/*
 * Binds the search_area_popwindow layout, which exposes no child views, so the binding carries
 * only its LinearLayout root.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class SearchAreaPopwindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final LinearLayout getRoot() {
        return rootView;
    }

    private SearchAreaPopwindowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static SearchAreaPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAreaPopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the root is added at most once, by the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.search_area_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAreaPopwindowBinding bind(@NonNull View rootView) {
        // There is no child to find, so the only check is on the argument itself. A null root
        // fails here with the message rootView rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SearchAreaPopwindowBinding((LinearLayout) rootView);
    }
}
