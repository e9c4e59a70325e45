/*
 * Wraps the adapter_show_sale_detail_item layout in an object with a text view, a ThreeTextView
 * and the ConstraintLayout root, which is also exposed as parentN. The inflate overloads create
 * the hierarchy and pass it to bind. bind requires name and then show_session_detail, and throws
 * with the resource name of the first one it cannot find.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.ThreeTextView;

/**
 * All fields refer into the single hierarchy given to bind and are final.
 */
public final class AdapterShowSaleDetailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout parentN;

    @NonNull
    public final ThreeTextView showSessionDetail;

    /**
     * Reached only from bind after both lookups succeed.
     */
    private AdapterShowSaleDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
            @NonNull ConstraintLayout parentN, @NonNull ThreeTextView showSessionDetail) {
        this.rootView = rootView;
        this.name = name;
        this.parentN = parentN;
        this.showSessionDetail = showSessionDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, so the root receives no parent layout params.
     */
    @NonNull
    public static AdapterShowSaleDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static AdapterShowSaleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root instead of the parent.
        View root = inflater.inflate(R.layout.adapter_show_sale_detail_item, parent, false);
        // Adding after inflation keeps the parent and bind working on the same root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout from this layout; children are searched throughout its
     * subtree.
     */
    @NonNull
    public static AdapterShowSaleDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; a null name leaves id as R.id.name, and a null
        // show_session_detail leaves it as R.id.show_session_detail.
        missingId: {
            id = R.id.name;
            TextView name = rootView.findViewById(R.id.name);
            if (name != null) {
                // The root is cast only after name is found, so a missing name is reported before
                // the root type is checked.
                ConstraintLayout parentN = (ConstraintLayout) rootView;

                id = R.id.show_session_detail;
                ThreeTextView showSessionDetail = rootView.findViewById(R.id.show_session_detail);
                if (showSessionDetail != null) {
                    // parentN and the private root refer to the same view.
                    return new AdapterShowSaleDetailItemBinding((ConstraintLayout) rootView, name, parentN,
                            showSessionDetail);
                }
            }
        }
        // The message reports the full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
