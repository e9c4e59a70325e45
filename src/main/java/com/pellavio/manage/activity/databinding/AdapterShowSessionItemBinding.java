/*
 * Wraps the adapter_show_session_item layout in an object with typed fields for its text views,
 * one image view and two inner LinearLayouts. The ConstraintLayout root is exposed both through
 * getRoot and as parentN. The inflate overloads create the hierarchy and pass it to bind. bind
 * checks ten children one after another, casting the root midway, and builds the instance only
 * when all are present. Otherwise it throws with the resource name of the first child missing in
 * that order.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * Holds one list item's views; each inflated item needs its own instance.
 */
public final class AdapterShowSessionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSync;

    @NonNull
    public final TextView departureConfirmation;

    @NonNull
    public final ImageView iconDown;

    @NonNull
    public final ConstraintLayout parentN;

    @NonNull
    public final TextView seeCheckLog;

    @NonNull
    public final TextView showName;

    @NonNull
    public final LinearLayout showSessionDetail;

    @NonNull
    public final TextView showTime;

    @NonNull
    public final TextView startCheck;

    @NonNull
    public final TextView syncMsg;

    @NonNull
    public final LinearLayout syncStatusP;

    /**
     * Private; bind calls it only once every argument is known to be non-null.
     */
    private AdapterShowSessionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSync,
            @NonNull TextView departureConfirmation, @NonNull ImageView iconDown, @NonNull ConstraintLayout parentN,
            @NonNull TextView seeCheckLog, @NonNull TextView showName, @NonNull LinearLayout showSessionDetail,
            @NonNull TextView showTime, @NonNull TextView startCheck, @NonNull TextView syncMsg,
            @NonNull LinearLayout syncStatusP) {
        this.rootView = rootView;
        this.btnSync = btnSync;
        this.departureConfirmation = departureConfirmation;
        this.iconDown = iconDown;
        this.parentN = parentN;
        this.seeCheckLog = seeCheckLog;
        this.showName = showName;
        this.showSessionDetail = showSessionDetail;
        this.showTime = showTime;
        this.startCheck = startCheck;
        this.syncMsg = syncMsg;
        this.syncStatusP = syncStatusP;
    }

    /**
     * Returns the item's ConstraintLayout root with its concrete type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    @NonNull
    public static AdapterShowSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, since attaching calls addView on
     * it.
     */
    @NonNull
    public static AdapterShowSessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root instead of the parent.
        View root = inflater.inflate(R.layout.adapter_show_session_item, parent, false);
        // Attaching separately lets bind receive the new root while the parent still gets the
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the whole subtree of rootView by ID, and the root must be a ConstraintLayout from
     * this layout. R.id.show_session_detail is one app-wide ID, and here it is expected on a
     * LinearLayout, so a root from a layout that puts a different view type under that ID throws
     * ClassCastException instead of binding.
     */
    @NonNull
    public static AdapterShowSessionItemBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the ID being searched. The first null result skips all
        // deeper ifs and leaves the block with that ID. For example, if btn_sync through show_time
        // are all found but start_check is not, id holds R.id.start_check when the throw runs.
        // Lookups follow alphabetical order of field name, which decides which view is reported
        // when several are missing.
        missingId: {
            id = R.id.btn_sync;
            TextView btnSync = rootView.findViewById(R.id.btn_sync);
            if (btnSync != null) {
                id = R.id.departure_confirmation;
                TextView departureConfirmation = rootView.findViewById(R.id.departure_confirmation);
                if (departureConfirmation != null) {
                    id = R.id.icon_down;
                    ImageView iconDown = rootView.findViewById(R.id.icon_down);
                    if (iconDown != null) {
                        // The root is cast only after the first three children are found. A
                        // missing btn_sync, departure_confirmation or icon_down is therefore
                        // reported before a wrong root type, which otherwise throws
                        // ClassCastException here.
                        ConstraintLayout parentN = (ConstraintLayout) rootView;

                        id = R.id.see_check_log;
                        TextView seeCheckLog = rootView.findViewById(R.id.see_check_log);
                        if (seeCheckLog != null) {
                            id = R.id.show_name;
                            TextView showName = rootView.findViewById(R.id.show_name);
                            if (showName != null) {
                                id = R.id.show_session_detail;
                                LinearLayout showSessionDetail = rootView.findViewById(R.id.show_session_detail);
                                if (showSessionDetail != null) {
                                    id = R.id.show_time;
                                    TextView showTime = rootView.findViewById(R.id.show_time);
                                    if (showTime != null) {
                                        id = R.id.start_check;
                                        TextView startCheck = rootView.findViewById(R.id.start_check);
                                        if (startCheck != null) {
                                            id = R.id.sync_msg;
                                            TextView syncMsg = rootView.findViewById(R.id.sync_msg);
                                            if (syncMsg != null) {
                                                id = R.id.sync_status_p;
                                                LinearLayout syncStatusP = rootView.findViewById(R.id.sync_status_p);
                                                if (syncStatusP != null) {
                                                    // The root is passed twice, as the private root and
                                                    // as parentN, so both name the same view.
                                                    return new AdapterShowSessionItemBinding((ConstraintLayout) rootView,
                                                            btnSync, departureConfirmation, iconDown, parentN,
                                                            seeCheckLog, showName, showSessionDetail, showTime,
                                                            startCheck, syncMsg, syncStatusP);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last attempted ID into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
