/*
 * ReservationsPresenterImpl calls reservationsS on success and reservationsField on failure.
 */
package com.pellavio.manage.mvp.view;

/**
 * 预约申请
 */

public interface ReservationsView {

    void reservationsS();
    void reservationsField();
}
