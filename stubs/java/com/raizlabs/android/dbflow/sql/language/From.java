// Stand-in for DBFlow 4's From: the table a SELECT or DELETE works on.
package com.raizlabs.android.dbflow.sql.language;

public class From<T> {
    final String action;
    final Class<T> table;

    From(String action, Class<T> table) {
        this.action = action;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }
}
