/*
 * A refresh callback whose default check allows a pull only when the content cannot scroll further
 * up, meaning it is already at the top.
 */
package com.pellavio.manage.view.cptr;

import android.view.View;

/**
 * 下拉刷新回调：默认在内容已滚到顶部时允许下拉
 */
public abstract class PtrDefaultHandler {

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    public abstract void onRefreshBegin(PtrFrameLayout frame);
}
