/*
 * Serializable flat bean that mixes performer, organizer and site fields as public values.
 * Group-only, individual-only and site fields such as the double prices sit side by side. getStyle
 * is its only behaviour: it turns the style list into one comma-joined string for display.
 */
package com.pellavio.manage.model.station;

import java.io.Serializable;
import java.util.List;

public class StationPerformerBean implements Serializable {

    public int performerType;//演出类型 （1为演出）
    public String performerId;
    public String performerName;//演出名称

    public double latitude;//维度
    public double longitude;//经度
    public String address;//地点
    public String avatar;//头像
    public String contactName;
    public String douban;//豆瓣
    public String sina;//新浪微博
    public String weixin;//微信
    public String poster;
    public String web;//网站
    public String wapUrl;
    public String performerUrl;
    public String mail;//邮箱
    public String telephone;//电话
    public String businessStartDate;//表演开始时间
    public String businessEndDate;//表演结束时间
    public String notice;//注意事项
    public String introduction;//简介

    public String approval;//是否审核通过，1:审核通过，0：未通过
    //团体新增信息
    public String contact;//电话
    public String cost;//费用
    //个人新增信息
    public String birthday;//生日
    public String cityCode;
    public String cityName;
    public String price;
    public String performers;
    public String showType;//演出类型
    public List<String> style;
    public List<String> styleId;
    public int siteCount;//场地总数
    public int userType;//用户类别 1:演出
    public List<String> lable;//标签label

    public List<ImagesBean> images;//演出博主图片
    public List<StationOrganizerBean> performerList;
    public String organizerId;//主体ID
    public String organizerName;//主体名称
    public String organizerUrl;//主题url

    /**
     * performerCount is a long here but an int in BaseUserJson.
     */
    public long performerCount;//对应参展人数
    //场地
    public String siteId;//场地id
    public double normalPrice;//平日费用
    public double holidayPrice;//节假日费用
    public String siteName;//场地名称
    public String siteUrl;//场地主页名称

    /**
     * Joins style entries with commas and no spaces, so ["rock", "jazz"] gives "rock,jazz". A null
     * or empty list gives an empty string rather than null.
     */
    public String getStyle() {
        StringBuffer sb = new StringBuffer();
        if (style != null && style.size() > 0) {
            for (int i = 0; i < style.size(); i++) {
                // A null entry is appended as the text null by StringBuffer.
                sb.append(style.get(i));

                // Adds a separator only between entries, so a one-item list yields that item with
                // no trailing comma.
                if (i < style.size() - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        // Reached only for a null or empty style, so callers always get a non-null string.
        return "";
    }
}
