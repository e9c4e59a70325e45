/*
 * Declares a paged reservations query; share codes, show ids, activity id and state are all passed
 * as strings.
 */
package com.pellavio.manage.mvp.presenter;

import android.content.Context;

public interface ReservationsPresenter {

    void Reservations(Context context, int pageNo, int pageSize, String shareCodes, String showIds,
                      String activityId, String state);
}
