/*
 * Holds one settlement record's fee and show details as mutable Serializable fields, each
 * defaulting to an empty string, zero or null, so a partly filled instance can still be read.
 */
package com.pellavio.manage.model

import java.io.Serializable
import java.util.ArrayList

class ReceivablesApplyInfo : Serializable {
    // 佣金信息
    var feeVOS: List<FeeVOSBean>? = null

    // 把所有佣金计算信息拼接完展示可用：
    var applyDesc = ""

    // 对方收款人
    var audiId = 0

    var playPriceStatus = 0

    // 穿透结算状态
    var playStatus = 0

    // 演出包段大图
    var playPic: ArrayList<String>? = null

    // 演出简介
    var playDesc = ""

    // 演出时间
    var playTime = ""

    // 一口价票档价格
    var playPriceTicket = ""

    // 一口价文案
    var playPriceTicketStr = ""

    // 一口价票号
    var playPriceNo = ""

    /**
     * Kept as a string, like the rates and amounts below, so any numeric parsing is left to the
     * reader.
     */
    var serviceFeeType = ""

    // 技术服务费率
    var serviceFeeRate = ""

    // 商陆入住手续费率：
    var serviceFeeView = ""

    // 商陆入住手续费文案：
    var serviceFeeStr = ""

    // 商陆入住手续费计算方式展示
    var serviceFeeTypeView = ""

    // 活动营销费用金额结算信息，展示计算方式:
    var byteMiniServiceFeeView = ""

    // 活动营销费用
    var byteMiniServiceFeeStr = ""

    var technicalServiceFeeStr = ""

    // 红包使用点位CPS费用描述：
    var redBookletCpsFeeView = ""

    // 红包使用点位CPS:
    var redBookletServiceFeeStr = ""

    // 红包使用点位CPS结算信息，展示计算方式:
    var redBookletServiceFeeView = ""

    // 小程序售票CPS费用描述：
    var byteMiniCpsFeeView = ""

    var damaiServiceFeeStr = ""

    var damaiServiceFeeView = ""
    var assumeDiscounts = ""
    var balanceType = ""
    var createTime = ""
    /**
     * Zero until set; numeric, unlike the string id in UserReceivableBase.
     */
    var recInfoId = 0

}
