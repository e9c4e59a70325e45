package com.pellavio.manage.mvp.presenter;

/**
 * Declares a paged request for the activities of one site.
 */
public interface FieldShowPresenter {

    void fieldShow(String id, int pageNo, int pageSize);
}
