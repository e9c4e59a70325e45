/*
 * Binds the search_adapter_item layout, a LinearLayout root with one TextView, and exposes that
 * TextView as content. inflate builds the tree and passes it to bind, which is the only place a
 * binding is constructed.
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

public final class SearchAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView content;

    public final LinearLayout getRoot() {
        return rootView;
    }

    private SearchAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    public static SearchAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false, so parent supplies layout params only. addView attaches
        // the root when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.search_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAdapterItemBinding bind(@NonNull View rootView) {
        // The id comes from com.zxing.core.R rather than this module's R, so the TextView in the
        // layout must carry that id value for the lookup to succeed.
        TextView textView = (TextView) rootView.findViewById(com.zxing.core.R.id.content);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(com.zxing.core.R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the child is found, so a root of another type then throws
        // ClassCastException.
        return new SearchAdapterItemBinding((LinearLayout) rootView, textView);
    }
}
