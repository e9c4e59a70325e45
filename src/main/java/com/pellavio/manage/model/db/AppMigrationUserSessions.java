/*
 * Adds an INTEGER transfer column to the UserSessions table on the upgrade to AppDatabase.VERSION
 * (17). The table class is the one passed to the constructor.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UserSessions;
import com.pellavio.manage.model.UserSessions_Table;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUserSessions extends AlterTableMigration<UserSessions> {

    public AppMigrationUserSessions(Class<UserSessions> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // The name comes from the generated UserSessions_Table.transfer property, so it tracks the
        // model field. The column is queued here and created when the migration executes.
        addColumn(SQLiteType.INTEGER, UserSessions_Table.transfer.getNameAlias().name());
    }
}
