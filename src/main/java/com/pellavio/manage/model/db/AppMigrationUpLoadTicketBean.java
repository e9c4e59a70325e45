/*
 * DBFlow alter-table migration for the UpLoadTicketBean table, run on the upgrade to
 * AppDatabase.VERSION (17). The no-argument constructor fixes the table, and the pre-migrate hook
 * leaves its columns as they are.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UpLoadTicketBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUpLoadTicketBean extends AlterTableMigration<UpLoadTicketBean> {
    public AppMigrationUpLoadTicketBean() {
        super(UpLoadTicketBean.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
