/*
 * Open, Serializable session record whose id, name, start time and mutable price list start empty.
 */
package com.pellavio.manage.model

import java.io.Serializable

open class ActivityEditDetailItem : Serializable {
    var id = ""//场次Id
    var name = ""//场次名称
    var startTime = ""//开演时间
    var priceList: MutableList<ActivityEditDetailPrice> = mutableListOf() //价格列表
}
