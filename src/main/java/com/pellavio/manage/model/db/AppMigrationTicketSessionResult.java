/*
 * DBFlow alter-table migration for the TicketSessionResultBean table class passed to the
 * constructor, registered to run on the upgrade to AppDatabase.VERSION (17). The pre-migrate hook
 * only calls the base hook and queues no columns.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.TicketSessionResultBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationTicketSessionResult extends AlterTableMigration<TicketSessionResultBean> {
    public AppMigrationTicketSessionResult(Class<TicketSessionResultBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
