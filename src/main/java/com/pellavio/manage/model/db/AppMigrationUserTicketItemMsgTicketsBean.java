/*
 * Adds a TEXT seatName column to the UserTicketItemMsgTicketsBean table when the database is
 * upgraded to AppDatabase.VERSION (17). The table class comes from the constructor argument.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean;
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean_Table;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUserTicketItemMsgTicketsBean extends AlterTableMigration<UserTicketItemMsgTicketsBean> {
    public AppMigrationUserTicketItemMsgTicketsBean(Class<UserTicketItemMsgTicketsBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // The column name is read from the generated UserTicketItemMsgTicketsBean_Table.seatName
        // property, so it matches the model. Only the ALTER is queued here, after the base hook
        // has run, and the migration applies it later.
        addColumn(SQLiteType.TEXT, UserTicketItemMsgTicketsBean_Table.seatName.getNameAlias().name());
    }
}
