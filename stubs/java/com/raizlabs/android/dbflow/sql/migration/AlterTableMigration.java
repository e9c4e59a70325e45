// Stand-in for DBFlow 4's AlterTableMigration: adds the queued columns to a model's table. A column
// the table already has (a table created at the new version) is left alone.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AlterTableMigration<T> {
    private final Class<T> table;
    private final Map<String, SQLiteType> columns = new LinkedHashMap<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    /** Called before {@link #migrate}; subclasses queue their columns here. */
    public void onPreMigrate() {
    }

    /**
     * This stub can only add columns; DBFlow's AlterTableMigration can also rename the table with
     * renameFrom.
     */
    public AlterTableMigration<T> addColumn(SQLiteType type, String columnName) {
        columns.put(QueryBuilder.stripQuotes(columnName), type);
        return this;
    }

    public void migrate(DatabaseWrapper database) {
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        Set<String> existing = new HashSet<>();
        try (FlowCursor cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", null)) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getStringOrDefault("name"));
            }
        }
        for (Map.Entry<String, SQLiteType> column : columns.entrySet()) {
            if (!existing.contains(column.getKey())) {
                database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN "
                        + QueryBuilder.quoteIfNeeded(column.getKey()) + " " + column.getValue().name());
            }
        }
    }
}
