/*
 * Holds a goods name, quantity and SKU name; PickUpGoodsBean keeps a list of these.
 */
package com.pellavio.manage.model;

public class PGoodsBean {
    public String goodsName;
    public int num;
    public String skuName;

}
