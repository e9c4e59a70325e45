// Stand-in for DBFlow 4's Operator: a condition on one column, its values bound as parameters.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collections;
import java.util.List;

public class Operator implements SQLOperator {
    private final String condition;
    private final Object[] values;

    public Operator(String condition, Object... values) {
        this.condition = condition;
        this.values = values;
    }

    /**
     * This stub binds values as parameters, while DBFlow writes them into the SQL text.
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(condition);
        Collections.addAll(args, values);
    }
}
