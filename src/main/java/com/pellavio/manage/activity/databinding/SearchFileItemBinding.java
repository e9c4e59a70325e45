/*
 * Binds the search_file_item layout, a LinearLayout root holding one AutoWrapListView from the
 * booking view package, exposed as autoList. inflate builds the tree and hands the root to bind,
 * the only path to a binding.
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
import com.pellavio.manage.booking.view.autowraplistview.AutoWrapListView;

public final class SearchFileItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AutoWrapListView autoList;

    public final LinearLayout getRoot() {
        return rootView;
    }

    private SearchFileItemBinding(@NonNull LinearLayout rootView, @NonNull AutoWrapListView autoList) {
        this.rootView = rootView;
        this.autoList = autoList;
    }

    @NonNull
    public static SearchFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only provides layout params. addView then attaches
        // the root once, and it fails if parent is null.
        View root = inflater.inflate(R.layout.search_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFileItemBinding bind(@NonNull View rootView) {
        // The cast requires the view under auto_list to be an AutoWrapListView. Any other class
        // throws ClassCastException rather than the missing-view error below.
        AutoWrapListView autoWrapListView = (AutoWrapListView) rootView.findViewById(R.id.auto_list);
        if (autoWrapListView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.auto_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs last, so a root that is not a LinearLayout is only detected once
        // auto_list has been found.
        return new SearchFileItemBinding((LinearLayout) rootView, autoWrapListView);
    }
}
