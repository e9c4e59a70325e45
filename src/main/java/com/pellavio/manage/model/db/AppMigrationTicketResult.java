/*
 * A DBFlow alter-table migration bound to TicketResultBean through its constructor; onPreMigrate
 * only defers to the superclass.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.TicketResultBean;

public class AppMigrationTicketResult extends AlterTableMigration<TicketResultBean> {

    public AppMigrationTicketResult() {
        super(TicketResultBean.class);
    }
    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
