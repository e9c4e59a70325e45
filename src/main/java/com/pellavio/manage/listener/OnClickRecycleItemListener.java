/*
 * Callback for a chosen list item, passing the item itself and its int position.
 */
package com.pellavio.manage.listener;

public interface OnClickRecycleItemListener<T> {
    public void OnCLickItem(T t, int position);
}
