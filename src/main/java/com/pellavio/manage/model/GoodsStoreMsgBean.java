/*
 * Serializable goods record that names one product by name and id and holds its per-SKU child
 * entries in data, all read and written through getters and setters.
 */
package com.pellavio.manage.model;

import java.io.Serializable;
import java.util.List;

public class GoodsStoreMsgBean implements Serializable {
    private String goodsName;
    private int goodsId;
    private List<GoodsStoreMsgChildBean> data;

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<GoodsStoreMsgChildBean> getData() {
        return data;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setData(List<GoodsStoreMsgChildBean> data) {
        this.data = data;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
