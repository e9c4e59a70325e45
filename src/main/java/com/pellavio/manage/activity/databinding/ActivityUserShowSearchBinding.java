/*
 * Wraps the activity_user_show_search layout in an object with one typed field per child view: a
 * back control, a search header holding an edit field and two icons, a list view and a top header.
 * The inflate overloads create the hierarchy and pass it to bind. bind checks that all seven
 * children exist before building the instance. The root must be a ConstraintLayout and is kept
 * privately for getRoot.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

/**
 * Each public field points into the single hierarchy given to bind and never changes after
 * construction.
 */
public final class ActivityUserShowSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backMenu;

    @NonNull
    public final RecyclerViewEmpty rvShow;

    @NonNull
    public final LinearLayout searchHead;

    @NonNull
    public final ImageView searchIcons;

    @NonNull
    public final ImageView searchIconsClose;

    @NonNull
    public final EditText searchV;

    @NonNull
    public final LinearLayout topHead;

    /**
     * Only bind calls this, after every view has been found, which is why all parameters can be
     * marked non-null.
     */
    private ActivityUserShowSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backMenu,
            @NonNull RecyclerViewEmpty rvShow, @NonNull LinearLayout searchHead, @NonNull ImageView searchIcons,
            @NonNull ImageView searchIconsClose, @NonNull EditText searchV, @NonNull LinearLayout topHead) {
        this.rootView = rootView;
        this.backMenu = backMenu;
        this.rvShow = rvShow;
        this.searchHead = searchHead;
        this.searchIcons = searchIcons;
        this.searchIconsClose = searchIconsClose;
        this.searchV = searchV;
        this.topHead = topHead;
    }

    /**
     * Gives the ConstraintLayout root as its own type, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form inflates detached, with no parent layout params.
     */
    @NonNull
    public static ActivityUserShowSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; otherwise addView runs on null and throws.
     */
    @NonNull
    public static ActivityUserShowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.activity_user_show_search, parent, false);
        // Attaching happens only after inflation, so the view added to parent is the same root
        // that bind wraps.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root inflated from this layout, whether it came from these inflate methods or
     * from elsewhere.
     */
    @NonNull
    public static ActivityUserShowSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the ID it is about to look up; the first null result drops out of
        // every enclosing if, and id then names the missing view for the exception below. Because
        // of the alphabetical order, backMenu is the first child checked and topHead the last.
        missingId: {
            id = R.id.backMenu;
            ImageView backMenu = rootView.findViewById(R.id.backMenu);
            if (backMenu != null) {
                id = R.id.rv_show;
                RecyclerViewEmpty rvShow = rootView.findViewById(R.id.rv_show);
                if (rvShow != null) {
                    id = R.id.search_head;
                    LinearLayout searchHead = rootView.findViewById(R.id.search_head);
                    if (searchHead != null) {
                        id = R.id.search_icons;
                        ImageView searchIcons = rootView.findViewById(R.id.search_icons);
                        if (searchIcons != null) {
                            id = R.id.search_icons_close;
                            ImageView searchIconsClose = rootView.findViewById(R.id.search_icons_close);
                            if (searchIconsClose != null) {
                                id = R.id.search_v;
                                EditText searchV = rootView.findViewById(R.id.search_v);
                                if (searchV != null) {
                                    id = R.id.top_head;
                                    LinearLayout topHead = rootView.findViewById(R.id.top_head);
                                    if (topHead != null) {
                                        // The root is cast without a check, so a root that is not
                                        // a ConstraintLayout throws ClassCastException here even
                                        // though every child was found.
                                        return new ActivityUserShowSearchBinding((ConstraintLayout) rootView, backMenu,
                                                rvShow, searchHead, searchIcons, searchIconsClose, searchV, topHead);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the last ID tried, which is the first
        // missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
