// Stand-in for DBFlow 4's QueryBuilder (only the quoting helper the generated tables call).
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** Wraps a column or table name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return "`" + name + "`";
        }
        return name;
    }

    /** The name without its backticks. */
    public static String stripQuotes(String name) {
        if (name != null && name.startsWith("`") && name.endsWith("`") && name.length() > 1) {
            return name.substring(1, name.length() - 1);
        }
        return name;
    }
}
