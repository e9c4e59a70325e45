/*
 * Wraps the adapter_check_history_item layout in an object with typed fields for three text views
 * and one inner LinearLayout. The ConstraintLayout root is exposed both through getRoot and as
 * parentN. bind finds each required view in order and throws as soon as one is missing. The
 * inflate overloads only create the hierarchy and pass its root to bind.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * Fields are fixed at construction and all refer into one hierarchy.
 */
public final class AdapterCheckHistoryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView checkTime;

    @NonNull
    public final ConstraintLayout parentN;

    @NonNull
    public final TextView ticketName;

    @NonNull
    public final LinearLayout topS;

    @NonNull
    public final TextView userNames;

    /**
     * Reached only from bind, once every view is known to be non-null.
     */
    private AdapterCheckHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkTime,
            @NonNull ConstraintLayout parentN, @NonNull TextView ticketName, @NonNull LinearLayout topS,
            @NonNull TextView userNames) {
        this.rootView = rootView;
        this.checkTime = checkTime;
        this.parentN = parentN;
        this.ticketName = ticketName;
        this.topS = topS;
        this.userNames = userNames;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached.
     */
    @NonNull
    public static AdapterCheckHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false.
     */
    @NonNull
    public static AdapterCheckHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root instead of the parent.
        View root = inflater.inflate(R.layout.adapter_check_history_item, parent, false);
        // Attaches after inflating, so the parent holds the same root that bind wraps.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children by ID anywhere beneath rootView; the root must come from this layout.
     */
    @NonNull
    public static AdapterCheckHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so the first null result exits the
        // nested ifs with that ID ready for the message.
        missingId: {
            id = R.id.check_time;
            TextView checkTime = rootView.findViewById(R.id.check_time);
            if (checkTime != null) {
                // The cast runs only after check_time is found, so a missing check_time is
                // reported even when the root has the wrong type; otherwise a non-ConstraintLayout
                // root throws ClassCastException here.
                ConstraintLayout parentN = (ConstraintLayout) rootView;

                id = R.id.ticket_name;
                TextView ticketName = rootView.findViewById(R.id.ticket_name);
                if (ticketName != null) {
                    id = R.id.top_s;
                    LinearLayout topS = rootView.findViewById(R.id.top_s);
                    if (topS != null) {
                        id = R.id.user_names;
                        TextView userNames = rootView.findViewById(R.id.user_names);
                        if (userNames != null) {
                            // parentN and the private root are the same object.
                            return new AdapterCheckHistoryItemBinding((ConstraintLayout) rootView, checkTime, parentN,
                                    ticketName, topS, userNames);
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
