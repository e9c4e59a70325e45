/*
 * Serializable venue detail record whose fields are all strings. getHot and hotW read the
 * heatCount text as a number so that large values can be shown in units of ten thousand.
 */
package com.pellavio.manage.model;

import java.io.Serializable;
import java.text.DecimalFormat;

public class FieldDetailBean implements Serializable{
    public String id;
    public String name;
    public String address;//地址
    public String avatar;//主图
    public String introduction;//简介
    public String businessTime;  //营业时间
    public String notice;
    public String longitude;//经纬度
    public String latitude;
    public String capacityCount;//容纳人数
    public String areaCode;
    public String cost;//适用票价元
    public String heatCount;//热度
    public String fanCount;
    public String telephone;
    public String areaCodeTelephone;//带区号电话
    public String albumList;//剧照
    public String appImgUrl;

    public String getHot() {
        // heatCount must hold a number here; a null or non-numeric value makes parseDouble throw.
        double hotCount = Double.parseDouble(heatCount);
        if (hotCount >= 10000) {
            // The pattern ".#" keeps at most one decimal. For example, 10000 gives "1" and 15300
            // gives 1.53, which prints as "1.5".
            DecimalFormat decimalFormat = new DecimalFormat(".#");
            return decimalFormat.format(hotCount / 10000);
        } else {
            return heatCount;
        }
    }

    public boolean hotW() {
        // parseInt accepts only whole numbers, so heatCount must have no decimal part for this
        // check.
        return Integer.parseInt(heatCount) >= 10000;
    }
}
