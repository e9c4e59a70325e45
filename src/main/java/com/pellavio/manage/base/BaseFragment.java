/*
 * Fragment base whose host is cast to BaseActivity on attach; pages with lists reload through
 * refreshList.
 */
package com.pellavio.manage.base;

/**
 * 宿主必须是BaseActivity
 */
public abstract class BaseFragment extends HostFragment<BaseActivity> {

    /** 本页，交给帮助类回调（TodayShowDataHelper、DownLoadHelper） */
    protected BaseFragment fragment = this;

    /**
     * Passing BaseActivity.class makes attaching to any other activity type throw.
     */
    public BaseFragment() {
        super(BaseActivity.class);
    }

    /** 重新加载本页数据，有列表的页面覆写 */
    public void refreshList() {
    }
}
