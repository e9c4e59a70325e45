/*
 * Vertical LinearLayout that lays out every adapter row at once. bindView asks the adapter for
 * each view and attaches a click listener that reports the row's item and position. It then
 * appends the view both to the layout and to listChildView, which getListChildView indexes. Rows
 * can also be added one at a time, and addLine wraps a row with a divider.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class LinearLayoutForListView extends LinearLayout {

    private BaseAdapter adapter;
    private List<View> listChildView = new ArrayList<View>();
    private OnItemClickListener onItemClickListener;

    public LinearLayoutForListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }


    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        // Rows already present are not removed, so each call appends a full new set after them.
        bindView();
    }

    public BaseAdapter getAdpater() {
        return adapter;
    }


    private void bindView() {
        if (adapter == null) {
            return;
        }
        if (listChildView == null) {
            listChildView = new ArrayList<>();
        }
        for (final int[] i = {0}; i[0] < adapter.getCount(); i[0]++) {
            // A null convertView and parent mean each row is requested fresh, with no recycled
            // view and no parent.
            View v = adapter.getView(i[0], null, null);
            final View view = v;
            // The item and index are copied per row, so each click reports its own row rather than
            // the loop's final counter.
            final Object obj = adapter.getItem(i[0]);
            final int position = i[0];
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(v, obj, position);
                    }
                }
            });
            addView(view);
            listChildView.add(view);
        }
    }

    //用来单独添加一行view
    public void addListView(View v, int position) {
        // Needs an adapter that has an item at this position; the position picks only the item and
        // the reported index, and the view is always appended after the existing rows.
        final Object obj = adapter.getItem(position);
        final int finalPosition = position;
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(v, obj, finalPosition);
                }
            }
        });
        addView(v);
        listChildView.add(v);
    }
/**
 * 获取第N个view
 * @param position
 * @return
 */
    public View getListChildView(int position) {
        // Indexes rows in the order they were added and throws IndexOutOfBoundsException for a
        // position outside them.
        return listChildView.get(position);
    }
    /**
     * 创建一条线
     */
    public View addLine(View childView) {
        View lineView = new View(childView.getContext());
        // The divider is 0.5 dp rounded to pixels: at density 2 that is 1 px, and at density 1
        // Math.round(0.5) also gives 1.
        int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, childView.getResources().getDisplayMetrics()));
        LayoutParams params = new LayoutParams(-1, height);
        lineView.setLayoutParams(params);
        lineView.setBackgroundColor(childView.getSolidColor());
        // The child and its line go into a new vertical LinearLayout that is returned, not added
        // here.
        LinearLayout mainLinear = new LinearLayout(childView.getContext());
        mainLinear.setOrientation(VERTICAL);
        mainLinear.addView(childView);
        mainLinear.addView(lineView);
        return mainLinear;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(View view, Object data, int position);
    }


}
