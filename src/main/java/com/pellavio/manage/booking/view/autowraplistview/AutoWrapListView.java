/*
 * Shows its items in a FlowLayout that the adapter fills. setAdapter keeps the adapter and calls
 * its notifyCustomListView with this view.
 */
package com.pellavio.manage.booking.view.autowraplistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import com.pellavio.manage.view.FlowLayout;

/**
 * 自动换行的列表：条目由 AutoWrapAdapter 逐个加入，放不下时换行
 */
public class AutoWrapListView extends FlowLayout {

    private AutoWrapAdapter adapter;

    public AutoWrapListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxRows() {
        return maxLines;
    }

    public void setAdapter(AutoWrapAdapter adapter) {
        this.adapter = adapter;
        adapter.notifyCustomListView(this);
    }

    /**
     * The listener is forwarded only when an adapter is already set. Call setAdapter first, or the
     * listener is dropped.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }
}
