/*
 * DBFlow alter-table migration for the StringBean table, registered for the upgrade to
 * AppDatabase.VERSION (17). The constructor binds the table, and the pre-migrate hook leaves its
 * columns unchanged.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.StringBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationStringBean extends AlterTableMigration<StringBean> {
    public AppMigrationStringBean() {
        super(StringBean.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
