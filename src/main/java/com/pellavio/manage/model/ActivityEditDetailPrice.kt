package com.pellavio.manage.model

import java.io.Serializable

class ActivityEditDetailPrice : Serializable {
    var id = ""//场次价格Id
    var name = ""//节目单价格名称
    var occupyNum = ""//占座数量
    /**
     * Status is kept as a string, where "1" means delisted and "2" means listed.
     */
    var status = ""//上架状态1：下架状态，2：上架状态
    var sellNum = ""//售卖数量
    var soldNum = ""//已卖数量
    var totalNum = ""//上架数量
}
