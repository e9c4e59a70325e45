/*
 * Maps UserSessions objects to and from the SQLite table `UserSessions` for the DBFlow ORM. Each
 * column has a typed Property for building queries. The bind methods copy model fields into
 * prepared statements or ContentValues, and loadFromCursor copies a row back into a model. The SQL
 * strings at the end depend on the same column order as the bind methods, so placeholder N in a
 * query is filled by the bind call with index N. The `_id` column is an autoincrement key: inserts
 * leave it out for SQLite to assign, and updates, deletes and existence checks match rows by it.
 */
package com.pellavio.manage.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class UserSessions_Table extends ModelAdapter<UserSessions> {

    /**
     * Local autoincrement key of the row; the separate id column below is a plain integer and
     * plays no part in matching rows.
     */
    public static final Property<Integer> _id = new Property<>(UserSessions.class, "_id");

    public static final Property<Integer> showId = new Property<>(UserSessions.class, "showId");

    public static final Property<Integer> id = new Property<>(UserSessions.class, "id");

    public static final Property<Integer> userId = new Property<>(UserSessions.class, "userId");

    public static final Property<String> totalTicketCount = new Property<>(UserSessions.class, "totalTicketCount");

    public static final Property<String> totalTicketCheckCount = new Property<>(UserSessions.class, "totalTicketCheckCount");

    public static final Property<String> sessionName = new Property<>(UserSessions.class, "sessionName");

    public static final Property<Long> sessionEndTime = new Property<>(UserSessions.class, "sessionEndTime");

    public static final Property<Long> sessionStartTime = new Property<>(UserSessions.class, "sessionStartTime");

    public static final Property<String> formatTime = new Property<>(UserSessions.class, "formatTime");

    /**
     * Boolean properties are stored in INTEGER columns as 1 or 0; the bind methods convert on the
     * way in and loadFromCursor on the way out.
     */
    public static final Property<Boolean> isToday = new Property<>(UserSessions.class, "isToday");

    public static final Property<Boolean> isSellTicket = new Property<>(UserSessions.class, "isSellTicket");

    public static final Property<String> ticketDetailsJson = new Property<>(UserSessions.class, "ticketDetailsJson");


    public static final Property<Long> synchronizationTime = new Property<>(UserSessions.class, "synchronizationTime");

    public static final Property<Long> lastCheckTime = new Property<>(UserSessions.class, "lastCheckTime");

    public static final Property<Integer> transfer = new Property<>(UserSessions.class, "transfer");

    /**
     * Order matches the column lists of getCreationQuery and getCompiledStatementQuery. A new
     * column must be added here, in getProperty, in every bind method, in loadFromCursor and in
     * each SQL string, or the placeholder indexes shift.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {_id, showId, id, userId, totalTicketCount, totalTicketCheckCount, sessionName, sessionEndTime, sessionStartTime, formatTime, isToday, isSellTicket, ticketDetailsJson, synchronizationTime, lastCheckTime,transfer};

    public UserSessions_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UserSessions> getModelClass() {
        return UserSessions.class;
    }

    @Override
    public final UserSessions newInstance() {
        return new UserSessions();
    }

    @Override
    public final Property getProperty(String str) {
        // quoteIfNeeded wraps a bare name in backticks, so both "showId" and "`showId`" reach the
        // same case. Any other name, including a column of a different table, falls through to the
        // exception.
        String quoted = QueryBuilder.quoteIfNeeded(str);
        switch (quoted) {
            case "`_id`": {
                return _id;
            }
            case "`showId`": {
                return showId;
            }
            case "`id`": {
                return id;
            }
            case "`userId`": {
                return userId;
            }
            case "`totalTicketCount`": {
                return totalTicketCount;
            }
            case "`totalTicketCheckCount`": {
                return totalTicketCheckCount;
            }
            case "`sessionName`": {
                return sessionName;
            }
            case "`sessionEndTime`": {
                return sessionEndTime;
            }
            case "`sessionStartTime`": {
                return sessionStartTime;
            }
            case "`formatTime`": {
                return formatTime;
            }
            case "`isToday`": {
                return isToday;
            }
            case "`isSellTicket`": {
                return isSellTicket;
            }
            case "`ticketDetailsJson`": {
                return ticketDetailsJson;
            }
            case "`synchronizationTime`": {
                return synchronizationTime;
            }
            case "`lastCheckTime`": {
                return lastCheckTime;
            }
            case "`transfer`": {
                return transfer;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(UserSessions model, Number id) {
        // Receives the row id that SQLite generated on insert, so a saved model learns its key;
        // intValue truncates an id beyond int range.
        model._id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(UserSessions model) {
        return model._id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    @Override
    public final ModelSaver<UserSessions> createSingleModelSaver() {
        // The saver reads and writes the key through getAutoIncrementingId and updateAutoIncrement
        // above.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, UserSessions model) {
        // `_id` is left out so that SQLite picks the key; bindToContentValues adds it when the
        // full row is wanted.
        values.put("`showId`", model.showId);
        values.put("`id`", model.id);
        values.put("`userId`", model.userId);
        values.put("`totalTicketCount`", model.totalTicketCount);
        values.put("`totalTicketCheckCount`", model.totalTicketCheckCount);
        values.put("`sessionName`", model.sessionName);
        values.put("`sessionEndTime`", model.sessionEndTime);
        values.put("`sessionStartTime`", model.sessionStartTime);
        values.put("`formatTime`", model.formatTime);
        // Booleans become 1 or 0 to fit the INTEGER columns.
        values.put("`isToday`", model.isToday ? 1 : 0);
        values.put("`isSellTicket`", model.isSellTicket ? 1 : 0);
        values.put("`ticketDetailsJson`", model.ticketDetailsJson);
        values.put("`synchronizationTime`", model.synchronizationTime);
        values.put("`lastCheckTime`", model.lastCheckTime);
        values.put("`transfer`", model.transfer);
    }

    @Override
    public final void bindToContentValues(ContentValues values, UserSessions model) {
        values.put("`_id`", model._id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UserSessions model, int start) {
        // start shifts every index. With start 0 the calls fill the 15 placeholders of
        // getInsertStatementQuery. bindToStatement first puts `_id` at index 1 and then passes
        // start 1, so showId lands at 2 and transfer at 16, matching the 16 placeholders of
        // getCompiledStatementQuery.
        statement.bindLong(1 + start, model.showId);
        statement.bindLong(2 + start, model.id);
        statement.bindLong(3 + start, model.userId);
        // bindStringOrNull binds SQL NULL for a null string rather than failing.
        statement.bindStringOrNull(4 + start, model.totalTicketCount);
        statement.bindStringOrNull(5 + start, model.totalTicketCheckCount);
        statement.bindStringOrNull(6 + start, model.sessionName);
        statement.bindLong(7 + start, model.sessionEndTime);
        statement.bindLong(8 + start, model.sessionStartTime);
        statement.bindStringOrNull(9 + start, model.formatTime);
        statement.bindLong(10 + start, model.isToday ? 1L : 0L);
        statement.bindLong(11 + start, model.isSellTicket ? 1L : 0L);
        statement.bindStringOrNull(12 + start, model.ticketDetailsJson);
        statement.bindLong(13 + start, model.synchronizationTime);
        statement.bindLong(14 + start, model.lastCheckTime);
        statement.bindLong(15 + start, model.transfer);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, UserSessions model) {
        statement.bindLong(1, model._id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UserSessions model) {
        // Indexes 1 to 16 fill the SET list of getUpdateStatementQuery in column order, and 17
        // fills its WHERE clause. Both carry the same `_id`, so the key of the row never changes
        // on update.
        statement.bindLong(1, model._id);
        statement.bindLong(2, model.showId);
        statement.bindLong(3, model.id);
        statement.bindLong(4, model.userId);
        statement.bindStringOrNull(5, model.totalTicketCount);
        statement.bindStringOrNull(6, model.totalTicketCheckCount);
        statement.bindStringOrNull(7, model.sessionName);
        statement.bindLong(8, model.sessionEndTime);
        statement.bindLong(9, model.sessionStartTime);
        statement.bindStringOrNull(10, model.formatTime);
        statement.bindLong(11, model.isToday ? 1L : 0L);
        statement.bindLong(12, model.isSellTicket ? 1L : 0L);
        statement.bindStringOrNull(13, model.ticketDetailsJson);
        statement.bindLong(14, model.synchronizationTime);
        statement.bindLong(15, model.lastCheckTime);
        statement.bindLong(16, model.transfer);
        statement.bindLong(17, model._id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UserSessions model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model._id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UserSessions model) {
        // The OrDefault getters give 0 for numbers and null for strings when the column is absent
        // from the cursor or NULL, so a partial projection leaves those fields at defaults.
        model._id = cursor.getIntOrDefault("_id");
        model.showId = cursor.getIntOrDefault("showId");
        model.id = cursor.getIntOrDefault("id");
        model.userId = cursor.getIntOrDefault("userId");
        model.totalTicketCount = cursor.getStringOrDefault("totalTicketCount");
        model.totalTicketCheckCount = cursor.getStringOrDefault("totalTicketCheckCount");
        model.sessionName = cursor.getStringOrDefault("sessionName");
        model.sessionEndTime = cursor.getLongOrDefault("sessionEndTime");
        model.sessionStartTime = cursor.getLongOrDefault("sessionStartTime");
        model.formatTime = cursor.getStringOrDefault("formatTime");
        // Booleans are read by hand: a missing column (index -1) or a NULL value yields false
        // instead of an error.
        int index_isToday = cursor.getColumnIndex("isToday");
        if (index_isToday != -1 && !cursor.isNull(index_isToday)) {
            model.isToday = cursor.getBoolean(index_isToday);
        } else {
            model.isToday = false;
        }
        int index_isSellTicket = cursor.getColumnIndex("isSellTicket");
        if (index_isSellTicket != -1 && !cursor.isNull(index_isSellTicket)) {
            model.isSellTicket = cursor.getBoolean(index_isSellTicket);
        } else {
            model.isSellTicket = false;
        }
        model.ticketDetailsJson = cursor.getStringOrDefault("ticketDetailsJson");
        model.synchronizationTime = cursor.getLongOrDefault("synchronizationTime");
        model.lastCheckTime = cursor.getLongOrDefault("lastCheckTime");
        model.transfer = cursor.getIntOrDefault("transfer");
    }

    @Override
    public final boolean exists(UserSessions model, DatabaseWrapper wrapper) {
        // A model whose `_id` is still 0, as for one never saved, short-circuits the && and
        // returns false without querying. Otherwise a COUNT restricted to the primary key decides.
        return model._id > 0 && SQLite.selectCountOf()
                .from(UserSessions.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserSessions model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Matching uses only `_id`, so two rows with the same showId or id are still distinct
        // rows.
        clause.and(_id.eq(model._id));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits `_id` so that the database assigns it; the 15 placeholders follow
        // bindToInsertStatement with start 0.
        return "INSERT INTO `UserSessions`(`showId`,`id`,`userId`,`totalTicketCount`,`totalTicketCheckCount`," +
                "`sessionName`,`sessionEndTime`,`sessionStartTime`,`formatTime`,`isToday`,`isSellTicket`,`ticketDetailsJson`,`synchronizationTime`,`lastCheckTime`,`transfer`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `UserSessions`(`_id`,`showId`,`id`,`userId`,`totalTicketCount`,`totalTicketCheckCount`,`sessionName`,`sessionEndTime`,`sessionStartTime`,`formatTime`,`isToday`,`isSellTicket`,`ticketDetailsJson`," +
                "`synchronizationTime`,`lastCheckTime`,`transfer`" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`UserSessions`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `UserSessions` SET `_id`=?,`showId`=?,`id`=?,`userId`=?,`totalTicketCount`=?,`totalTicketCheckCount`=?,`sessionName`=?,`sessionEndTime`=?,`sessionStartTime`=?,`formatTime`=?,`isToday`=?,`isSellTicket`=?,`ticketDetailsJson`=?,`synchronizationTime`=?,`lastCheckTime`=?,`transfer`=? WHERE `_id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Because of IF NOT EXISTS, running this against an existing table changes nothing,
        // including its column list.
        return "CREATE TABLE IF NOT EXISTS `UserSessions`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `showId` INTEGER, `id` INTEGER," +
                " `userId` INTEGER, `totalTicketCount` TEXT, `totalTicketCheckCount` TEXT, `sessionName` TEXT, " +
                "`sessionEndTime` INTEGER, `sessionStartTime` INTEGER, `formatTime` TEXT, `isToday` INTEGER, " +
                "`isSellTicket` INTEGER, `ticketDetailsJson` TEXT, `synchronizationTime` INTEGER, `lastCheckTime` INTEGER, `transfer` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UserSessions` WHERE `_id`=?";
    }
}
