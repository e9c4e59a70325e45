/*
 * Adds an INTEGER headcount column to the UserShowListBean table when the database is upgraded to
 * AppDatabase.VERSION (17). The table class is passed in through the constructor.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UserShowListBean;
import com.pellavio.manage.model.UserShowListBean_Table;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUserShowList extends AlterTableMigration<UserShowListBean> {
    public AppMigrationUserShowList(Class<UserShowListBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // The column name is read from UserShowListBean_Table.headcount, which keeps it aligned
        // with the model's mapping. Adding it is only queued in this pre-migrate hook.
        addColumn(SQLiteType.INTEGER, UserShowListBean_Table.headcount.getNameAlias().name());
    }
}
