/*
 * Serializable activity record with id, title and session list, all empty by default.
 */
package com.pellavio.manage.model

import java.io.Serializable

class ActivityEditDetail : Serializable {
    var id = ""//活动Id
    var title = ""//活动标题
    var sessionList: List<ActivityEditDetailItem> = mutableListOf() //场次列表
}
