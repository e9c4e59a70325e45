package com.pellavio.manage.mvp.presenter;

/**
 * Declares one request for a matter's details by id.
 */
public interface MatterDetailPresenter {

    void matterDetail(String id);
}
