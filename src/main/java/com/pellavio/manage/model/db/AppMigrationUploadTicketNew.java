/*
 * DBFlow alter-table migration registered for AppDatabase.VERSION (17) that targets the
 * UploadTicketNewBean table class given to its constructor. Its pre-migrate hook only delegates to
 * the base class, so no column is added.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UploadTicketNewBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUploadTicketNew extends AlterTableMigration<UploadTicketNewBean> {
    public AppMigrationUploadTicketNew(Class<UploadTicketNewBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
