/*
 * Pairs two SellDetail lists, each starting empty rather than null.
 */
package com.pellavio.manage.model

import java.io.Serializable
import java.util.ArrayList

class SaleLineData : Serializable {
    var pageInfo: List<SellDetail> = ArrayList()
    var lineInfo: List<SellDetail> = ArrayList()

}
