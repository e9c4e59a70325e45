/*
 * A row of image URLs, each drawn as a square of the size given to the constructor and loaded
 * through MUtils at that same size. Items get no click handling.
 */
package com.pellavio.manage.activity.BookingProcess.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.MUtils;

/**
 * 场地详情的剧照横排: 每张图 size x size
 */
public class FileldDetailImgAdapter extends CanRVAdapter<String> {

    private final int size;

    public FileldDetailImgAdapter(RecyclerView recyclerView, int size) {
        super(recyclerView, R.layout.item_image);
        this.size = size;
    }

    @Override
    protected void setView(CanHolderHelper helper, int position, String url) {
        SimpleDraweeView image = helper.getView(R.id.image);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        // Width and height are set on every bind, so a recycled row always gets the square size.
        params.width = size;
        params.height = size;
        image.setLayoutParams(params);
        // The cb view of the shared item_image layout is always hidden in this list.
        helper.setVisibility(R.id.cb, View.GONE);
        MUtils.setDraweeImage(image, url, size, size);
    }

    @Override
    protected void setItemListener(CanHolderHelper helper) {
    }
}
