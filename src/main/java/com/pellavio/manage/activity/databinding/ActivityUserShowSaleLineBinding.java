/*
 * Wraps the activity_user_show_sale_line layout in one object that holds a typed, non-null
 * reference to each child the screen uses, so callers do not need repeated findViewById calls.
 * Both inflate overloads end in bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up each required child in a fixed order and builds the instance only when
 * every lookup succeeds. The first missing child ends the chain with a NullPointerException that
 * names its resource. The root must be a CoordinatorLayout, and it serves both as the root and as
 * the container field.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.SaleLineChart;
import com.pellavio.manage.view.ThreeTextView;

/**
 * Holds the views of one inflated hierarchy. The fields are final, so the instance always points
 * at the hierarchy it was bound to.
 */
public final class ActivityUserShowSaleLineBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final SaleLineChart lineChart;

    @NonNull
    public final TextView name;

    @NonNull
    public final ThreeTextView showSessionDetail;

    @NonNull
    public final ThreeTextView showSessionDetailHead;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Private, so an instance can only come from bind, and bind has already checked that every
     * argument is non-null.
     */
    private ActivityUserShowSaleLineBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView back, @NonNull CoordinatorLayout container, @NonNull SaleLineChart lineChart,
            @NonNull TextView name, @NonNull ThreeTextView showSessionDetail,
            @NonNull ThreeTextView showSessionDetailHead, @NonNull CollapsingToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.back = back;
        this.container = container;
        this.lineChart = lineChart;
        this.name = name;
        this.showSessionDetail = showSessionDetail;
        this.showSessionDetailHead = showSessionDetailHead;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Returns the outermost view of the layout, which is the view the host attaches or displays.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityUserShowSaleLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, because attaching calls addView on
     * it.
     */
    @NonNull
    public static ActivityUserShowSaleLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
        // instead of the inflated root, and bind needs the root; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_user_show_sale_line, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy came from this layout; lookups search the whole subtree
     * under rootView.
     */
    @NonNull
    public static ActivityUserShowSaleLineBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so a null result skips the remaining nested ifs and
        // falls out of the block with id naming the view that was missing. For example, if back is
        // found but name is not, id holds R.id.name when the throw runs. Lookups run in
        // alphabetical order of field name, so when several views are missing, that order decides
        // which one is reported.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
            if (appBar != null) {
                id = R.id.back;
                ImageView back = rootView.findViewById(R.id.back);
                if (back != null) {
                    // container is not looked up, so it can never be reported missing. If the root
                    // is not a CoordinatorLayout, this cast throws ClassCastException before
                    // lineChart is searched.
                    CoordinatorLayout container = (CoordinatorLayout) rootView;

                    id = R.id.lineChart;
                    SaleLineChart lineChart = rootView.findViewById(R.id.lineChart);
                    if (lineChart != null) {
                        id = R.id.name;
                        TextView name = rootView.findViewById(R.id.name);
                        if (name != null) {
                            id = R.id.show_session_detail;
                            ThreeTextView showSessionDetail = rootView.findViewById(R.id.show_session_detail);
                            if (showSessionDetail != null) {
                                id = R.id.show_session_detail_head;
                                ThreeTextView showSessionDetailHead = rootView.findViewById(R.id.show_session_detail_head);
                                if (showSessionDetailHead != null) {
                                    id = R.id.toolbar_layout;
                                    CollapsingToolbarLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
                                    if (toolbarLayout != null) {
                                        // The same root object is cast again for the private
                                        // field, so getRoot() and container return the same view.
                                        return new ActivityUserShowSaleLineBinding((CoordinatorLayout) rootView, appBar,
                                                back, container, lineChart, name, showSessionDetail,
                                                showSessionDetailHead, toolbarLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full package:type/entry name, so the message
        // shows a readable name such as one ending in id/lineChart instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
