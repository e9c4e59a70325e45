/*
 * DBFlow alter-table migration registered for AppDatabase.VERSION (17) that targets the
 * UserTickerCheckUploadBeanV370 table class given to its constructor. Its pre-migrate hook only
 * delegates to the base class and queues no new columns.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUserTickerCheckUploadV370 extends AlterTableMigration<UserTickerCheckUploadBeanV370> {
    public AppMigrationUserTickerCheckUploadV370(Class<UserTickerCheckUploadBeanV370> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
