/*
 * Callbacks receiving one venue's FieldDetailBean, or signalling a failed load.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.FieldDetailBean;

/**
 * 场地详情
 */

public interface FieldDetailView {
    void fieldDetail(FieldDetailBean fieldDetailBean);
    void fieldDetailFail();
}
