package com.pellavio.manage.mvp.presenter;

/**
 * Declares a paged request for related matters, either tour details or related applications.
 */
public interface RelevantMatterPresenter {

    void relevantMatter(String id, int status, int pageNo, int pageSize, boolean isTour);
}
