package com.pellavio.manage.mvp.presenter;

/**
 * Declares a paged matter-list request filtered by target id and type.
 */
public interface MatterListPresenter {

    void matterList(int targetId, int type, int pageNo, int pageSize);
}
