/*
 * Serializable organizer data with contact channels, style and label lists, city, account level,
 * type and nested performer and image lists, held as public fields with no methods. Telephone
 * details appear twice, as telephone and tel.
 */
package com.pellavio.manage.model.station;

import java.io.Serializable;
import java.util.List;

/**
 * 主办方信息bean 展示个人信息用的 id name 为一对数据  organizerId  organizerName 为一对数据
 */
public class StationOrganizerBean implements Serializable {

    public String id;
    public String organizerId;
    public String name;
    public String organizerName;
    public String avatar;
    public String address;
    public int sex;

    public String telephone;
    public String tel;

    public long claim;

    public String web;//网址
    public String mail;//邮箱
    public String poster;//主海报
    public String douban;//豆瓣
    public String sina;//新浪微博
    public String weixin;//微信
    public String birthday;
    public String contactName;
    public String contact;

    public List<String> styleName;//风格
    public List<String> lable;//标签

    public int userType;//账户级别
    public int type;//0个人，1团体

    public String nickName;
    public String regtime;//注册时间
    public String cityCode;
    public String cityName;
    public String performers;

    /**
     * Both element types, StationOrganizerPerformerBean and ImagesBean, implement Serializable,
     * which Java serialization of this bean needs whenever these lists hold items.
     */
    public List<StationOrganizerPerformerBean> performerList;//机构团体作品
    public List<ImagesBean> images;//主办方图片

    public String organizerUrl;
    public String wapUrl;
    public String notice;
}
