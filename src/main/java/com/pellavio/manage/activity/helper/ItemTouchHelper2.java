/*
 * A thin ItemTouchHelper subclass that only forwards its callback, plus an empty abstract Callback
 * that callers extend.
 */
package com.pellavio.manage.activity.helper;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * 列表拖动/滑动手势助手, Callback 即 ItemTouchHelper.Callback
 */
public class ItemTouchHelper2 extends ItemTouchHelper {

    public ItemTouchHelper2(Callback callback) {
        super(callback);
    }

    public abstract static class Callback extends ItemTouchHelper.Callback {
    }
}
