// Stand-in for DBFlow 4's OperatorGroup: conditions joined by AND / OR, in parentheses.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator condition) {
        return add(" AND ", condition);
    }

    public OperatorGroup or(SQLOperator condition) {
        return add(" OR ", condition);
    }

    public boolean isEmpty() {
        return conditions.isEmpty();
    }

    private OperatorGroup add(String separator, SQLOperator condition) {
        conditions.add(condition);
        separators.add(separator);
        return this;
    }

    /** The first condition's separator is dropped: clause().or(a).or(b) is (a OR b). */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        // An empty group writes the always-true condition 1 in this stub. DBFlow 4's OperatorGroup
        // writes nothing for an empty group.
        if (conditions.isEmpty()) {
            query.append("1");
            return;
        }
        query.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                query.append(separators.get(i));
            }
            conditions.get(i).appendConditionToQuery(query, args);
        }
        query.append(')');
    }
}
