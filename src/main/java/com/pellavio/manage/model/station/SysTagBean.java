/*
 * Serializable tag group with id, pid, name, sort, audit fields and a nested list of TagsEntity.
 * TagsEntity is a static nested class, so tags can be created and serialized without an enclosing
 * SysTagBean. modifyTime is a long while createTime is a string.
 */
package com.pellavio.manage.model.station;

import java.io.Serializable;
import java.util.List;

public class SysTagBean implements Serializable
{
    public int id;
    public int pid;
    public String name;
    public String description;
    public int sort;
    public long modifyTime;
    public int modifyUser;
    public int createUser;
    public String desc;
    public String createTime;
    public int dataStatus;
    public List<TagsEntity> tags;

    public static class TagsEntity implements Serializable
    {
        public int type;
        public int id;
        public int groupId;
        public String groupIdList;
        public String createTime;
        public int createUser;
        public String description;
        public long modifyTime;
        public int modifyUser;
        public int clickCount;
        public int dataStatus;
        public String desc;
    }
}
