/*
 * Maps TodayShowResultBean rows between an SQLite table and DBFlow ModelContainer objects, which
 * hold column values by name instead of in bean fields. The constructor records each column's Java
 * type. The insert binders write the fourteen non-key columns into ContentValues, or into
 * statement positions after a given offset. The full binders put the integer _id first and then
 * reuse the insert binders. Existence checks and the primary condition depend on _id alone,
 * loadFromCursor fills a container from a cursor row by column name, and toModel copies a filled
 * container into a new bean.
 */
package com.pellavio.manage.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Every method keys the container by the same column-name strings, and for each column picks the
 * getter that matches the int, long, boolean or String type registered in the constructor.
 */
public final class TodayShowResultBean_Container extends ModelContainerAdapter<TodayShowResultBean> {

    /**
     * Fills the column map with the type of each column.
     */
    public TodayShowResultBean_Container(DatabaseHolder holder) {
        // The keys here are the same strings later passed to getStringValue, getIntValue,
        // getLngValue, getBoolValue, put and putDefault, so renaming a column means changing it in
        // all of those places.
        columnMap.put("_id", int.class);
        columnMap.put("activityCode", String.class);
        columnMap.put("id", String.class);
        columnMap.put("sequence", String.class);
        columnMap.put("siteName", String.class);
        columnMap.put("title", String.class);
        columnMap.put("performerName", String.class);
        columnMap.put("poster", String.class);
        columnMap.put("ticketSellCount", int.class);
        // showStartDate, showEndDate and date are long columns, written with getLngValue and read
        // back with cursor.getLong.
        columnMap.put("showStartDate", long.class);
        columnMap.put("showEndDate", long.class);
        columnMap.put("userId", int.class);
        columnMap.put("date", long.class);
        // isDown is registered as boolean, while the statement binder stores it as the integer 1
        // or 0.
        columnMap.put("isDown", boolean.class);
        columnMap.put("ticketDetailsString", String.class);
    }

    /**
     * Returns a {@link Class} for this table.
     */
    @Override
    public final Class<TodayShowResultBean> getModelClass() {
        return TodayShowResultBean.class;
    }

    /**
     * Returns the table name for this {@link TodayShowResultBean}.
     */
    @Override
    public final String getTableName() {
        // The backticks quote the name as an SQL identifier wherever the table name is placed in a
        // query.
        return "`TodayShowResultBean`";
    }

    /**
     * Binds the values of the {@link ModelContainer} into the {@link ContentValues} for insertion.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<TodayShowResultBean, ?> model) {
        // A null string is written with putNull instead of being left out, so the key is present
        // for each string column and the column is set to SQL NULL.
        String activityCode = model.getStringValue("activityCode");
        if (activityCode != null) {
            values.put(TodayShowResultBean_Table.activityCode.getCursorKey(), activityCode);
        } else {
            values.putNull(TodayShowResultBean_Table.activityCode.getCursorKey());
        }

        String id = model.getStringValue("id");
        if (id != null) {
            values.put(TodayShowResultBean_Table.id.getCursorKey(), id);
        } else {
            values.putNull(TodayShowResultBean_Table.id.getCursorKey());
        }

        String sequence = model.getStringValue("sequence");
        if (sequence != null) {
            values.put(TodayShowResultBean_Table.sequence.getCursorKey(), sequence);
        } else {
            values.putNull(TodayShowResultBean_Table.sequence.getCursorKey());
        }

        String siteName = model.getStringValue("siteName");
        if (siteName != null) {
            values.put(TodayShowResultBean_Table.siteName.getCursorKey(), siteName);
        } else {
            values.putNull(TodayShowResultBean_Table.siteName.getCursorKey());
        }

        String title = model.getStringValue("title");
        if (title != null) {
            values.put(TodayShowResultBean_Table.title.getCursorKey(), title);
        } else {
            values.putNull(TodayShowResultBean_Table.title.getCursorKey());
        }

        String performerName = model.getStringValue("performerName");
        if (performerName != null) {
            values.put(TodayShowResultBean_Table.performerName.getCursorKey(), performerName);
        } else {
            values.putNull(TodayShowResultBean_Table.performerName.getCursorKey());
        }

        String poster = model.getStringValue("poster");
        if (poster != null) {
            values.put(TodayShowResultBean_Table.poster.getCursorKey(), poster);
        } else {
            values.putNull(TodayShowResultBean_Table.poster.getCursorKey());
        }

        // The primitive columns have no null branch, because the int, long and boolean getters
        // return a plain value that is put directly.
        values.put(TodayShowResultBean_Table.ticketSellCount.getCursorKey(),
                    model.getIntValue("ticketSellCount"));
        values.put(TodayShowResultBean_Table.showStartDate.getCursorKey(),
                    model.getLngValue("showStartDate"));
        values.put(TodayShowResultBean_Table.showEndDate.getCursorKey(),
                    model.getLngValue("showEndDate"));
        values.put(TodayShowResultBean_Table.userId.getCursorKey(),
                    model.getIntValue("userId"));
        values.put(TodayShowResultBean_Table.date.getCursorKey(),
                    model.getLngValue("date"));
        values.put(TodayShowResultBean_Table.isDown.getCursorKey(),
                    model.getBoolValue("isDown"));

        String ticketDetailsString = model.getStringValue("ticketDetailsString");
        if (ticketDetailsString != null) {
            values.put(TodayShowResultBean_Table.ticketDetailsString.getCursorKey(), ticketDetailsString);
        } else {
            values.putNull(TodayShowResultBean_Table.ticketDetailsString.getCursorKey());
        }

    }

    /**
     * Binds the values of the {@link ModelContainer}, including the primary key, into the {@link ContentValues}.
     */
    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<TodayShowResultBean, ?> model) {
        // _id goes in first, and bindToInsertValues never writes it, so only this full variant
        // carries the key.
        values.put(TodayShowResultBean_Table._id.getCursorKey(), model.getIntValue("_id"));
        bindToInsertValues(values, model);
    }

    /**
     * Binds the values of a {@link TodayShowResultBean} for insertion into the {@link DatabaseStatement}.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<TodayShowResultBean, ?> model, int start) {
        // Positions are offsets from start: with start 0, activityCode binds to 1 and
        // ticketDetailsString to 14. The order of these binds must match the placeholder order of
        // the statement they are used with.
        String activityCode = model.getStringValue("activityCode");
        if (activityCode != null) {
            statement.bindString(start + 1, activityCode);
        } else {
            statement.bindNull(start + 1);
        }

        String id = model.getStringValue("id");
        if (id != null) {
            statement.bindString(start + 2, id);
        } else {
            statement.bindNull(start + 2);
        }

        String sequence = model.getStringValue("sequence");
        if (sequence != null) {
            statement.bindString(start + 3, sequence);
        } else {
            statement.bindNull(start + 3);
        }

        String siteName = model.getStringValue("siteName");
        if (siteName != null) {
            statement.bindString(start + 4, siteName);
        } else {
            statement.bindNull(start + 4);
        }

        String title = model.getStringValue("title");
        if (title != null) {
            statement.bindString(start + 5, title);
        } else {
            statement.bindNull(start + 5);
        }

        String performerName = model.getStringValue("performerName");
        if (performerName != null) {
            statement.bindString(start + 6, performerName);
        } else {
            statement.bindNull(start + 6);
        }

        String poster = model.getStringValue("poster");
        if (poster != null) {
            statement.bindString(start + 7, poster);
        } else {
            statement.bindNull(start + 7);
        }

        // ticketSellCount and userId are int values widened to long for bindLong.
        statement.bindLong(start + 8, model.getIntValue("ticketSellCount"));
        statement.bindLong(start + 9, model.getLngValue("showStartDate"));
        statement.bindLong(start + 10, model.getLngValue("showEndDate"));
        statement.bindLong(start + 11, model.getIntValue("userId"));
        statement.bindLong(start + 12, model.getLngValue("date"));
        // isDown is stored as the integer 1 for true and 0 for false.
        statement.bindLong(start + 13, model.getBoolValue("isDown") ? 1L : 0L);

        String ticketDetailsString = model.getStringValue("ticketDetailsString");
        if (ticketDetailsString != null) {
            statement.bindString(start + 14, ticketDetailsString);
        } else {
            statement.bindNull(start + 14);
        }

    }

    /**
     * Binds the values of a {@link TodayShowResultBean} into the {@link DatabaseStatement}.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<TodayShowResultBean, ?> model) {
        // _id takes position 1 and start is passed as 1, so the other columns shift to 2 through
        // 15. For example, activityCode goes to 2, isDown to 14 and ticketDetailsString to 15.
        statement.bindLong(1, model.getIntValue("_id"));
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Whether this {@link ModelContainer} exists in the DB or not
     */
    @Override
    public final boolean exists(ModelContainer<TodayShowResultBean, ?> modelContainer, DatabaseWrapper wrapper) {
        // The && short-circuits: an _id of 0 or below returns false without running the query.
        // Otherwise a COUNT over the rows matching the _id condition must be above zero.
        return modelContainer.getIntValue("_id") > 0 && new Select(Method.count())
                .from(TodayShowResultBean.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
    }

    /**
     * Returns the {@link ConditionGroup} of the {@link ModelContainer} which are the primary keys
     * of a {@link TodayShowResultBean}.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<TodayShowResultBean, ?> model) {
        // Only _id goes into the clause, so exists, and any caller of this method, match rows by
        // that column alone. For _id 7 the clause is _id = 7.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(TodayShowResultBean_Table._id.eq(model.getIntValue("_id")));
        return clause;
    }

    /**
     * Builds a new bean by copying each container value into the matching field. It reads no
     * database and does not change the container.
     */
    @Override
    public final TodayShowResultBean toModel(ModelContainer<TodayShowResultBean, ?> model) {
        TodayShowResultBean m = new TodayShowResultBean();
        m._id = model.getIntValue("_id");
        m.activityCode = model.getStringValue("activityCode");
        m.id = model.getStringValue("id");
        m.sequence = model.getStringValue("sequence");
        m.siteName = model.getStringValue("siteName");
        m.title = model.getStringValue("title");
        m.performerName = model.getStringValue("performerName");
        m.poster = model.getStringValue("poster");
        m.ticketSellCount = model.getIntValue("ticketSellCount");
        m.showStartDate = model.getLngValue("showStartDate");
        m.showEndDate = model.getLngValue("showEndDate");
        m.userId = model.getIntValue("userId");
        m.date = model.getLngValue("date");
        m.isDown = model.getBoolValue("isDown");
        m.ticketDetailsString = model.getStringValue("ticketDetailsString");
        return m;
    }

    /**
     * Loads data from a cursor into the given {@link ModelContainer}
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<TodayShowResultBean, ?> container) {
        // index is reused for each column. getColumnIndex returns -1 when the cursor lacks the
        // column, so a query that selects only some columns still loads, with defaults for the
        // rest.
        int index;
        index = cursor.getColumnIndex("_id");
        // A missing column and an SQL NULL both fall to putDefault, so in the container a stored
        // NULL and an absent column look the same.
        if (index != -1 && !cursor.isNull(index)) {
            container.put("_id", cursor.getInt(index));
        } else {
            container.putDefault("_id");
        }

        index = cursor.getColumnIndex("activityCode");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("activityCode", cursor.getString(index));
        } else {
            container.putDefault("activityCode");
        }

        index = cursor.getColumnIndex("id");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("id", cursor.getString(index));
        } else {
            container.putDefault("id");
        }

        index = cursor.getColumnIndex("sequence");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("sequence", cursor.getString(index));
        } else {
            container.putDefault("sequence");
        }

        index = cursor.getColumnIndex("siteName");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("siteName", cursor.getString(index));
        } else {
            container.putDefault("siteName");
        }

        index = cursor.getColumnIndex("title");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("title", cursor.getString(index));
        } else {
            container.putDefault("title");
        }

        index = cursor.getColumnIndex("performerName");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("performerName", cursor.getString(index));
        } else {
            container.putDefault("performerName");
        }

        index = cursor.getColumnIndex("poster");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("poster", cursor.getString(index));
        } else {
            container.putDefault("poster");
        }

        // ticketSellCount and userId are read with getInt, matching the int type registered for
        // them in the constructor.
        index = cursor.getColumnIndex("ticketSellCount");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("ticketSellCount", cursor.getInt(index));
        } else {
            container.putDefault("ticketSellCount");
        }

        index = cursor.getColumnIndex("showStartDate");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("showStartDate", cursor.getLong(index));
        } else {
            container.putDefault("showStartDate");
        }

        index = cursor.getColumnIndex("showEndDate");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("showEndDate", cursor.getLong(index));
        } else {
            container.putDefault("showEndDate");
        }

        index = cursor.getColumnIndex("userId");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("userId", cursor.getInt(index));
        } else {
            container.putDefault("userId");
        }

        index = cursor.getColumnIndex("date");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("date", cursor.getLong(index));
        } else {
            container.putDefault("date");
        }

        index = cursor.getColumnIndex("isDown");
        if (index != -1 && !cursor.isNull(index)) {
            // isDown is read with getInt and put as the raw integer, the same 1 or 0 form the
            // statement binder writes, not as a boolean.
            container.put("isDown", cursor.getInt(index));
        } else {
            container.putDefault("isDown");
        }

        index = cursor.getColumnIndex("ticketDetailsString");
        if (index != -1 && !cursor.isNull(index)) {
            container.put("ticketDetailsString", cursor.getString(index));
        } else {
            container.putDefault("ticketDetailsString");
        }
    }

    /**
     * The foreign key container carries only the _id value taken from the bean's field, the same
     * key getPrimaryConditionClause matches on. A null model throws on the field read.
     */
    @Override
    public final ForeignKeyContainer<TodayShowResultBean> toForeignKeyContainer(TodayShowResultBean model) {
        ForeignKeyContainer<TodayShowResultBean> foreignKeyContainer = new ForeignKeyContainer<>(TodayShowResultBean.class);
        foreignKeyContainer.put(TodayShowResultBean_Table._id, model._id);
        return foreignKeyContainer;
    }
}
