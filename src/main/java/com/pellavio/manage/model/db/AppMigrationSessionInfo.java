/*
 * DBFlow alter-table migration registered for AppDatabase.VERSION (17) on the SessionInfo table
 * class passed to its constructor. Its pre-migrate hook only calls the base hook, so no columns
 * are queued.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.SessionInfo;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationSessionInfo extends AlterTableMigration<SessionInfo> {
    public AppMigrationSessionInfo(Class<SessionInfo> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
