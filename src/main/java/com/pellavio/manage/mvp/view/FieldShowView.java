/*
 * Callbacks receiving a list of FieldShowBean items, or signalling that loading failed.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.FieldShowBean;

import java.util.List;

/**
 * 待入驻场地
 */

public interface FieldShowView {
    void FieldShow(List<FieldShowBean> fieldShowBean);
    void FieldShowFail();
}
