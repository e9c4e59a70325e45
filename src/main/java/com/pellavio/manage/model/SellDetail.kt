/*
 * One row of sales figures; every field is a string defaulting to empty, so numbers need parsing.
 */
package com.pellavio.manage.model

import java.io.Serializable

class SellDetail : Serializable {
    var year: String = ""

    var time: String="" //横坐标标注时间

    var sellNum: String = ""
    var refundNum: String = ""
    var price: String = ""
    var name: String = ""
    var totalNum: String = ""
    var refundFeeStr: String = ""
    var income = "" //收益
}
