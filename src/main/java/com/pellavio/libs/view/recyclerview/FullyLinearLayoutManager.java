/*
 * Adds nothing to LinearLayoutManager except a fixed orientation and reverse-layout constructor,
 * so its measuring is exactly the parent class's.
 */
package com.pellavio.libs.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 在wrap_content的RecyclerView里量出全部条目高度的LinearLayoutManager
 * （RecyclerView的自动测量已按全部条目计算尺寸）
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
