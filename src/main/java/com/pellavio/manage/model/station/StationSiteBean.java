/*
 * Serializable site data with prices, coordinates, contact channels, approval, labels and images
 * as public fields, and no methods. normalPrice, holidayPrice and siteCount are longs here, while
 * StationPerformerBean holds the prices as doubles. Copying a price from that bean into this one
 * needs an explicit cast.
 */
package com.pellavio.manage.model.station;

import java.io.Serializable;
import java.util.List;

public class StationSiteBean implements Serializable {

    public String siteId;
    public String siteName;
    public String siteUrl;
    public long normalPrice;
    public long holidayPrice;
    public double latitude;
    public double longitude;
    public String address;
    public String avatar;
    public String contactName;
    public String weixin;
    public String douban;
    public String sina;
    public String poster;
    public String cityName;
    public String contact;//联系人
    public String mail;//邮箱
    public String telephone;//电话
    public String notice;//注意事项
    public String web;//场地网站
    public String wapUrl;
    public int userType;//用户类别  3：场地  6：机构 整数： 3:场地
    public String approval;
    public long siteCount;//场地总数

    public List<String> lable;//标签
    public List<ImagesBean> images;//场地照片

}
