/*
 * Maps UserTicketItemMsgBean objects to rows of the UserTicketItemMsgBean SQLite table for the
 * DBFlow library, which calls these overrides to create the table, insert, update, delete, check
 * for and read rows. The static Property fields name each column for query building. The SQL
 * strings below fix the column order that every bind method must follow. The insert query leaves
 * _id out so the database assigns it through AUTOINCREMENT, and updateAutoIncrement then writes
 * the new key back into the object. Updates, deletes and existence checks all match rows on that
 * _id, while loadFromCursor fills an existing instance from a cursor by column name.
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

public final class UserTicketItemMsgBean_Table extends ModelAdapter<UserTicketItemMsgBean> {
  /**
   * Column handles used to build typed selections and WHERE clauses; each string must match a
   * column name in getCreationQuery exactly.
   */
  public static final Property<Integer> _id = new Property<>(UserTicketItemMsgBean.class, "_id");

  public static final Property<Integer> sessionId = new Property<>(UserTicketItemMsgBean.class, "sessionId");

  public static final Property<String> activityId = new Property<>(UserTicketItemMsgBean.class, "activityId");

  public static final Property<String> orderId = new Property<>(UserTicketItemMsgBean.class, "orderId");

  public static final Property<Integer> noCheckCount = new Property<>(UserTicketItemMsgBean.class, "noCheckCount");

  public static final Property<Integer> checkCount = new Property<>(UserTicketItemMsgBean.class, "checkCount");

  public static final Property<Integer> type = new Property<>(UserTicketItemMsgBean.class, "type");

  public static final Property<String> orderTime = new Property<>(UserTicketItemMsgBean.class, "orderTime");

  public static final Property<Long> orderTimestamp = new Property<>(UserTicketItemMsgBean.class, "orderTimestamp");

  public static final Property<String> amount = new Property<>(UserTicketItemMsgBean.class, "amount");

  public static final Property<String> telephone = new Property<>(UserTicketItemMsgBean.class, "telephone");

  public static final Property<String> areaCode = new Property<>(UserTicketItemMsgBean.class, "areaCode");

  public static final Property<String> source = new Property<>(UserTicketItemMsgBean.class, "source");

  public static final Property<String> ticketPriceId = new Property<>(UserTicketItemMsgBean.class, "ticketPriceId");

  public static final Property<String> ticketName = new Property<>(UserTicketItemMsgBean.class, "ticketName");

  public static final Property<Integer> ticketPriceType = new Property<>(UserTicketItemMsgBean.class, "ticketPriceType");

  public static final Property<String> ticketPrice = new Property<>(UserTicketItemMsgBean.class, "ticketPrice");

  public static final Property<String> ticketListJson = new Property<>(UserTicketItemMsgBean.class, "ticketListJson");

  public static final Property<Integer> userId = new Property<>(UserTicketItemMsgBean.class, "userId");

  public static final Property<Long> downloadTime = new Property<>(UserTicketItemMsgBean.class, "downloadTime");

  /**
   * Holds every column in the same order as the CREATE TABLE statement and the full INSERT query.
   * A new column has to go here, in getProperty, in each bind method, in loadFromCursor and in
   * every SQL string, with all the orders kept aligned.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id, sessionId, activityId, orderId, noCheckCount, checkCount, type, orderTime, orderTimestamp, amount, telephone, areaCode, source, ticketPriceId, ticketName, ticketPriceType, ticketPrice, ticketListJson, userId, downloadTime};

  public UserTicketItemMsgBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserTicketItemMsgBean> getModelClass() {
    return UserTicketItemMsgBean.class;
  }

  @Override
  public final UserTicketItemMsgBean newInstance() {
    return new UserTicketItemMsgBean();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both orderId and `orderId` reach the same
    // case below; the string switch is case-sensitive.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`orderTimestamp`":
        return orderTimestamp;
      case "`areaCode`":
        return areaCode;
      case "`type`":
        return type;
      case "`activityId`":
        return activityId;
      case "`downloadTime`":
        return downloadTime;
      case "`amount`":
        return amount;
      case "`orderId`":
        return orderId;
      case "`userId`":
        return userId;
      case "`ticketPrice`":
        return ticketPrice;
      case "`checkCount`":
        return checkCount;
      case "`ticketName`":
        return ticketName;
      case "`ticketPriceType`":
        return ticketPriceType;
      case "`noCheckCount`":
        return noCheckCount;
      case "`orderTime`":
        return orderTime;
      case "`ticketListJson`":
        return ticketListJson;
      case "`_id`":
        return _id;
      case "`sessionId`":
        return sessionId;
      case "`ticketPriceId`":
        return ticketPriceId;
      case "`source`":
        return source;
      case "`telephone`":
        return telephone;
      default:
        // A name that matches none of the twenty columns, such as a column of another table, ends
        // here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(UserTicketItemMsgBean model, Number id) {
    // Receives the key the database assigned on insert and stores it on the model, so later
    // update, delete and exists calls find that row; the Number is narrowed to int to fit the
    // field.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserTicketItemMsgBean model) {
    return model._id;
  }

  @Override
  public final ModelSaver<UserTicketItemMsgBean> createSingleModelSaver() {
    // AutoIncrementModelSaver suits the AUTOINCREMENT _id column and works with
    // getAutoIncrementingId and updateAutoIncrement above to read and fill the key around an
    // insert.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserTicketItemMsgBean model) {
    // Fills ContentValues for an insert without _id, leaving the key to the database; the keys
    // carry the same backticks as the quoted names in getProperty.
    values.put("`sessionId`", model.sessionId);
    values.put("`activityId`", model.activityId);
    values.put("`orderId`", model.orderId);
    values.put("`noCheckCount`", model.noCheckCount);
    values.put("`checkCount`", model.checkCount);
    values.put("`type`", model.type);
    values.put("`orderTime`", model.orderTime);
    values.put("`orderTimestamp`", model.orderTimestamp);
    values.put("`amount`", model.amount);
    values.put("`telephone`", model.telephone);
    values.put("`areaCode`", model.areaCode);
    values.put("`source`", model.source);
    values.put("`ticketPriceId`", model.ticketPriceId);
    values.put("`ticketName`", model.ticketName);
    values.put("`ticketPriceType`", model.ticketPriceType);
    values.put("`ticketPrice`", model.ticketPrice);
    values.put("`ticketListJson`", model.ticketListJson);
    values.put("`userId`", model.userId);
    values.put("`downloadTime`", model.downloadTime);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserTicketItemMsgBean model) {
    // _id is put first, and the other nineteen columns come from bindToInsertValues, giving all
    // twenty columns.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserTicketItemMsgBean model,
      int start) {
    // Binds the nineteen non-key columns in the order of the insert query, and start shifts every
    // index: with start 0, sessionId lands on placeholder 1 and downloadTime on 19. Int and long
    // fields use bindLong, and strings use bindStringOrNull so a null field becomes SQL NULL.
    statement.bindLong(1 + start, model.sessionId);
    statement.bindStringOrNull(2 + start, model.activityId);
    statement.bindStringOrNull(3 + start, model.orderId);
    statement.bindLong(4 + start, model.noCheckCount);
    statement.bindLong(5 + start, model.checkCount);
    statement.bindLong(6 + start, model.type);
    statement.bindStringOrNull(7 + start, model.orderTime);
    statement.bindLong(8 + start, model.orderTimestamp);
    statement.bindStringOrNull(9 + start, model.amount);
    statement.bindStringOrNull(10 + start, model.telephone);
    statement.bindStringOrNull(11 + start, model.areaCode);
    statement.bindStringOrNull(12 + start, model.source);
    statement.bindStringOrNull(13 + start, model.ticketPriceId);
    statement.bindStringOrNull(14 + start, model.ticketName);
    statement.bindLong(15 + start, model.ticketPriceType);
    statement.bindStringOrNull(16 + start, model.ticketPrice);
    statement.bindStringOrNull(17 + start, model.ticketListJson);
    statement.bindLong(18 + start, model.userId);
    statement.bindLong(19 + start, model.downloadTime);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserTicketItemMsgBean model) {
    // Serves the compiled query, which lists _id first among twenty placeholders: _id takes 1, and
    // the call below shifts the rest by one, so downloadTime ends on 19 + 1 = 20.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserTicketItemMsgBean model) {
    // Placeholders 1 to 20 are the SET list in the update query's column order, with _id written
    // back to its current value.
    statement.bindLong(1, model._id);
    statement.bindLong(2, model.sessionId);
    statement.bindStringOrNull(3, model.activityId);
    statement.bindStringOrNull(4, model.orderId);
    statement.bindLong(5, model.noCheckCount);
    statement.bindLong(6, model.checkCount);
    statement.bindLong(7, model.type);
    statement.bindStringOrNull(8, model.orderTime);
    statement.bindLong(9, model.orderTimestamp);
    statement.bindStringOrNull(10, model.amount);
    statement.bindStringOrNull(11, model.telephone);
    statement.bindStringOrNull(12, model.areaCode);
    statement.bindStringOrNull(13, model.source);
    statement.bindStringOrNull(14, model.ticketPriceId);
    statement.bindStringOrNull(15, model.ticketName);
    statement.bindLong(16, model.ticketPriceType);
    statement.bindStringOrNull(17, model.ticketPrice);
    statement.bindStringOrNull(18, model.ticketListJson);
    statement.bindLong(19, model.userId);
    statement.bindLong(20, model.downloadTime);
    // The twenty-first placeholder is the WHERE `_id`=? condition, so only the row whose key
    // equals model._id changes; with no such row, nothing is updated.
    statement.bindLong(21, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserTicketItemMsgBean model) {
    // Only the key is bound, matching the single placeholder of the delete query.
    statement.bindLong(1, model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserTicketItemMsgBean model) {
    // Each field is read by column name rather than by position, so the order of columns in the
    // cursor does not matter; int and long fields use the getters that match their INTEGER
    // columns.
    model._id = cursor.getIntOrDefault("_id");
    model.sessionId = cursor.getIntOrDefault("sessionId");
    model.activityId = cursor.getStringOrDefault("activityId");
    model.orderId = cursor.getStringOrDefault("orderId");
    model.noCheckCount = cursor.getIntOrDefault("noCheckCount");
    model.checkCount = cursor.getIntOrDefault("checkCount");
    model.type = cursor.getIntOrDefault("type");
    model.orderTime = cursor.getStringOrDefault("orderTime");
    model.orderTimestamp = cursor.getLongOrDefault("orderTimestamp");
    model.amount = cursor.getStringOrDefault("amount");
    model.telephone = cursor.getStringOrDefault("telephone");
    model.areaCode = cursor.getStringOrDefault("areaCode");
    model.source = cursor.getStringOrDefault("source");
    model.ticketPriceId = cursor.getStringOrDefault("ticketPriceId");
    model.ticketName = cursor.getStringOrDefault("ticketName");
    model.ticketPriceType = cursor.getIntOrDefault("ticketPriceType");
    model.ticketPrice = cursor.getStringOrDefault("ticketPrice");
    model.ticketListJson = cursor.getStringOrDefault("ticketListJson");
    model.userId = cursor.getIntOrDefault("userId");
    model.downloadTime = cursor.getLongOrDefault("downloadTime");
  }

  @Override
  public final boolean exists(UserTicketItemMsgBean model, DatabaseWrapper wrapper) {
    // A model whose _id is 0 or negative is taken as never stored and the count query is skipped,
    // since SQLite AUTOINCREMENT keys start at 1; otherwise a SELECT COUNT on the key clause
    // decides.
    return model._id > 0 && SQLite.selectCountOf()
    .from(UserTicketItemMsgBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserTicketItemMsgBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is the single column _id, so the clause holds one equality, for example
    // `_id`=7 for a model whose _id is 7.
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement harmless when the table is already present, but it never
    // alters an existing table, so columns added here do not reach a table created earlier.
    return "CREATE TABLE IF NOT EXISTS `UserTicketItemMsgBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `sessionId` INTEGER, `activityId` TEXT, `orderId` TEXT, `noCheckCount` INTEGER, `checkCount` INTEGER, `type` INTEGER, `orderTime` TEXT, `orderTimestamp` INTEGER, `amount` TEXT, `telephone` TEXT, `areaCode` TEXT, `source` TEXT, `ticketPriceId` TEXT, `ticketName` TEXT, `ticketPriceType` INTEGER, `ticketPrice` TEXT, `ticketListJson` TEXT, `userId` INTEGER, `downloadTime` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`UserTicketItemMsgBean`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full insert naming all twenty columns, _id included, bound by bindToStatement in exactly
    // this order.
    return "INSERT INTO `UserTicketItemMsgBean`(`_id`,`sessionId`,`activityId`,`orderId`,`noCheckCount`,`checkCount`,`type`,`orderTime`,`orderTimestamp`,`amount`,`telephone`,`areaCode`,`source`,`ticketPriceId`,`ticketName`,`ticketPriceType`,`ticketPrice`,`ticketListJson`,`userId`,`downloadTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Insert without _id, with nineteen placeholders bound by bindToInsertStatement at start 0, so
    // the database picks the key.
    return "INSERT INTO `UserTicketItemMsgBean`(`sessionId`,`activityId`,`orderId`,`noCheckCount`,`checkCount`,`type`,`orderTime`,`orderTimestamp`,`amount`,`telephone`,`areaCode`,`source`,`ticketPriceId`,`ticketName`,`ticketPriceType`,`ticketPrice`,`ticketListJson`,`userId`,`downloadTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twenty SET placeholders plus one in WHERE, filled by bindToUpdateStatement in this order.
    return "UPDATE `UserTicketItemMsgBean` SET `_id`=?,`sessionId`=?,`activityId`=?,`orderId`=?,`noCheckCount`=?,`checkCount`=?,`type`=?,`orderTime`=?,`orderTimestamp`=?,`amount`=?,`telephone`=?,`areaCode`=?,`source`=?,`ticketPriceId`=?,`ticketName`=?,`ticketPriceType`=?,`ticketPrice`=?,`ticketListJson`=?,`userId`=?,`downloadTime`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes at most one row, since _id is the primary key; its one placeholder is bound by
    // bindToDeleteStatement.
    return "DELETE FROM `UserTicketItemMsgBean` WHERE `_id`=?";
  }
}
