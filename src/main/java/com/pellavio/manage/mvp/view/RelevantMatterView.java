/*
 * Callbacks receiving the list of RelevantMatterBean items, or signalling that loading them
 * failed.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.RelevantMatterBean;

import java.util.List;

/**
 * 关联的演出项目
 */

public interface RelevantMatterView {
    void relevantMatter(List<RelevantMatterBean> relevantMatterBean);
    void relevantMatterFail();
}
