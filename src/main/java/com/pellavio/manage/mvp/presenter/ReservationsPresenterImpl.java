/*
 * Sends a reservation application to the server and reports the outcome to a ReservationsView.
 * Reservations builds the request from its arguments and posts it through ApiHelper. On success
 * the callback calls reservationsS; on failure it shows any server message and then calls
 * reservationsField.
 */
package com.pellavio.manage.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellavio.manage.mvp.view.ReservationsView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.PhoneHelper;

/**
 * 预约申请
 */

public class ReservationsPresenterImpl implements ReservationsPresenter {
    private ReservationsView view;

    public ReservationsPresenterImpl(ReservationsView view) {
        this.view = view;
    }

    @Override
    public void Reservations(Context context, int bookingId, int bookingCityId,
                             String siteId, String timeSchedule, String title, String instruction) {
        ApiParams params = new ApiParams();
        params.add("siteId", siteId);
        params.add("timeSchedule", timeSchedule);
        params.add("title", title);
        params.add("instruction", instruction);
        // Zero means no id, so bookingId and bookingCityId are only sent when nonzero. For
        // example, bookingId 0 with bookingCityId 12 sends only bookingCityId=12.
        if (bookingId != 0) {
            params.add("bookingId",bookingId + "");
        }
        if (bookingCityId != 0) {
            params.add("bookingCityId",bookingCityId + "");
        }

        // The post is given getApplicationContext(), the app-wide context, rather than the
        // caller's own context such as an Activity.
        ApiHelper.post(context.getApplicationContext(), "/suapp/reserve/apply", params, bean -> {
            if (bean.isSuccess()) {
                view.reservationsS();
            } else {
                // The message is shown only when the server returned non-empty text, but
                // reservationsField is called on every failure either way.
                if (!TextUtils.isEmpty(bean.msg)){
                    PhoneHelper.getInstance().show(bean.msg);
                }
                view.reservationsField();
            }
        }
        );
    }
}
