/*
 * Serializable activity summary for refund review, carrying display text, the count of orders
 * awaiting audit, and the end time both as formatted text and as a number.
 */
package com.pellavio.manage.model

import java.io.Serializable

class UserRefund: Serializable {

    //活动Id
    var activityId: Int = 0
    //活动名称
    var title: String = ""
    //活动海报
    var poster: String = ""
    //演出内容
    var performers: String = ""
    var cityName: String = ""
    /**
     * 场馆名
     */
    var siteName: String = ""
    /**
     * 时间格式化
     */
    var endTimeFormat: String = ""
    //待审核的订单数
    var auditOrderCount: Int = 0
    /**
     * 活动结束时间
     */
    var endTimestamp: Long = 0
}
