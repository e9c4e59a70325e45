/*
 * Declares the venue search by city, name, date range, capacity and page.
 */
package com.pellavio.manage.mvp.presenter;

/**
 * 查找场地
 * */

public interface SelectFieldPresenter {
    void selectField(String cityCode, String siteName, long startDate, long endDate, int siteCapacity, int pageNo, int pageSize);
}
