/*
 * Adds an INTEGER transfer column to the UserSessionTicketDetails table when the database is
 * upgraded to AppDatabase.VERSION (17). The table class comes from the constructor argument.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UserSessionTicketDetails;
import com.pellavio.manage.model.UserSessionTicketDetails_Table;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUserSessionTicketDetails extends AlterTableMigration<UserSessionTicketDetails> {

    public AppMigrationUserSessionTicketDetails(Class<UserSessionTicketDetails> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // The column name is taken from the generated UserSessionTicketDetails_Table.transfer
        // property, so it matches the model's mapping. The ALTER statement is only queued here and
        // is executed later by the migration.
        addColumn(SQLiteType.INTEGER, UserSessionTicketDetails_Table.transfer.getNameAlias().name());
    }
}
