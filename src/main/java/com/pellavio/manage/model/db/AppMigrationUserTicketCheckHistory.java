/*
 * DBFlow alter-table migration for the UserTicketCheckHistoryBean table class passed to the
 * constructor, run on the upgrade to AppDatabase.VERSION (17). The pre-migrate hook only calls the
 * base hook and adds no columns.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UserTicketCheckHistoryBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUserTicketCheckHistory extends AlterTableMigration<UserTicketCheckHistoryBean> {
    public AppMigrationUserTicketCheckHistory(Class<UserTicketCheckHistoryBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
