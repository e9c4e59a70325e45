/*
 * Shows the station's tags block. click sends both its add and edit buttons to
 * ProfessionArtistActivity, with the host StationMainActivity's data as the "bean" extra.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import com.canyinghao.canblock.CanBlock;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.MUtils;

/**
 * 标签: 添加或编辑都打开专业资料页, 标签(风格)在那里选择并保存
 */
public class TagsBlock extends CanBlock {

    @Override
    public void initView() {
        setContentView(R.layout.block_station_tags);
        // Binding comes after setContentView because it needs the inflated content view to find
        // its ids.
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Only tv_add and tv_edit react; other ids fall through the switch and do nothing. The cast
     * requires a StationMainActivity host.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
            case R.id.tv_edit:
                Intent intent = new Intent(context, ProfessionArtistActivity.class);
                intent.putExtra("bean", ((StationMainActivity) getActivity()).getDataBean());
                MUtils.startActivity(getActivity(), intent);
                break;
        }
    }
}
