// Stand-in for CanBlock's CanBlock (com.canyinghao:canblock): a piece of a screen with its own view and lifecycle, run by CanBlockManager.
package com.canyinghao.canblock;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CanBlock {

    protected Context context;
    private ViewGroup container;
    private View contentView;

    void attach(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public Activity getActivity() {
        return (Activity) context;
    }

    public void setContentView(int layoutRes) {
        setContentView(LayoutInflater.from(context).inflate(layoutRes, container, false));
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    public View getContentView() {
        return contentView;
    }

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    public void onDestroy() {
    }
}
