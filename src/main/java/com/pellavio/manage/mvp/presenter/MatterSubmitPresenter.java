package com.pellavio.manage.mvp.presenter;

import android.content.Context;

/**
 * Declares a submit operation taking a Context, an audit id, remark, total deposit and verify
 * type.
 */
public interface MatterSubmitPresenter {

    void matterSubmit(Context context, String auditId, String remark, double totalDeposit,
                      int verifyType);
}
