/*
 * Declares one operation that loads the city list, optionally from cache, given a Context.
 */
package com.pellavio.manage.mvp.presenter;

import android.content.Context;

public interface CityPresenter {

    void cityList(boolean useCache, Context context);

}
