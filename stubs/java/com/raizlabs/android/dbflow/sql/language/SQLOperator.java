// Stand-in for DBFlow 4's SQLOperator: one condition of a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /** Appends the condition with a '?' per value, and the values in the same order to args. */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
