/*
 * Extends the base list item with sales rows, an optional settlement record and an expand flag.
 */
package com.pellavio.manage.model

class UserReceivable : UserReceivableBase() {
    var sellDetailList: List<SellDetail> = emptyList()

    // 结算记录
    var receivablesApplyInfo: ReceivablesApplyInfo? = null

    // 是否展示结算信息：
    var isOpen: Boolean = false

}
