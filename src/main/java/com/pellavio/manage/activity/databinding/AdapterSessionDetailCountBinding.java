/*
 * Wraps the adapter_session_detail_count layout, whose root is a LinearLayout, in an object with
 * typed fields for three text views. The inflate overloads create the hierarchy and hand it to
 * bind. bind requires check_num, ticket_name and un_check in that order, and throws naming the
 * first one that is absent.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * The root is kept privately; unlike some other layouts, it is not also exposed as a public field.
 */
public final class AdapterSessionDetailCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkNum;

    @NonNull
    public final TextView ticketName;

    @NonNull
    public final TextView unCheck;

    /**
     * Only bind constructs instances, after all three lookups succeed.
     */
    private AdapterSessionDetailCountBinding(@NonNull LinearLayout rootView, @NonNull TextView checkNum,
            @NonNull TextView ticketName, @NonNull TextView unCheck) {
        this.rootView = rootView;
        this.checkNum = checkNum;
        this.ticketName = ticketName;
        this.unCheck = unCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form inflates detached.
     */
    @NonNull
    public static AdapterSessionDetailCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent to call addView on.
     */
    @NonNull
    public static AdapterSessionDetailCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root that bind needs.
        View root = inflater.inflate(R.layout.adapter_session_detail_count, parent, false);
        // A null parent reaching this step with the flag set throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout inflated from this layout.
     */
    @NonNull
    public static AdapterSessionDetailCountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID, so if ticket_name is absent, id equals R.id.ticket_name
        // when control leaves the block.
        missingId: {
            id = R.id.check_num;
            TextView checkNum = rootView.findViewById(R.id.check_num);
            if (checkNum != null) {
                id = R.id.ticket_name;
                TextView ticketName = rootView.findViewById(R.id.ticket_name);
                if (ticketName != null) {
                    id = R.id.un_check;
                    TextView unCheck = rootView.findViewById(R.id.un_check);
                    if (unCheck != null) {
                        // The unchecked cast throws ClassCastException if the root is not a
                        // LinearLayout, but only after all three children were found.
                        return new AdapterSessionDetailCountBinding((LinearLayout) rootView, checkNum, ticketName,
                                unCheck);
                    }
                }
            }
        }
        // The exception message is built from the resource name of the failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
