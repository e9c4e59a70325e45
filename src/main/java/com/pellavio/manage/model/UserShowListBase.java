package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Database;

/**
 * 用户演出列表数据库. Same name and version as AppDatabase, so its tables live in the one file that
 * AppDatabase's migrations upgrade (AppMigrationUserShowList names AppDatabase).
 */
@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION, foreignKeyConstraintsEnforced = true)
public class UserShowListBase {
}
