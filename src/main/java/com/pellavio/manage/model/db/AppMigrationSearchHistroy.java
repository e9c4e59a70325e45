/*
 * DBFlow alter-table migration for the SearchHistroyBean table, run on the upgrade to
 * AppDatabase.VERSION (17). The no-argument constructor fixes the table, and the pre-migrate hook
 * adds no columns.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.SearchHistroyBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationSearchHistroy extends AlterTableMigration<SearchHistroyBean> {
    public AppMigrationSearchHistroy() {
        super(SearchHistroyBean.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
