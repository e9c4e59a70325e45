/*
 * Serializable performer summary. Only id, name and avatar carry Gson's @Expose, so a Gson built
 * to exclude fields without that annotation reads and writes just those three. isCheck starts
 * false.
 */
package com.pellavio.manage.model.station;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class StationOrganizerPerformerBean implements Serializable {
    @Expose
    public String id;
    @Expose
    public String name;
    public String nickName;
    @Expose
    public String avatar;
    public String topc;
    public String address;
    public String birthday;
    public int sex;
    public int tel;
    public int type;
    public int cityCode;//城市code
    public String cityName;

    public List<String> styleName;
    public boolean isCheck;//是否选中

}
