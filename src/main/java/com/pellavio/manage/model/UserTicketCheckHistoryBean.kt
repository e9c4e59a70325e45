/*
 * Defines a DBFlow table row for one ticket check, kept for checks made on this device and for
 * records the server sends down. It is Serializable so a record can be passed whole between
 * screens, and Cloneable to back copy(). copy() starts from a shallow clone, so string fields are
 * shared, which is harmless because strings are immutable. The change lambdas then run in argument
 * order, so a later one wins on the same field: copy({ uploadTime = 1 }, { uploadTime = 2 })
 * leaves 2.
 */
package com.pellavio.manage.model

import com.pellavio.manage.model.db.AppDatabase
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import java.io.Serializable

/**
 * 说明: 一条核验记录（本机核验或服务端下发），uploadTime 为 0 表示本地未上传
 */
@Table(database = AppDatabase::class)
class UserTicketCheckHistoryBean : BaseModel(), Serializable, Cloneable {
    @JvmField var _id: Int = 0
    @JvmField var userId: Int = 0
    @JvmField var addTime: Long = 0
    @JvmField var activityId: String? = null
    @JvmField var areaCode: String? = null
    @JvmField var avatar: String? = null
    //1 在线核验，0 离线核验
    @JvmField var checkOnline: Int = 0
    @JvmField var checkTimestamp: Long = 0
    //1 扫码，3 手机号
    @JvmField var checkType: Int = 0
    @JvmField var deviceName: String? = null
    @JvmField var deviceNo: String? = null
    @JvmField var deviceType: Int = 0
    @JvmField var documentName: String? = null
    @JvmField var documentNo: String? = null
    @JvmField var documentType: Int = 0
    @JvmField var entryName: String? = null
    @JvmField var entryNo: String? = null
    @JvmField var isEntry: Int = 0
    @JvmField var offLineId: Int = 0
    @JvmField var sessionId: Int = 0
    @JvmField var staffName: String? = null
    @JvmField var staffNo: String? = null
    @JvmField var telephone: String? = null
    @JvmField var terminal: Int = 0
    @JvmField var ticketCode: String? = null
    @JvmField var ticketName: String? = null
    @JvmField var ticketId: Int = 0
    @JvmField var ticketType: Int = 0
    //记录id
    @JvmField var id: String? = null
    @JvmField var uploadTime: Long = 0

    /**
     * 复制一份（同一行，_id 相同）再依次修改
     */
    fun copy(vararg changes: UserTicketCheckHistoryBean.() -> Unit): UserTicketCheckHistoryBean =
        (clone() as UserTicketCheckHistoryBean).apply { changes.forEach { it() } }
}
