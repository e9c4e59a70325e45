/*
 * Binds the search_area_pop_layout tree, whose LinearLayout root holds a TextView, a ListView, an
 * IndexView and two more TextViews. bind walks the children in a fixed order and builds the object
 * only when all five are found. inflate creates the tree and defers to bind. The root appears
 * twice in the result, as the private rootView and as popP.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.IndexView;

public final class SearchAreaPopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView city;
    @NonNull
    public final ListView cityList;
    @NonNull
    public final IndexView indexview;
    /**
     * This refers to the root itself, because bind passes the same LinearLayout for both rootView
     * and popP.
     */
    @NonNull
    public final LinearLayout popP;
    @NonNull
    public final TextView tvRecyclerindexviewTip;
    @NonNull
    public final TextView tvRecyclerindexviewTopc;

    public final LinearLayout getRoot() {
        return rootView;
    }

    private SearchAreaPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView city, @NonNull ListView cityList, @NonNull IndexView indexview, @NonNull LinearLayout popP, @NonNull TextView tvRecyclerindexviewTip, @NonNull TextView tvRecyclerindexviewTopc) {
        this.rootView = rootView;
        this.city = city;
        this.cityList = cityList;
        this.indexview = indexview;
        this.popP = popP;
        this.tvRecyclerindexviewTip = tvRecyclerindexviewTip;
        this.tvRecyclerindexviewTopc = tvRecyclerindexviewTopc;
    }

    @NonNull
    public static SearchAreaPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAreaPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the view is not added twice. parent only shapes the root's
        // layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.search_area_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAreaPopLayoutBinding bind(@NonNull View rootView) {
        int id;
        TextView textView = (TextView) rootView.findViewById(R.id.city);
        if (textView != null) {
            ListView listView = (ListView) rootView.findViewById(R.id.cityList);
            if (listView != null) {
                // The cast expects the IndexView class from com.pellavio.manage.view, so a view of
                // another class under this id throws ClassCastException.
                IndexView indexView = (IndexView) rootView.findViewById(R.id.indexview);
                if (indexView != null) {
                    // The root cast is placed after three lookups, so a missing city, cityList or
                    // indexview is reported before a wrong root type shows up.
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.tv_recyclerindexview_tip);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) rootView.findViewById(R.id.tv_recyclerindexview_topc);
                        if (textView3 != null) {
                            return new SearchAreaPopLayoutBinding(linearLayout, textView, listView, indexView, linearLayout, textView2, textView3);
                        }
                        id = R.id.tv_recyclerindexview_topc;
                    } else {
                        id = R.id.tv_recyclerindexview_tip;
                    }
                } else {
                    id = R.id.indexview;
                }
            } else {
                id = R.id.cityList;
            }
        } else {
            id = R.id.city;
        }
        // For example, if city, cityList and indexview are found but tv_recyclerindexview_tip is
        // missing, id takes that value and the final lookup is skipped. The thrown message names
        // the resource in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
