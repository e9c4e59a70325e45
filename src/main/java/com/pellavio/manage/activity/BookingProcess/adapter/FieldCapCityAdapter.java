/*
 * A ListView adapter over capacity options that shows a check icon on each row whose code equals
 * the selected capacityCode. The caller supplies the list and changes the selection through
 * setCapacityCode.
 */
package com.pellavio.manage.activity.BookingProcess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pellavio.manage.activity.databinding.ItemCapacityBinding;
import com.pellavio.manage.model.SearchBean;

import java.util.List;

/**
 * 场地容量列表, 当前选中的容量显示勾
 */
public class FieldCapCityAdapter extends BaseAdapter {

    private final Context context;
    private final List<SearchBean> list;
    /**
     * While this is null, bean.code.equals gives false for every row, so no row is marked.
     */
    private String capacityCode;

    public FieldCapCityAdapter(Context context, List<SearchBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCapacityCode(String capacityCode) {
        this.capacityCode = capacityCode;
        // Every row is redrawn so the icon moves to the new selection.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public SearchBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound; a new row is inflated only when none is passed in.
        ItemCapacityBinding item = convertView == null
                ? ItemCapacityBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemCapacityBinding.bind(convertView);
        SearchBean bean = list.get(position);
        item.capacityName.setText(bean.name);
        // INVISIBLE rather than GONE keeps the icon's space, so row text does not shift when the
        // selection changes.
        item.icon.setVisibility(bean.code.equals(capacityCode) ? View.VISIBLE : View.INVISIBLE);
        return item.getRoot();
    }
}
