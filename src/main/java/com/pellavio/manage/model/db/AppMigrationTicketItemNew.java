/*
 * DBFlow alter-table migration registered for AppDatabase.VERSION (17) that targets the
 * TicketItemNewBean table class handed to its constructor. Its pre-migrate hook only delegates to
 * the base class and adds no columns.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.TicketItemNewBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationTicketItemNew extends AlterTableMigration<TicketItemNewBean> {
    public AppMigrationTicketItemNew(Class<TicketItemNewBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
