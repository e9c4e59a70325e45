// Stand-in for DBFlow 4's Where: conditions, order and limit of a query, and the calls that run it
// on the model's database with every value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final ModelAdapter<T> adapter;
    private final OperatorGroup group = OperatorGroup.clause();
    private final List<String> orders = new ArrayList<>();
    private int limit = -1;

    Where(From<T> from) {
        this.from = from;
        this.adapter = FlowManager.getModelAdapter(from.table);
    }

    public Where<T> and(SQLOperator condition) {
        group.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getNameAlias().getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    private String toSql(List<Object> args) {
        StringBuilder sql = new StringBuilder(from.action).append(" FROM ").append(adapter.getTableName());
        if (!group.isEmpty()) {
            sql.append(" WHERE ");
            group.appendConditionToQuery(sql, args);
        }
        for (int i = 0; i < orders.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ",").append(orders.get(i));
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }

    /**
     * Every value here goes to rawQuery as a string bound to a '?' parameter, with booleans as "1"
     * or "0". DBFlow 4 writes each value, escaped, straight into the SQL text instead.
     */
    private FlowCursor query(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = args.get(i);
            values[i] = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
        }
        return wrapper.rawQuery(sql, values);
    }

    private DatabaseWrapper database() {
        return adapter.getDatabaseDefinition().getWritableDatabase();
    }

    public List<T> queryList() {
        return queryList(database());
    }

    public List<T> queryList(DatabaseWrapper wrapper) {
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = query(wrapper)) {
            while (cursor.moveToNext()) {
                list.add(adapter.loadFromCursor(cursor));
            }
        }
        return list;
    }

    /** The first row, or null when none matches. */
    public T querySingle() {
        limit(1);
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    /** Runs a DELETE. */
    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        for (int i = 0; i < args.size(); i++) {
            if (args.get(i) instanceof Boolean) {
                args.set(i, (Boolean) args.get(i) ? 1 : 0);
            }
        }
        database().execSQL(sql, args.toArray());
    }
}
