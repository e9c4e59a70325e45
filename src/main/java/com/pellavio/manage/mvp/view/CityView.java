/*
 * Callbacks for a city list load: either the IndexModel entries or a failure.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.IndexModel;

import java.util.List;

/**
 * 城市
 */

public interface CityView {
    void cityList(List<IndexModel> cityBeanList);
    void cityListFail();
}
