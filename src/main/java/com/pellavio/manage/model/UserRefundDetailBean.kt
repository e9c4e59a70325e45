/*
 * Holds audit and checked counts with the after-sales order list; all default to zero or empty.
 */
package com.pellavio.manage.model

class UserRefundDetailBean {
    /**
     * auditCount : 4
     * checkedCount : 0
     * orderAfterSalesList : []
     */

    var auditCount: Int = 0
    var checkedCount: Int = 0
    var orderAfterSalesList:List<UserRefundDetailOrderBean> = arrayListOf()
}
