// Stand-in for DBFlow 4's Property<T>: a typed column of a table and the conditions built on it.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final Class<?> table;
    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.nameAlias = new NameAlias(columnName);
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    /** column = value; a null value gives column IS NULL. */
    public Operator eq(T value) {
        return value == null ? isNull() : new Operator(nameAlias.getQuery() + "=?", value);
    }

    public Operator is(T value) {
        return eq(value);
    }

    public Operator like(String pattern) {
        return new Operator(nameAlias.getQuery() + " LIKE ?", pattern);
    }

    @SafeVarargs
    public final Operator in(T first, T... rest) {
        Object[] values = new Object[rest.length + 1];
        values[0] = first;
        System.arraycopy(rest, 0, values, 1, rest.length);
        StringBuilder marks = new StringBuilder("?");
        for (int i = 0; i < rest.length; i++) {
            marks.append(",?");
        }
        return new Operator(nameAlias.getQuery() + " IN (" + marks + ")", values);
    }

    public Operator isNull() {
        return new Operator(nameAlias.getQuery() + " IS NULL");
    }
}
