/*
 * Extends UserReceivableBase with a per-session sale detail list, empty by default.
 */
package com.pellavio.manage.model

/**
 * 出售金额
 */
class UserSaleDetail: UserReceivableBase() {

    var sessionSellDetailList: List<SessionSellDetail> = listOf()

}
