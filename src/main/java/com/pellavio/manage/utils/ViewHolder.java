/*
 * Caches child-view lookups in a SparseArray stored as the parent view's tag, so repeated getView
 * calls for the same id skip findViewById.
 */
package com.pellavio.manage.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(View view, int resId) {
        // Assumes the tag is either unset or this cache. Any other tag object makes the cast
        // throw.
        SparseArray<View> sa = (SparseArray<View>) view.getTag();
        if (sa == null) {
            sa = new SparseArray<>();
            view.setTag(sa);
        }
        View viewChild = sa.get(resId);
        if (viewChild == null) {
            viewChild = view.findViewById(resId);
            // A lookup that finds nothing stores null, so that id is searched again on every call.
            sa.put(resId, viewChild);
        }
        return (T) viewChild;
    }
}
