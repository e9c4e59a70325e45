/*
 * Single-select list of SearchBean names. The row at index is drawn with the selected background
 * and white text, and every other row with the plain style. Tapping a row moves index to it and
 * redraws the list. Callers preset the choice with setIndex and read it back with getClickBean or
 * getClickIndex.
 */
package com.pellavio.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.SearchBean;

import java.util.List;

public class SearchAdapter extends BaseAdapter {


    private LayoutInflater inflater;

    private List<SearchBean> list;

    private onClickItem listener;

    /**
     * Selected position; it starts at 0, so the first row begins highlighted.
     */
    private int index = 0;

    private Context context;

    public SearchAdapter(Context context, List<SearchBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void bindListener(onClickItem listener) {

        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {

        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return list == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyViewHolder mHolder;
        // A new view gets its holder attached through setTag in the holder constructor; a recycled
        // view reads that holder back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_adapter_item, null);
            mHolder = new MyViewHolder(convertView);
        } else {
            mHolder = (MyViewHolder) convertView.getTag();
        }

        SearchBean searchBean = list.get(position);
        mHolder.txt_name1.setText(searchBean.name);
        // Both branches set the background and text colour, so a recycled view never keeps another
        // row's highlight.
        if (index == position) {
            mHolder.txt_name1.setBackgroundResource(R.drawable.search_more_bgs);
            mHolder.txt_name1.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            mHolder.txt_name1.setBackgroundResource(R.drawable.search_more_bg);
            mHolder.txt_name1.setTextColor(context.getResources().getColor(R.color.c3));
        }

        // The click listener is replaced on every bind so that it captures this row's position.
        mHolder.txt_name1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = position;
                notifyDataSetChanged();
            }
        });


        return convertView;
    }

    public void setIndex(int indexs) {
        this.index = indexs;
    }

    /**
     * Returns the bean at index when the list has items, and null for a null or empty list.
     */
    public SearchBean getClickBean() {

        if (list != null && list.size() > 0) {
            return list.get(index);
        }

        return null;
    }

    public int getClickIndex() {
        return index;
    }

    private class MyViewHolder {
        /**
         * 搜索内容
         */
        public TextView txt_name1;

        private MyViewHolder(View convView) {
            txt_name1 = convView.findViewById(R.id.content);

            convView.setTag(this);
        }

    }

    public interface onClickItem {
        public void selectItem(String name, int index);
    }

}
