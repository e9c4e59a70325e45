/*
 * DBFlow alter-table migration registered for AppDatabase.VERSION (17) that targets the
 * UserTicketChekLogBean table class handed to its constructor. Its pre-migrate hook only delegates
 * to the base class and leaves the columns unchanged.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UserTicketChekLogBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUserTicketChekLog extends AlterTableMigration<UserTicketChekLogBean> {
    public AppMigrationUserTicketChekLog(Class<UserTicketChekLogBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
