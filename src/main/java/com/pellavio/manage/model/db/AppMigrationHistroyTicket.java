/*
 * DBFlow alter-table migration for the HistroyTicketBean table, registered to run when the
 * database is upgraded to AppDatabase.VERSION (17). The constructor fixes the target table, and
 * the pre-migrate hook queues no columns.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.HistroyTicketBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationHistroyTicket extends AlterTableMigration<HistroyTicketBean> {
    public AppMigrationHistroyTicket() {
        super(HistroyTicketBean.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
