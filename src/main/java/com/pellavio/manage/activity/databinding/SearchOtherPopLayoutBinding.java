/*
 * Binds the search_other_pop_layout tree, a LinearLayout root with five TextViews, an ImageView,
 * an EditText, a GridView and two nested LinearLayouts, ten children in all. bind looks up each
 * one in a fixed order and returns a binding only if every one is present; otherwise it throws for
 * the first absent id. inflate creates the tree and always hands it to bind. popP is not a child
 * but the root again.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class SearchOtherPopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView beginTimes;
    @NonNull
    public final ImageView clear;
    @NonNull
    public final LinearLayout clearP;
    @NonNull
    public final TextView endTimes;
    @NonNull
    public final GridView gridView;
    /**
     * This is the same object as rootView, because bind passes linearLayout2, the cast root, for
     * both.
     */
    @NonNull
    public final LinearLayout popP;
    @NonNull
    public final TextView searchCancel;
    /**
     * Because this field is typed as EditText, the view under search_edit_input must be an
     * EditText or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final EditText searchEditInput;
    @NonNull
    public final TextView searchSubmit;
    @NonNull
    public final TextView searchTitle;
    @NonNull
    public final LinearLayout timeP;

    public final LinearLayout getRoot() {
        return rootView;
    }

    private SearchOtherPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView beginTimes, @NonNull ImageView clear, @NonNull LinearLayout clearP, @NonNull TextView endTimes, @NonNull GridView gridView, @NonNull LinearLayout popP, @NonNull TextView searchCancel, @NonNull EditText searchEditInput, @NonNull TextView searchSubmit, @NonNull TextView searchTitle, @NonNull LinearLayout timeP) {
        this.rootView = rootView;
        this.beginTimes = beginTimes;
        this.clear = clear;
        this.clearP = clearP;
        this.endTimes = endTimes;
        this.gridView = gridView;
        this.popP = popP;
        this.searchCancel = searchCancel;
        this.searchEditInput = searchEditInput;
        this.searchSubmit = searchSubmit;
        this.searchTitle = searchTitle;
        this.timeP = timeP;
    }

    @NonNull
    public static SearchOtherPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a tree with no parent, so the caller must attach getRoot(), and the root's XML
        // layout attributes get no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchOtherPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView below does, once, and needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.search_other_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchOtherPopLayoutBinding bind(@NonNull View rootView) {
        // Set only when a lookup fails, to the id tested at that nesting level.
        int id;
        TextView textView = (TextView) rootView.findViewById(R.id.begin_times);
        if (textView != null) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.clear);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.clear_p);
                if (linearLayout != null) {
                    TextView textView2 = (TextView) rootView.findViewById(R.id.end_times);
                    if (textView2 != null) {
                        GridView gridView = (GridView) rootView.findViewById(R.id.grid_view);
                        if (gridView != null) {
                            // The root cast sits after five lookups, so a miss among the first
                            // five is reported before a root of the wrong type throws
                            // ClassCastException.
                            LinearLayout linearLayout2 = (LinearLayout) rootView;
                            TextView textView3 = (TextView) rootView.findViewById(R.id.search_cancel);
                            if (textView3 != null) {
                                EditText editText = (EditText) rootView.findViewById(R.id.search_edit_input);
                                if (editText != null) {
                                    TextView textView4 = (TextView) rootView.findViewById(R.id.search_submit);
                                    if (textView4 != null) {
                                        TextView textView5 = (TextView) rootView.findViewById(R.id.search_title);
                                        if (textView5 != null) {
                                            LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.time_p);
                                            if (linearLayout3 != null) {
                                                // rootView and popP both receive linearLayout2. The
                                                // argument order must follow the constructor's
                                                // parameter list exactly, because several arguments
                                                // share a type and a swap would still compile.
                                                return new SearchOtherPopLayoutBinding(linearLayout2, textView, imageView, linearLayout, textView2, gridView, linearLayout2, textView3, editText, textView4, textView5, linearLayout3);
                                            }
                                            id = R.id.time_p;
                                        } else {
                                            id = R.id.search_title;
                                        }
                                    } else {
                                        id = R.id.search_submit;
                                    }
                                } else {
                                    id = R.id.search_edit_input;
                                }
                            } else {
                                id = R.id.search_cancel;
                            }
                        } else {
                            id = R.id.grid_view;
                        }
                    } else {
                        id = R.id.end_times;
                    }
                } else {
                    id = R.id.clear_p;
                }
            } else {
                id = R.id.clear;
            }
        } else {
            id = R.id.begin_times;
        }
        // For example, with begin_times, clear and clear_p found but end_times absent, id is
        // R.id.end_times and the six later lookups never run. The message then ends with that id's
        // package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
