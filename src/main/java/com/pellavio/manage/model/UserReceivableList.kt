/*
 * Holds one page of settlement shows, with totalCount telling the caller whether more pages remain
 * beyond result.
 */
package com.pellavio.manage.model

/**
 * 结款的演出列表（一页）
 */
class UserReceivableList {
    var result: List<UserReceivable> = arrayListOf()

    // 符合条件的演出总数
    var totalCount: Int = 0
}
