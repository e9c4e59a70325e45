/*
 * Serializable per-SKU sales numbers, covering the total, sold and finished counts together with
 * the SKU name, exposed through plain getters and setters.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class GoodsStoreMsgChildBean implements Serializable {
    /**
     * No relation among the three counts is enforced, and each setter accepts any int.
     */
    private int finishNum;
    private int sellNum;
    private String skuName;
    private int totalNum;

    public int getFinishNum() {
        return finishNum;
    }

    public int getSellNum() {
        return sellNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
