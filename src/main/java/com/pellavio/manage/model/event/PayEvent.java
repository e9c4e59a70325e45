/*
 * Pairs a PayUtil.PayType with a boolean outcome flag; the only constructor takes both together,
 * and both stay public fields.
 */
package com.pellavio.manage.model.event;

import com.pellavio.manage.utils.payUtils.PayUtil;

public class PayEvent {
    public PayUtil.PayType payType;
    public boolean payFlag;// 是成功失败

    public PayEvent(PayUtil.PayType payType, boolean payFlag) {
        this.payType = payType;
        this.payFlag = payFlag;
    }
}
