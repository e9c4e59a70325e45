/*
 * Wraps the refresh_ptr_classic_default_header layout, a LinearLayout root holding an ImageView,
 * two TextViews, an inner LinearLayout and a ProgressBar, in an object with one final field per
 * view. inflate creates the tree, optionally adds it to a parent, and then defers to bind. bind
 * can also be used on a tree inflated elsewhere. Construction succeeds only when all five children
 * are present, so callers can use every field without null checks.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class RefreshPtrClassicDefaultHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ptrClassicHeaderRotateView;
    @NonNull
    public final TextView ptrClassicHeaderRotateViewHeaderLastUpdate;
    /**
     * This is a nested LinearLayout found by id, not the root, and it is kept separate from
     * rootView.
     */
    @NonNull
    public final LinearLayout ptrClassicHeaderRotateViewHeaderText;
    @NonNull
    public final TextView ptrClassicHeaderRotateViewHeaderTitle;
    @NonNull
    public final ProgressBar ptrClassicHeaderRotateViewProgressbar;

    /**
     * Returns the same LinearLayout that bind received and cast from View.
     */
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    private RefreshPtrClassicDefaultHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ptrClassicHeaderRotateView, @NonNull TextView ptrClassicHeaderRotateViewHeaderLastUpdate, @NonNull LinearLayout ptrClassicHeaderRotateViewHeaderText, @NonNull TextView ptrClassicHeaderRotateViewHeaderTitle, @NonNull ProgressBar ptrClassicHeaderRotateViewProgressbar) {
        this.rootView = rootView;
        this.ptrClassicHeaderRotateView = ptrClassicHeaderRotateView;
        this.ptrClassicHeaderRotateViewHeaderLastUpdate = ptrClassicHeaderRotateViewHeaderLastUpdate;
        this.ptrClassicHeaderRotateViewHeaderText = ptrClassicHeaderRotateViewHeaderText;
        this.ptrClassicHeaderRotateViewHeaderTitle = ptrClassicHeaderRotateViewHeaderTitle;
        this.ptrClassicHeaderRotateViewProgressbar = ptrClassicHeaderRotateViewProgressbar;
    }

    @NonNull
    public static RefreshPtrClassicDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshPtrClassicDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater create LayoutParams
        // of the parent's type for the root without adding it. The explicit addView below then
        // attaches it exactly once. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.refresh_ptr_classic_default_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshPtrClassicDefaultHeaderBinding bind(@NonNull View rootView) {
        // Set only on the failure path, to the id of the first child that findViewById could not
        // find.
        int id;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.ptr_classic_header_rotate_view);
        if (imageView != null) {
            TextView textView = (TextView) rootView.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ptr_classic_header_rotate_view_header_text);
                if (linearLayout != null) {
                    TextView textView2 = (TextView) rootView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
                    if (textView2 != null) {
                        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
                        if (progressBar != null) {
                            // The root is cast only after every child lookup has succeeded, so a
                            // root that is not a LinearLayout raises ClassCastException only for
                            // otherwise complete layouts.
                            return new RefreshPtrClassicDefaultHeaderBinding((LinearLayout) rootView, imageView, textView, linearLayout, textView2, progressBar);
                        }
                        id = R.id.ptr_classic_header_rotate_view_progressbar;
                    } else {
                        id = R.id.ptr_classic_header_rotate_view_header_title;
                    }
                } else {
                    id = R.id.ptr_classic_header_rotate_view_header_text;
                }
            } else {
                id = R.id.ptr_classic_header_rotate_view_header_last_update;
            }
        } else {
            id = R.id.ptr_classic_header_rotate_view;
        }
        // For example, if the image view and the last-update text exist but
        // ptr_classic_header_rotate_view_header_text does not, the checks stop there and id takes
        // that value. The title and the progress bar are then never looked up. getResourceName
        // turns the int into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
