/*
 * Wraps the adapter_activity_edit layout, whose root is a ConstraintLayout, in an object with
 * typed fields for its image view and five text views. The root itself is also exposed as itemP.
 * The inflate overloads create the hierarchy and pass it to bind. bind casts the root first and
 * then requires each child in turn, throwing with the resource name of the first child it cannot
 * find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

/**
 * Holds the child views of one inflated layout instance; a separate instance is needed for each
 * inflated copy.
 */
public final class AdapterActivityEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemP;

    @NonNull
    public final SimpleDraweeView postShow;

    @NonNull
    public final TextView showArea;

    @NonNull
    public final TextView showMan;

    @NonNull
    public final TextView showNum;

    @NonNull
    public final TextView showTimeStart;

    @NonNull
    public final TextView showTitle;

    /**
     * Private, so every instance comes through bind with all views already checked.
     */
    private AdapterActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemP,
            @NonNull SimpleDraweeView postShow, @NonNull TextView showArea, @NonNull TextView showMan,
            @NonNull TextView showNum, @NonNull TextView showTimeStart, @NonNull TextView showTitle) {
        this.rootView = rootView;
        this.itemP = itemP;
        this.postShow = postShow;
        this.showArea = showArea;
        this.showMan = showMan;
        this.showNum = showNum;
        this.showTimeStart = showTimeStart;
        this.showTitle = showTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params.
     */
    @NonNull
    public static AdapterActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent must be non-null whenever attachToParent is true, because it receives addView.
     */
    @NonNull
    public static AdapterActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false so the call returns the inflated root; with true it would
        // return the parent.
        View root = inflater.inflate(R.layout.adapter_activity_edit, parent, false);
        // Adding the view here instead of during inflation means bind still receives the new root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root inflated from this layout; its children are found by ID anywhere in the
     * subtree.
     */
    @NonNull
    public static AdapterActivityEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // itemP is the root itself, so it needs no lookup and cannot be missing. A root of any
            // other type throws ClassCastException here, before any child is searched.
            ConstraintLayout itemP = (ConstraintLayout) rootView;

            // From here on, id is reassigned before each lookup, so when a lookup returns null
            // control falls out of the labelled block with id naming that view; for example, a
            // missing show_num leaves id equal to R.id.show_num.
            id = R.id.post_show;
            SimpleDraweeView postShow = rootView.findViewById(R.id.post_show);
            if (postShow != null) {
                id = R.id.show_area;
                TextView showArea = rootView.findViewById(R.id.show_area);
                if (showArea != null) {
                    id = R.id.show_man;
                    TextView showMan = rootView.findViewById(R.id.show_man);
                    if (showMan != null) {
                        id = R.id.show_num;
                        TextView showNum = rootView.findViewById(R.id.show_num);
                        if (showNum != null) {
                            id = R.id.show_time_start;
                            TextView showTimeStart = rootView.findViewById(R.id.show_time_start);
                            if (showTimeStart != null) {
                                id = R.id.show_title;
                                TextView showTitle = rootView.findViewById(R.id.show_title);
                                if (showTitle != null) {
                                    // rootView and itemP are the same object, so getRoot() and
                                    // itemP return the same view.
                                    return new AdapterActivityEditBinding((ConstraintLayout) rootView, itemP, postShow,
                                            showArea, showMan, showNum, showTimeStart, showTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
