/*
 * Holds a ListView row's root view; BaseListAdapter stores the holder in the row's tag for reuse.
 */
package com.pellavio.manage.base;

import android.view.View;

/**
 * BaseListAdapter的条目持有者，保存条目根视图
 */
public class BaseViewHolder {

    public View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
