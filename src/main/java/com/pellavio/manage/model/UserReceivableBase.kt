/*
 * Open, Serializable base carrying a show's list-item fields, inherited by UserReceivable.
 */
package com.pellavio.manage.model

import java.io.Serializable

open class UserReceivableBase : Serializable {
    // 演出列表条目封面图
    var poster: String = ""
    //演出名称
    var longTitle: String = ""
    //主办方
    var performerName: String = ""
    //承载方
    var audiName: String = ""
    //累计销售
    var totalSellNum: String = ""
    //累计退货
    var totalRefundNum: Int = 0
    //退货金额
    var totalRefundFeeStr: String = ""
    //额度
    var totalRevenue: String = ""
    //结束时间
    var endTime:  String = ""
    //城市名称
    var cityName:  String = ""
    //场馆名称
    var siteName:  String = ""

    var id: String = ""

    /**
     * Integer status, zero until set; its codes are not defined here.
     */
    var status: Int = 0

    var isAudiUser: Boolean = false

}
