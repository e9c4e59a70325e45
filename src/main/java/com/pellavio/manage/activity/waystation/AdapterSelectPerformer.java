/*
 * Shows each performer row with its avatar, name and check box, and puts a letter header above a
 * row only when that row is the first in the list whose topc starts with the same letter. setView
 * works this out for every bound row: getSectionForPosition returns the char code of the row's
 * topc, and getPositionForSection scans from the top for the first row whose upper-cased topc
 * starts with that code. All three read the adapter's shared mList, so the headers follow its
 * current order.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Context;
import android.view.View;

import com.canyinghao.canadapter.CanAdapter;
import com.canyinghao.canadapter.CanHolderHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.station.StationOrganizerPerformerBean;
import com.pellavio.manage.utils.MUtils;

/**
 * 按首字母分组的艺人选择列表
 */
public class AdapterSelectPerformer extends CanAdapter<StationOrganizerPerformerBean> {

    public AdapterSelectPerformer(Context context) {
        super(context, R.layout.item_station_performer);
    }


    @Override
    protected void setView(CanHolderHelper helper, final int position, StationOrganizerPerformerBean bean) {

        MUtils.setDraweeImage((SimpleDraweeView) helper.getView(R.id.image), bean.avatar, Constants.dp_50, Constants.dp_50);
        helper.setText(R.id.tv_name, bean.name);
        helper.setChecked(R.id.cb, bean.isCheck);

        //获取该分类首字母的char ascii值
        int section = getSectionForPosition(position);

        //获取char在mList中的位置
        int positionForSection = getPositionForSection(section);

        //如果当前位置等于该分类首字母的Char的位置 ，则显示首字母
        if (position == positionForSection) {

            helper.setVisibility(R.id.tv_item_indexview_catalog, View.VISIBLE);
            helper.setText(R.id.tv_item_indexview_catalog, bean.topc);

        } else {

            helper.setVisibility(R.id.tv_item_indexview_catalog, View.GONE);
        }
    }

    @Override
    protected void setItemListener(CanHolderHelper helper) {
        // Registers the cb view with the helper's checked-change callback once per holder, so
        // setView only has to set its state.
        helper.setItemChildCheckedChangeListener(R.id.cb);
    }

    /**
     * 获取当前分类首字母
     *
     * @param position 位置
     * @return 首字母的char值
     */
    public int getSectionForPosition(int position) {
        // Returns the numeric char code of topc's first character, not a string, so it can be
        // compared with chars in getPositionForSection; an empty topc makes charAt throw.
        return mList.get(position).topc.charAt(0);
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     *
     * @param section 首字母的char值
     * @return 位置，未找到返回-1
     */
    public int getPositionForSection(int section) {
        // Linear scan from index 0 on every bound row, and the first match wins; with topc values
        // A, A, B only rows 0 and 2 get a header, and a later row that repeats a letter gets no
        // header.
        for (int i = 0; i < getCount(); i++) {
            char getch = mList.get(i).topc.toUpperCase().charAt(0);
            if (getch == section) {
                return i;
            }
        }
        return -1;
    }


}
