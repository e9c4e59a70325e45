package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * 数据库存储版本号以及存储名称.
 */

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION,
        foreignKeyConstraintsEnforced = true)
public class AppDatabase {
    //数据库名
    public static final String NAME = "showstart";

    //数据库版本号
    public static final int VERSION = 17;
}
