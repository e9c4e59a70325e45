/*
 * Shows every string of the list inside a single row. That row holds an AutoWrapListView, which a
 * SearchBookingTagAdapter fills with the strings. Tapping a tag passes its string to the
 * onClickItem listener set through bindListener.
 */
package com.pellavio.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.adapter.SearchBookingTagAdapter;
import com.pellavio.manage.booking.view.autowraplistview.AutoWrapListView;

import java.util.List;

public class SearchFileAdapter extends BaseAdapter {


    private LayoutInflater inflater;

    private List<String> list;

    private onClickItem listener;

    private Context context;

    public SearchFileAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void bindListener(onClickItem listener) {

        this.listener = listener;
    }

    @Override
    public int getCount() {
        // One row for a non-empty list and none otherwise; that single row displays every entry.
        return list != null && list.size() > 0 ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself, not a list element.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return list == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyViewHolder mHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_file_item, null);
            mHolder = new MyViewHolder(convertView);
        } else {
            mHolder = (MyViewHolder) convertView.getTag();
        }


        // A fresh tag adapter is set on every getView call, so the tags follow the list's current
        // contents.
        SearchBookingTagAdapter mSearchBookingTagAdapter = new SearchBookingTagAdapter(context, list);
        mHolder.listView.setAdapter(mSearchBookingTagAdapter);

        mHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position here is the tag's index in the inner view and shadows the outer row
                // position. It indexes the same list that was given to the tag adapter.
                if (listener != null) {
                    listener.selectItem(list.get(position));
                }
            }
        });

        return convertView;
    }


    private class MyViewHolder {
        /**
         * 搜索内容
         */
        public AutoWrapListView listView;

        private MyViewHolder(View convView) {
            listView = convView.findViewById(R.id.auto_list);

            convView.setTag(this);
        }

    }

    public interface onClickItem {
        public void selectItem(String name);
    }

}
