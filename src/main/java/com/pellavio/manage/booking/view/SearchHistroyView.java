/*
 * Shows saved search keywords as wrapping tags and reports which one is tapped. The keywords are
 * stored through SPUtil under search_booking_key. init loads them once and notifyDataSetChanged
 * reloads them, both times by clearing and refilling the same strings list that was handed to the
 * adapter. A tap is turned into the keyword at that position and passed to OnItemClickListener.
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.adapter.SearchBookingTagAdapter;
import com.pellavio.manage.booking.view.autowraplistview.AutoWrapListView;
import com.pellavio.manage.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHistroyView extends LinearLayout {

    public AutoWrapListView lv_search_tag;

    private SearchBookingTagAdapter searchBookingTagAdapter;

    private List<String> strings = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public SearchHistroyView(Context context) {
        super(context);
        init();
    }

    public SearchHistroyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchHistroyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_search_histroy, null);
        addView(inflate);

        lv_search_tag=inflate.findViewById(R.id.lv_search_tag);

        List<String> stringTag = new SPUtil(getContext()).getList("search_booking_key", String.class);
        strings.clear();
        // Null or empty storage leaves the list empty. notifyDataSetChanged skips the size check,
        // which has the same result because adding an empty list adds nothing.
        if (stringTag!=null && stringTag.size()>0){
            strings.addAll(stringTag);
        }
        searchBookingTagAdapter = new SearchBookingTagAdapter(getContext(), strings);
        lv_search_tag.setAdapter(searchBookingTagAdapter);

        lv_search_tag.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener!=null){
                // position indexes strings directly. After init, strings changes only in
                // notifyDataSetChanged, which refreshes the adapter in the same call.
                onItemClickListener.OnItemClick(strings.get(position));
            }
        });
    }

    public void notifyDataSetChanged() {
        List<String> stringTag = new SPUtil(getContext()).getList("search_booking_key", String.class);
        strings.clear();
        if (stringTag!=null){
            // The adapter is told to redraw only after the list has been refilled.
            strings.addAll(stringTag);
        }
        searchBookingTagAdapter.notifyDataSetChanged();
    }

    /**
     * 设置点击的回调
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(String text);
    }
}
