/*
 * Holds typed references to the views of the quick_goods_pop_layout resource, whose root is a
 * RelativeLayout holding two LinearLayouts, a RecyclerView and three TextViews. Callers get an
 * instance only through inflate or bind. inflate builds the view tree and hands its root to bind.
 * bind looks up every child by id and either returns a fully populated binding or throws. Each
 * field is assigned once in the private constructor, so every reference stays tied to the one
 * inflated tree.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class QuickGoodsPopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final LinearLayout bottomP;
    /**
     * This is the same object as rootView, because bind passes the root RelativeLayout for both,
     * so changes made through checkPv act on the whole layout.
     */
    @NonNull
    public final RelativeLayout checkPv;
    @NonNull
    public final TextView outCheck;
    @NonNull
    public final RecyclerView quickItem;
    @NonNull
    public final TextView tickStr;
    @NonNull
    public final TextView tickStrTime;

    public final RelativeLayout getRoot() {
        return rootView;
    }

    private QuickGoodsPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomP, @NonNull RelativeLayout checkPv, @NonNull TextView outCheck, @NonNull RecyclerView quickItem, @NonNull TextView tickStr, @NonNull TextView tickStrTime) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomP = bottomP;
        this.checkPv = checkPv;
        this.outCheck = outCheck;
        this.quickItem = quickItem;
        this.tickStr = tickStr;
        this.tickStrTime = tickStrTime;
    }

    @NonNull
    public static QuickGoodsPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree. With no parent, the root's XML layout attributes have no
        // container to build LayoutParams from, so the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickGoodsPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params and the attaching happens separately below. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.quick_goods_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickGoodsPopLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the first child found missing and is read only on the failure path.
        int id;
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.bottom_container);
        if (linearLayout != null) {
            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.bottom_p);
            if (linearLayout2 != null) {
                // The root cast comes after the first two lookups, so a missing bottom_container
                // or bottom_p is reported before a root of another type would raise
                // ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                TextView textView = (TextView) rootView.findViewById(R.id.out_check);
                if (textView != null) {
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.quick_item);
                    if (recyclerView != null) {
                        TextView textView2 = (TextView) rootView.findViewById(R.id.tick_str);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) rootView.findViewById(R.id.tick_str_time);
                            if (textView3 != null) {
                                return new QuickGoodsPopLayoutBinding(relativeLayout, linearLayout, linearLayout2, relativeLayout, textView, recyclerView, textView2, textView3);
                            }
                            id = R.id.tick_str_time;
                        } else {
                            id = R.id.tick_str;
                        }
                    } else {
                        id = R.id.quick_item;
                    }
                } else {
                    id = R.id.out_check;
                }
            } else {
                id = R.id.bottom_p;
            }
        } else {
            id = R.id.bottom_container;
        }
        // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
        // when several are absent. For example, with out_check absent, id is R.id.out_check and
        // the message ends with its resource name in package:id/out_check form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
