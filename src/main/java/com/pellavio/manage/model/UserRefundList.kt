/*
 * Wraps one page of refund-audit shows; result defaults to an empty list, so an unset page reads
 * as empty rather than null.
 */
package com.pellavio.manage.model

/**
 * 退票审核的演出列表（一页）
 */
class UserRefundList {
    var result: List<UserRefund> = arrayListOf()
}
