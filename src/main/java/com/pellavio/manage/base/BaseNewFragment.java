package com.pellavio.manage.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 子类在initView中调用setContentView得到rootView，宿主必须是NewBaseActivity
 */
public abstract class BaseNewFragment extends Fragment {

    public NewBaseActivity context;
    protected View rootView;
    private LayoutInflater inflater;
    private ViewGroup container;

    public abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initListener(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = (NewBaseActivity) ctx;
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

    public void setContentView(int layoutId) {
        rootView = inflater.inflate(layoutId, container, false);
    }
}
