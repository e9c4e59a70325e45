package com.pellavio.manage.model

class UserRefundDetailOrderBean {
    /**
     * afterSalesId : 47066
     * extRemark : 测试自动审核
     * createTime : 2019-10-09 11:15:32
     * isDelivery : 0
     * isCheck : 0
     * totalAmountStr : 1.00
     * attachList : []
     * refundNum : 1
     * refundFeeRatio : 0.00
     */
    //申请理由
    var applyReason: String = ""

    /**
     * isDelivery and isCheck are Int flags, 0 in the sample payload above.
     */
    var afterSalesId: Int = 0
    var extRemark: String = ""
    var createTime: String = ""
    var isDelivery: Int = 0
    var isCheck: Int = 0
    var orderSn: String = ""
    var totalAmountStr: String = ""
    /**
     * Amounts and counts arrive as strings such as "1.00", so parse before any arithmetic.
     */
    var refundNum: String = ""
    var refundFeeRatio: String = ""
    //手机号
    var telephone: String = ""
    //凭证
    var attachList: List<String> = arrayListOf()


    /**
     * ticketName : 梦
     * startTime : 2019-10-12 20:00:00
     * refundFee : 1.00
     */

    var ticketName: String = ""
    var startTime: String = ""
    var refundFee: String = ""
    //订单付款时间
    var orderTime: String = ""
}
