/*
 * Binds the search_more_layout tree, a LinearLayout root with four LinearLayouts, four TextViews
 * and four ImageViews, twelve children in all, each held in a final field. bind checks the
 * children one after another in a fixed order and returns a binding only when all twelve are
 * found; otherwise it throws naming the first gap. inflate creates the tree and always goes
 * through bind. The root is stored twice, as rootView and as viewP.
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
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class SearchMoreLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView area;
    @NonNull
    public final ImageView areaIcon;
    @NonNull
    public final TextView city;
    @NonNull
    public final ImageView cityIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView moreSearch;
    @NonNull
    public final LinearLayout searchArea;
    @NonNull
    public final LinearLayout searchCity;
    @NonNull
    public final LinearLayout searchMore;
    @NonNull
    public final LinearLayout searchTime;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView timeIcon;
    /**
     * This is not a child. bind passes the root LinearLayout for both rootView and viewP, so they
     * are one object.
     */
    @NonNull
    public final LinearLayout viewP;

    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The argument order must match the assignments below. bind supplies linearLayout5 in the
     * first and last positions, for rootView and viewP.
     */
    private SearchMoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView area, @NonNull ImageView areaIcon, @NonNull TextView city, @NonNull ImageView cityIcon, @NonNull ImageView moreIcon, @NonNull TextView moreSearch, @NonNull LinearLayout searchArea, @NonNull LinearLayout searchCity, @NonNull LinearLayout searchMore, @NonNull LinearLayout searchTime, @NonNull TextView time, @NonNull ImageView timeIcon, @NonNull LinearLayout viewP) {
        this.rootView = rootView;
        this.area = area;
        this.areaIcon = areaIcon;
        this.city = city;
        this.cityIcon = cityIcon;
        this.moreIcon = moreIcon;
        this.moreSearch = moreSearch;
        this.searchArea = searchArea;
        this.searchCity = searchCity;
        this.searchMore = searchMore;
        this.searchTime = searchTime;
        this.time = time;
        this.timeIcon = timeIcon;
        this.viewP = viewP;
    }

    @NonNull
    public static SearchMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes have nothing to build LayoutParams
        // from, so callers add getRoot() themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is held false and the addView below does the attaching, so the root joins
        // parent at most once. A null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.search_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchMoreLayoutBinding bind(@NonNull View rootView) {
        // Receives the id of the first missing child and is only read on the failure path after
        // the nested checks.
        int id;
        // The lookups nest twelve deep in the same order as the fields, and each else branch
        // records the id tested at that level.
        TextView textView = (TextView) rootView.findViewById(R.id.area);
        if (textView != null) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.area_icon);
            if (imageView != null) {
                TextView textView2 = (TextView) rootView.findViewById(R.id.city);
                if (textView2 != null) {
                    ImageView imageView2 = (ImageView) rootView.findViewById(R.id.city_icon);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) rootView.findViewById(R.id.more_icon);
                        if (imageView3 != null) {
                            TextView textView3 = (TextView) rootView.findViewById(R.id.more_search);
                            if (textView3 != null) {
                                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.search_area);
                                if (linearLayout != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.search_city);
                                    if (linearLayout2 != null) {
                                        LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.search_more);
                                        if (linearLayout3 != null) {
                                            LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(R.id.search_time);
                                            if (linearLayout4 != null) {
                                                TextView textView4 = (TextView) rootView.findViewById(R.id.time);
                                                if (textView4 != null) {
                                                    ImageView imageView4 = (ImageView) rootView.findViewById(R.id.time_icon);
                                                    if (imageView4 != null) {
                                                        // The root is cast only after all twelve lookups
                                                        // succeed, so a root that is not a LinearLayout
                                                        // surfaces as ClassCastException only when nothing
                                                        // is missing.
                                                        LinearLayout linearLayout5 = (LinearLayout) rootView;
                                                        return new SearchMoreLayoutBinding(linearLayout5, textView, imageView, textView2, imageView2, imageView3, textView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView4, imageView4, linearLayout5);
                                                    }
                                                    id = R.id.time_icon;
                                                } else {
                                                    id = R.id.time;
                                                }
                                            } else {
                                                id = R.id.search_time;
                                            }
                                        } else {
                                            id = R.id.search_more;
                                        }
                                    } else {
                                        id = R.id.search_city;
                                    }
                                } else {
                                    id = R.id.search_area;
                                }
                            } else {
                                id = R.id.more_search;
                            }
                        } else {
                            id = R.id.more_icon;
                        }
                    } else {
                        id = R.id.city_icon;
                    }
                } else {
                    id = R.id.city;
                }
            } else {
                id = R.id.area_icon;
            }
        } else {
            id = R.id.area;
        }
        // For example, if area, area_icon and city are found but city_icon is absent, id becomes
        // R.id.city_icon and the remaining eight lookups are skipped. The message then ends with
        // the name of city_icon in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
