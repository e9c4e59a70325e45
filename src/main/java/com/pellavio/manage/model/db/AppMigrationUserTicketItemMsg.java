/*
 * DBFlow alter-table migration for the UserTicketItemMsgBean table class passed to the
 * constructor, registered for the upgrade to AppDatabase.VERSION (17). Its pre-migrate hook only
 * calls the base hook and queues no columns.
 */
package com.pellavio.manage.model.db;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.pellavio.manage.model.UserTicketItemMsgBean;

@Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
public class AppMigrationUserTicketItemMsg extends AlterTableMigration<UserTicketItemMsgBean> {
    public AppMigrationUserTicketItemMsg(Class<UserTicketItemMsgBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }
}
