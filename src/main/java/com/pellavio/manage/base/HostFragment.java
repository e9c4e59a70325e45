/*
 * Fragment lifecycle base. onAttach casts the host to A, and onCreateView calls initView and
 * returns whatever rootView it set. onViewCreated then calls initListener and initData, in that
 * order.
 */
package com.pellavio.manage.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * BaseFragment / BaseNewFragment 的共同生命周期：子类在initView中调用setContentView得到rootView，宿主必须是A
 */
public abstract class HostFragment<A extends Activity> extends Fragment {

    /**
     * The class used to check the host's type at attach time.
     */
    private final Class<A> hostType;
    public A context;
    protected View rootView;
    private LayoutInflater inflater;
    private ViewGroup container;

    HostFragment(Class<A> hostType) {
        this.hostType = hostType;
    }

    public abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initListener(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Throws ClassCastException if the host activity is not an A.
        context = hostType.cast(ctx);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        initView(inflater, container, savedInstanceState);
        // If initView never calls setContentView on first creation, rootView stays null and the
        // fragment has no view, so onViewCreated and its hooks are not called.
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener(savedInstanceState);
        initData(savedInstanceState);
    }

    public void setContentView(int layoutId) {
        // Uses the inflater and container saved in onCreateView, so it works only from inside
        // initView. Passing false for attachToRoot leaves adding the view to the fragment system.
        rootView = inflater.inflate(layoutId, container, false);
    }
}
