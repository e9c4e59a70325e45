/*
 * Session totals kept as strings, with nested per-tier SellDetail rows.
 */
package com.pellavio.manage.model

import java.io.Serializable

class SessionSellDetail : Serializable {
    // 场次名称/票档名称
    var name: String = ""

    var totalNum: String = ""

    var totalSellNum = ""

    var totalRevenue = ""

    /**
     * A String here, though UserReceivableBase holds totalRefundNum as an Int.
     */
    var totalRefundNum = ""

    var totalRefundFeeStr = ""

    // 场次下票档的销售数据
    var sellDetailList: List<SellDetail> = emptyList()
}
