/*
 * Contract for screens that show and hide a loading state; the LoadingType argument picks the kind
 * of loading view.
 */
package com.pellavio.manage.base;

import com.pellavio.manage.view.root.LoadingType;

/**
 * 页面加载状态的统一接口
 */
public interface BaseInterface {

    void showProgress(LoadingType loadingType);

    void showProgress();

    void dismissProgress();
}
