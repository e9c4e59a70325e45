package com.pellavio.manage.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 子类在initView中调用setContentView得到rootView，宿主必须是BaseActivity
 */
public abstract class BaseFragment extends Fragment {

    public BaseActivity context;
    /** 本页，交给帮助类回调（TodayShowDataHelper、DownLoadHelper） */
    protected BaseFragment fragment = this;
    protected View rootView;
    private LayoutInflater inflater;
    private ViewGroup container;

    public abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initListener(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = (BaseActivity) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        initView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener(savedInstanceState);
        initData(savedInstanceState);
    }

    /** 重新加载本页数据，有列表的页面覆写 */
    public void refreshList() {
    }

    public void setContentView(int layoutId) {
        rootView = inflater.inflate(layoutId, container, false);
    }
}
