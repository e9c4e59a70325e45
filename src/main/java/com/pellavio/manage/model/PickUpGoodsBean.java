/*
 * Holds one pickup record: order, ticket and SKU ids, check time, phone, count and its list of
 * PGoodsBean items.
 */
package com.pellavio.manage.model;

import java.util.List;

public class PickUpGoodsBean {

    public String checkTime;
    public String orderSn;
    public int type;
    public String areaCode;
    public String ticketId;
    public int num;
    public String telephone;
    public String orderId;
    public String skuId;
    public List<PGoodsBean> goodsInfos;
}
