/*
 * Callbacks receiving one MatterDetailBean summary, or signalling that loading it failed.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.MatterDetailBean;

/**
 * 巡演该城市的演出项目总计
 */

public interface MatterDetailView {
    void matterDetail(MatterDetailBean matterDetailBean);
    void matterDetailFail();
}
