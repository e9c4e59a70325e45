// Stand-in for DBFlow 4's NameAlias: a column name, plain and quoted.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias {
    private final String name;

    public NameAlias(String name) {
        this.name = QueryBuilder.stripQuotes(name);
    }

    public String name() {
        return name;
    }

    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }
}
