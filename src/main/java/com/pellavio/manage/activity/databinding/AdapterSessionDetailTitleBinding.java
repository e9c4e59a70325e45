/*
 * Wraps the adapter_session_detail_title layout, a LinearLayout root with no children bound by ID,
 * so the only thing the object gives access to is the root. The inflate overloads create it, and
 * bind only checks the root for null and casts it.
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

/**
 * With no child fields, getRoot is the only accessor.
 */
public final class AdapterSessionDetailTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; instances come from bind.
     */
    private AdapterSessionDetailTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    @NonNull
    public static AdapterSessionDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false.
     */
    @NonNull
    public static AdapterSessionDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root instead of the parent.
        View root = inflater.inflate(R.layout.adapter_session_detail_title, parent, false);
        // Attaching to a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Since there are no required children, the only failure cases are a null root or a root of
     * the wrong type.
     */
    @NonNull
    public static AdapterSessionDetailTitleBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly, with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new AdapterSessionDetailTitleBinding((LinearLayout) rootView);
    }
}
