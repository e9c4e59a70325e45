/*
 * Maps UpLoadTicketBean objects to and from the `UpLoadTicketBean` SQLite table through DBFlow's
 * ModelAdapter. The static Property constants name each column for query building. The bind
 * methods copy model fields into ContentValues or into prepared-statement slots, and
 * loadFromCursor copies a row back into a model. The integer `_id` column is the autoincrement
 * primary key: the plain insert leaves it out so SQLite assigns it, and update, delete and exists
 * all select rows by it. The column lists in the creation SQL, the statement strings, the bind
 * methods and ALL_COLUMN_PROPERTIES are matched by position, so they must change together.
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

public final class UpLoadTicketBean_Table extends ModelAdapter<UpLoadTicketBean> {

    /**
     * Autoincrement primary key column, mirrored in the model's public `_id` field rather than
     * through a getter.
     */
    public static final Property<Integer> _id = new Property<>(UpLoadTicketBean.class, "_id");

    public static final Property<String> id = new Property<>(UpLoadTicketBean.class, "id");

    public static final Property<String> ticketCodeId = new Property<>(UpLoadTicketBean.class, "ticketCodeId");

    public static final Property<String> orderId = new Property<>(UpLoadTicketBean.class, "orderId");

    public static final Property<String> activityId = new Property<>(UpLoadTicketBean.class, "activityId");

    public static final Property<String> source = new Property<>(UpLoadTicketBean.class, "source");

    public static final Property<String> telephone = new Property<>(UpLoadTicketBean.class, "telephone");

    public static final Property<Integer> checked = new Property<>(UpLoadTicketBean.class, "checked");

    public static final Property<Long> checkTime = new Property<>(UpLoadTicketBean.class, "checkTime");

    public static final Property<Integer> type = new Property<>(UpLoadTicketBean.class, "type");

    public static final Property<Integer> userId = new Property<>(UpLoadTicketBean.class, "userId");

    public static final Property<String> ticketName = new Property<>(UpLoadTicketBean.class, "ticketName");

    public static final Property<String> ticketPriceId = new Property<>(UpLoadTicketBean.class, "ticketPriceId");

    @Override
    public final Class<UpLoadTicketBean> getModelClass() {
        return UpLoadTicketBean.class;
    }

    @Override
    public final UpLoadTicketBean newInstance() {
        return new UpLoadTicketBean();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both "type" and "`type`" reach the
        // "`type`" case; a name that matches no column after quoting reaches the exception.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`type`":
                return type;
            case "`activityId`":
                return activityId;
            case "`checkTime`":
                return checkTime;
            case "`ticketCodeId`":
                return ticketCodeId;
            case "`orderId`":
                return orderId;
            case "`userId`":
                return userId;
            case "`checked`":
                return checked;
            case "`ticketName`":
                return ticketName;
            case "`id`":
                return id;
            case "`_id`":
                return _id;
            case "`ticketPriceId`":
                return ticketPriceId;
            case "`source`":
                return source;
            case "`telephone`":
                return telephone;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(UpLoadTicketBean model, Number id) {
        // Receives the row id SQLite assigned on insert; intValue keeps only the low 32 bits of a
        // larger number.
        model._id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(UpLoadTicketBean model) {
        return model._id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    @Override
    public final ModelSaver<UpLoadTicketBean> createSingleModelSaver() {
        // Uses the autoincrement saver because `_id` is an autoincrement key; it works through
        // getAutoIncrementingId and updateAutoIncrement to read and store that key.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCreationQuery() {
        // Defines the schema; adding or reordering a column here needs the same change in every
        // bind method, both INSERT strings and the UPDATE string.
        return "CREATE TABLE IF NOT EXISTS `UpLoadTicketBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `ticketCodeId` TEXT, `orderId` TEXT, `activityId` TEXT, `source` TEXT, `telephone` TEXT, `checked` INTEGER, `checkTime` INTEGER, `type` INTEGER, `userId` INTEGER, `ticketName` TEXT, `ticketPriceId` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`UpLoadTicketBean`";
    }

    /**
     * Listed in the same order as the CREATE TABLE columns.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {_id, id, ticketCodeId, orderId, activityId, source, telephone, checked, checkTime, type, userId, ticketName, ticketPriceId};

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, UpLoadTicketBean model) {

        // Keys are backtick-quoted column names; `_id` is left out here so an insert from these
        // values lets SQLite assign the key.
        values.put("`id`", model.getId());

        values.put("`ticketCodeId`", model.getTicketCodeId());

        values.put("`orderId`", model.getOrderId());

        values.put("`activityId`", model.getActivityId());

        values.put("`source`", model.getSource());

        values.put("`telephone`", model.getTelephone());

        values.put("`checked`", model.getChecked());

        values.put("`checkTime`", model.getCheckTime());

        values.put("`type`", model.getType());

        values.put("`userId`", model.getUserId());

        values.put("`ticketName`", model.getTicketName());

        values.put("`ticketPriceId`", model.getTicketPriceId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, UpLoadTicketBean model) {
        // Puts `_id` first and then reuses the insert bindings for the other twelve columns, so
        // the two methods cannot drift apart.
        values.put("`_id`", model._id);

        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UpLoadTicketBean model, int start) {
        // Slots are offset by start: with start 0 they fill the twelve placeholders of
        // getInsertStatementQuery, while bindToStatement passes 1 so that, for example, getId
        // lands in slot 1+1=2 of getCompiledStatementQuery after `_id` in slot 1.
        statement.bindStringOrNull(1 + start, model.getId());

        statement.bindStringOrNull(2 + start, model.getTicketCodeId());

        statement.bindStringOrNull(3 + start, model.getOrderId());

        statement.bindStringOrNull(4 + start, model.getActivityId());

        statement.bindStringOrNull(5 + start, model.getSource());

        statement.bindStringOrNull(6 + start, model.getTelephone());

        // SQLite integer columns are bound as long, so int values widen without loss.
        statement.bindLong(7 + start, model.getChecked());

        statement.bindLong(8 + start, model.getCheckTime());

        statement.bindLong(9 + start, (long) model.getType());

        statement.bindLong(10 + start, (long) model.getUserId());

        statement.bindStringOrNull(11 + start, model.getTicketName());

        statement.bindStringOrNull(12 + start, model.getTicketPriceId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, UpLoadTicketBean model) {
        // Slot 1 is `_id`, the first column of getCompiledStatementQuery.
        statement.bindLong(1, model._id);

        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UpLoadTicketBean model) {
        // Slots 1 to 13 follow the SET list of getUpdateStatementQuery in order, including `_id`
        // itself.
        statement.bindLong(1, model._id);

        statement.bindStringOrNull(2, model.getId());

        statement.bindStringOrNull(3, model.getTicketCodeId());

        statement.bindStringOrNull(4, model.getOrderId());

        statement.bindStringOrNull(5, model.getActivityId());

        statement.bindStringOrNull(6, model.getSource());

        statement.bindStringOrNull(7, model.getTelephone());

        statement.bindLong(8, model.getChecked());

        statement.bindLong(9, model.getCheckTime());

        statement.bindLong(10, model.getType());

        statement.bindLong(11, (long) model.getUserId());

        statement.bindStringOrNull(12, model.getTicketName());

        statement.bindStringOrNull(13, model.getTicketPriceId());

        // Slot 14 is the WHERE `_id`=? placeholder; binding the same `_id` as slot 1 leaves the
        // key unchanged and targets only the model's own row.
        statement.bindLong(14, model._id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UpLoadTicketBean model) {
        // The only placeholder in getDeleteStatementQuery.
        statement.bindLong(1, model._id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UpLoadTicketBean model) {
        // Columns are read by name, so their order in the cursor does not matter, and the
        // OrDefault getters return a default value instead of failing when a column is absent or
        // null.
        model._id = cursor.getIntOrDefault("_id");

        model.setId(cursor.getStringOrDefault("id"));

        model.setTicketCodeId(cursor.getStringOrDefault("ticketCodeId"));

        model.setOrderId(cursor.getStringOrDefault("orderId"));

        model.setActivityId(cursor.getStringOrDefault("activityId"));

        model.setSource(cursor.getStringOrDefault("source"));

        model.setTelephone(cursor.getStringOrDefault("telephone"));

        model.setChecked(cursor.getIntOrDefault("checked"));

        model.setCheckTime(cursor.getLongOrDefault("checkTime"));

        model.setType(cursor.getIntOrDefault("type"));

        model.setUserId(cursor.getIntOrDefault("userId"));

        model.setTicketName(cursor.getStringOrDefault("ticketName"));

        model.setTicketPriceId(cursor.getStringOrDefault("ticketPriceId"));
    }

    @Override
    public final boolean exists(UpLoadTicketBean model, DatabaseWrapper wrapper) {
        // A model whose `_id` is still 0 or negative counts as not stored and skips the query;
        // otherwise it exists when a count of rows matching the primary clause returns data.
        return model._id > 0 &&
                SQLite.selectCountOf()
                        .from(UpLoadTicketBean.class).where(getPrimaryConditionClause(model))
                        .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UpLoadTicketBean model) {
        OperatorGroup clause = OperatorGroup.clause();

        // The primary clause is the single condition `_id` equals the model's key.
        clause.and(_id.eq(model._id));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Twelve placeholders without `_id`, matching bindToInsertStatement with start 0.
        return "INSERT INTO `UpLoadTicketBean`(`id`,`ticketCodeId`,`orderId`,`activityId`,`source`,`telephone`,`checked`,`checkTime`,`type`,`userId`,`ticketName`,`ticketPriceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `UpLoadTicketBean` SET `_id`=?,`id`=?,`ticketCodeId`=?,`orderId`=?,`activityId`=?,`source`=?,`telephone`=?,`checked`=?,`checkTime`=?,`type`=?,`userId`=?,`ticketName`=?,`ticketPriceId`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UpLoadTicketBean` WHERE `_id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Thirteen placeholders including `_id`, paired with bindToStatement, which supplies an
        // explicit key.
        return "INSERT INTO `UpLoadTicketBean`(`_id`,`id`,`ticketCodeId`,`orderId`,`activityId`,`source`,`telephone`,`checked`,`checkTime`,`type`,`userId`,`ticketName`,`ticketPriceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Passes the database definition to ModelAdapter, which ties this adapter to that database.
     */
    public UpLoadTicketBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
