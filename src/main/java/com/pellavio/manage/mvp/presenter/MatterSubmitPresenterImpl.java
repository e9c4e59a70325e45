/*
 * Submits a decision on a reservation item to /suapp/reserve/itemOperation. The interface's
 * auditId, totalDeposit and verifyType arrive as id, deposit and status and become the request
 * keys. Success calls matterSubmit; failure may show the server message before matterSubmitFail.
 */
package com.pellavio.manage.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellavio.manage.mvp.view.MatterSubmitView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.PhoneHelper;

public class MatterSubmitPresenterImpl implements MatterSubmitPresenter {

    private MatterSubmitView view;

    public MatterSubmitPresenterImpl(MatterSubmitView view) {
        this.view = view;
    }

    @Override
    public void matterSubmit(Context context, String id, String remark, double deposit,
                             int status) {
        ApiParams apiParams = new ApiParams();
        // Values go out as strings, so deposit 50.0 is sent as "50.0" and status 2 as "2"; a null
        // id becomes the text "null".
        apiParams.add("id", "" + id);
        apiParams.add("deposit", "" + deposit);
        apiParams.add("status", "" + status);
        // A null or empty remark is left out of the request entirely.
        if (!TextUtils.isEmpty(remark))
            apiParams.add("remark", remark);

        // Uses the caller's application context instead of Constants.getContext(), so context must
        // be non-null here.
        ApiHelper.post(context.getApplicationContext(), "/suapp/reserve/itemOperation", apiParams, result -> {
                    if (result.isSuccess())
                        view.matterSubmit();
                    else {
                        // The message is shown only when the server sent a non-empty one, and
                        // always before the failure callback.
                        if (!TextUtils.isEmpty(result.msg))
                            PhoneHelper.getInstance().show(result.msg);
                        view.matterSubmitFail();
                    }

                }
        );
    }
}
