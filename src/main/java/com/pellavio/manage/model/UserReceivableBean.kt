package com.pellavio.manage.model

import java.io.Serializable

/**
 * Every field defaults to an empty string or 1, so a missing value is never null. Serializable
 * lets an instance be passed whole between screens.
 */
class UserReceivableBean : Serializable{

    //对公户手机号
    var userTelephone: String = ""
    //对公户邮箱
    var userEmail: String = ""

    //审核状态
    var status: String = ""

    var userID: String = ""
    var userName: String = ""
    var refusedReason: String = ""
    var backTime: String = ""
    var sendTime: String = ""
    var sendStatus: String = ""
    //总行地址，如：上海市闵行区
    var address: String = ""

    //开户信息
    //银行名称
    var bankName: String = ""
    //银行账号
    var bankAccount: String = ""
    //开户行总行地址
    var bankAddress: String = ""
    //银行开户证
    var bankCardId: String = ""
    /**
     * Kept separate from bankCardId and bankName, and holds no default meaning beyond an empty
     * string.
     */
    var bankId: String = ""
    //对公户账户类别 1个人账户 2对公户
    var accountType: Int = 1
    // 身份证姓/证件名称
    var accountIdName: String = ""
    // 身份证图片链接
    var accountPic: String = ""

    //签约相关
    var contractExpireTime: String = "" //合同到期时间
    var contractSn: String = ""

    //快照相关
    //邮寄公司
    var mailCompany: String = ""
    //邮寄单号
    var mailNo: String = ""
    //其他联系方式图片
    var otherPic: String = ""

    var id: String = ""
}
