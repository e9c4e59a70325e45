/*
 * A DBFlow row in AppDatabase with public fields only. userId and pageNo are stored beside key
 * with each cached string.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 按 key 缓存的一段字符串（分页数据等）.
 */
@Table(database = AppDatabase.class)
public class StringBean extends BaseModel {
    public int id;
    public String key;
    public String str;
    public int userId;
    public long date;//缓存时间
    public int pageNo;
}
