/*
 * Receives the venue search page from SelectFieldPresenterImpl, or selectFieldFail on failure.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.FieldBean;

import java.util.List;

/**
 * 查找场地
 * */

public interface SelectFieldView {
    void selectField(List<FieldBean> fieldBeans);
    void selectFieldFail();
}
