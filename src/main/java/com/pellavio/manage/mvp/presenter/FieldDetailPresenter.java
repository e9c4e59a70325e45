package com.pellavio.manage.mvp.presenter;

/**
 * Declares one request for a site's details by site id.
 */
public interface FieldDetailPresenter {

    void fieldDetail(String siteId);
}
