/*
 * Callbacks receiving a single MatterListBean, or signalling that the load failed.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.MatterListBean;

/**
 * 获取演出项目
 */

public interface MatterListView {
    void matterList(MatterListBean matterListBean);
    void matterFail();
}
