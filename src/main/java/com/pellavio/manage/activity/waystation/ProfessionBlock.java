/*
 * Station-page block whose add button opens ProfessionArtistActivity, passing the host
 * StationMainActivity's loaded data as the "bean" extra.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;

import com.canyinghao.canblock.CanBlock;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.MUtils;

/**
 * 专业资料: 添加打开专业资料页, 带上驿站页已加载的资料
 */
public class ProfessionBlock extends CanBlock {

    @Override
    public void initView() {
        setContentView(R.layout.block_station_profession);
    }

    @Override
    public void initListener() {
        getContentView().findViewById(R.id.tv_add).setOnClickListener(v -> {
            Intent intent = new Intent(context, ProfessionArtistActivity.class);
            // The cast requires the block to sit in a StationMainActivity; any other host throws
            // ClassCastException.
            intent.putExtra("bean", ((StationMainActivity) getActivity()).getDataBean());
            MUtils.startActivity(getActivity(), intent);
        });
    }

    @Override
    public void initData() {

    }
}
