/*
 * DBFlow alter-table migration registered for AppDatabase.VERSION (17) that targets whichever
 * JobManBean table class its constructor receives. Its pre-migrate hook only delegates to the base
 * class and queues no column changes.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.JobManBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationJobMan extends AlterTableMigration<JobManBean> {
    public AppMigrationJobMan(Class<JobManBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
