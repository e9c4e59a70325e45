/*
 * Upgrades the TicketItemBean table when the database reaches AppDatabase.VERSION (17) by adding
 * two TEXT columns, ticketPriceType and identityNum.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.TicketItemBean;
import com.pellavio.manage.model.TicketItemBean_Table;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationTicketItem extends AlterTableMigration<TicketItemBean> {
    public AppMigrationTicketItem() {
        super(TicketItemBean.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // Each name is read from the generated TicketItemBean_Table property, so the added column
        // matches what the model maps. The columns are only queued here and are applied when the
        // migration runs.
        addColumn(SQLiteType.TEXT, TicketItemBean_Table.ticketPriceType.getNameAlias().name());
        addColumn(SQLiteType.TEXT, TicketItemBean_Table.identityNum.getNameAlias().name());
    }
}
