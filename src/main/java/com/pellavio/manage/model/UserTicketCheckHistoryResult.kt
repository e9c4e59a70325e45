/*
 * Serializable ticket-check history; recordList stays null until assigned, so readers must handle
 * null, and uploadTime defaults to zero.
 */
package com.pellavio.manage.model

import java.io.Serializable

class UserTicketCheckHistoryResult: Serializable {
    var recordList: List<UserTicketCheckHistoryBean>? = null
    var uploadTime: Long = 0
}
