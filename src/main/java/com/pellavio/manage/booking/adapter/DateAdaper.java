/*
 * Shows a grid of toggleable numbers: 1 to 31 in DAY mode, or 1 to 12 with a month suffix in MONTH
 * mode. The current selection is kept as a map from zero-based position to the TextView that shows
 * it. Defaults given through setSelecItem are applied as rows are first bound, and user taps add
 * or remove map entries. A minimum count blocks a removal that would leave too few selected. The
 * listener hears taps and, if asked, default selections, and callers read the result through
 * getMap.
 */
package com.pellavio.manage.booking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateAdaper extends BaseRecycleAdapter {
    private int spanCount = 7;
    private DateAdaper.MODE mode;
    /**
     * Keys are zero-based positions, so day 1 or the first month is key 0, and a key that is
     * present means selected.
     */
    private Map<Integer, TextView> map;//选中的 view


    private OnIeamClickListener listener;
    private List<Integer> itemindex;

    /**
     * Decides whether applying a default selection also calls the listener.
     */
    private boolean triggerListener = false;
    private int minSelectCount = 0;//最少选中数


    public DateAdaper(Context context, int spanCount, MODE mode) {
        super(context);
        this.spanCount = spanCount;
        this.mode = mode;
        this.map = new HashMap<Integer, TextView>();

    }


    @Override
    public int getItemCount() {
        // The count depends only on mode, so DAY always has 31 cells whatever the real month
        // length.
        if (mode == MODE.DAY) {
            return 31;
        } else if (mode == MODE.MONTH) {
            return 12;
        }
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void OnBindViewHolder(Object bean, RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (mode == MODE.DAY) {
            setText(viewHolder.tv_num, String.valueOf(position + 1));
        } else if (mode == MODE.MONTH) {
            setText(viewHolder.tv_num, String.valueOf((position + 1)) + "月");
        }
        // The selected or unselected look is set on every bind, because recycled holders keep the
        // previous row's colours.
        if (map.get(position) != null) {
            check(viewHolder.tv_num, true);
        } else {
            check(viewHolder.tv_num, false);
        }
        // Each default selection is applied once, on the first bind of its position, and is then
        // dropped from the pending defaults so later binds keep the user's choice.
        if (itemindex != null && itemindex.size() > 0) {
            boolean applied = false;
            // Duplicate entries for the same position each re-check the cell and each call the
            // listener. removeAll then drops all of them together.
            for (Integer i : itemindex) {
                if (i == position) {
                    check(viewHolder.tv_num, true);
                    map.put(position, viewHolder.tv_num);
                    if (listener != null && triggerListener)
                        listener.OnClick(position, viewHolder.tv_num);
                    applied = true;
                }
            }
            if (applied) {
                itemindex.removeAll(Collections.singleton(position));
            }
        }

        viewHolder.tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (map.get(position) != null) {//选中
                    // Deselecting is refused when the remaining count would fall below the
                    // minimum. With minSelectCount 1 and one item selected, 1 - 1 = 0 < 1, so the
                    // tap does nothing and the listener is not called.
                    if ((map.size() - 1) < minSelectCount) {
                        return;
                    }
                    check(viewHolder.tv_num, false);
                    map.remove(position);
                } else {//未选中
                    check(viewHolder.tv_num, true);
                    map.put(position, viewHolder.tv_num);
                }

                // Runs after the toggle, so the listener sees the new state for both selecting and
                // deselecting taps.
                if (listener != null) {
                    listener.OnClick(position, viewHolder.tv_num);

                }
            }
        });
    }

    private void check(TextView view, boolean isCheck) {
        if (isCheck) {
            view.setTextColor(ContextCompat.getColor(context, com.pellavio.libs.R.color.white));
            view.setBackgroundResource(com.pellavio.libs.R.color.color_main);
        } else {
            view.setTextColor(ContextCompat.getColor(context, com.pellavio.libs.R.color.black));
            view.setBackgroundResource(com.pellavio.libs.R.color.white);
        }
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect which cells bind as
     * selected.
     */
    public Map<Integer, TextView> getMap() {
        return map;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        }

    }

    public static enum MODE {

        MONTH, DAY;
    }

    public void setOnIeamClickListener(OnIeamClickListener listener) {
        this.listener = listener;

    }

    //设置默认选中的item
    public void setSelecItem(List<Integer> item, boolean isTrigger) {
        // The list is copied, so removing defaults as they are applied does not change the
        // caller's list. Passing null clears any pending defaults.
        this.itemindex = item != null ? new ArrayList<Integer>(item) : null;
        triggerListener = isTrigger;
    }

    public interface OnIeamClickListener {
        void OnClick(int position, View view);
    }

    /**
     * Zero, the starting value, lets every selection be removed.
     */
    public void setMinSelectCount(int count) {
        this.minSelectCount = count;
    }
}
