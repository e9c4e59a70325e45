/*
 * Maps TicketItemNewBean objects to and from the SQLite table TicketItemNewBean for DBFlow, which
 * calls this adapter to build SQL, bind values and read rows. The static Property constants name
 * the 18 columns for typed queries, and getProperty resolves a column name back to one of them.
 * Writes use three statement shapes that share one column order: insert without _id, insert with
 * _id, and update keyed by _id. The bind methods fill those placeholders in exactly that order.
 * The _id column is an auto-increment key, so the saver from createSingleModelSaver writes each
 * new row id back through updateAutoIncrement, and exists, update and delete all match rows on it.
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

/**
 * Each instance is tied to the database definition passed to its constructor, while the column
 * constants are static and shared by every instance.
 */
public final class TicketItemNewBean_Table extends ModelAdapter<TicketItemNewBean> {
  /**
   * All cursor_desc columns converted to {@link Property}.
   */
  public static final Property<Integer> _id = new Property<Integer>(TicketItemNewBean.class, "_id");

  public static final Property<String> activityId = new Property<String>(TicketItemNewBean.class, "activityId");

  public static final Property<String> orderId = new Property<String>(TicketItemNewBean.class, "orderId");

  public static final Property<Integer> noCheckCount = new Property<Integer>(TicketItemNewBean.class, "noCheckCount");

  public static final Property<Integer> checkCount = new Property<Integer>(TicketItemNewBean.class, "checkCount");

  public static final Property<Integer> type = new Property<Integer>(TicketItemNewBean.class, "type");

  public static final Property<String> orderTime = new Property<String>(TicketItemNewBean.class, "orderTime");

  public static final Property<Double> amount = new Property<Double>(TicketItemNewBean.class, "amount");

  public static final Property<String> telephone = new Property<String>(TicketItemNewBean.class, "telephone");

  public static final Property<String> source = new Property<String>(TicketItemNewBean.class, "source");

  public static final Property<String> ticketPriceId = new Property<String>(TicketItemNewBean.class, "ticketPriceId");

  public static final Property<String> ticketName = new Property<String>(TicketItemNewBean.class, "ticketName");

  public static final Property<String> ticketPriceType = new Property<String>(TicketItemNewBean.class, "ticketPriceType");

  public static final Property<Double> ticketPrice = new Property<Double>(TicketItemNewBean.class, "ticketPrice");

  public static final Property<String> ticketList = new Property<String>(TicketItemNewBean.class, "ticketList");

  /**
   * id is a separate TEXT column, distinct from the integer key _id, and nothing in this adapter
   * uses it to find rows.
   */
  public static final Property<String> id = new Property<String>(TicketItemNewBean.class, "id");

  public static final Property<Integer> userId = new Property<Integer>(TicketItemNewBean.class, "userId");

  /**
   * checkTime is the only long column; it is stored as INTEGER and read back with
   * getLongOrDefault.
   */
  public static final Property<Long> checkTime = new Property<Long>(TicketItemNewBean.class, "checkTime");

  /**
   * The order matches getCreationQuery and getCompiledStatementQuery, with _id first, so a column
   * change must keep this array, the getProperty switch, the SQL strings and every bind method in
   * step.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,activityId,orderId,noCheckCount,checkCount,type,orderTime,amount,telephone,source,ticketPriceId,ticketName,ticketPriceType,ticketPrice,ticketList,id,userId,checkTime};

  public TicketItemNewBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TicketItemNewBean> getModelClass() {
    return TicketItemNewBean.class;
  }

  @Override
  public final String getTableName() {
    return "`TicketItemNewBean`";
  }

  @Override
  public final TicketItemNewBean newInstance() {
    return new TicketItemNewBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are first brought to backtick-quoted form, so both activityId and `activityId` match
    // the cases below; any other name, including a column of another table, reaches the default
    // branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`_id`":
        return _id;
      case "`activityId`":
        return activityId;
      case "`orderId`":
        return orderId;
      case "`noCheckCount`":
        return noCheckCount;
      case "`checkCount`":
        return checkCount;
      case "`type`":
        return type;
      case "`orderTime`":
        return orderTime;
      case "`amount`":
        return amount;
      case "`telephone`":
        return telephone;
      case "`source`":
        return source;
      case "`ticketPriceId`":
        return ticketPriceId;
      case "`ticketName`":
        return ticketName;
      case "`ticketPriceType`":
        return ticketPriceType;
      case "`ticketPrice`":
        return ticketPrice;
      case "`ticketList`":
        return ticketList;
      case "`id`":
        return id;
      case "`userId`":
        return userId;
      case "`checkTime`":
        return checkTime;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(TicketItemNewBean model, Number id) {
    // Receives the row id SQLite assigned on insert, and intValue narrows it to int, so an id
    // above Integer.MAX_VALUE would wrap.
    model._id= id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(TicketItemNewBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted here, unlike the backtick-quoted names in the SQL strings and the ContentValues
    // keys.
    return "_id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TicketItemNewBean model) {
    values.put("`activityId`", model.activityId);
    values.put("`orderId`", model.orderId);
    values.put("`noCheckCount`", model.noCheckCount);
    values.put("`checkCount`", model.checkCount);
    values.put("`type`", model.type);
    values.put("`orderTime`", model.orderTime);
    values.put("`amount`", model.amount);
    values.put("`telephone`", model.telephone);
    values.put("`source`", model.source);
    values.put("`ticketPriceId`", model.ticketPriceId);
    values.put("`ticketName`", model.ticketName);
    values.put("`ticketPriceType`", model.ticketPriceType);
    values.put("`ticketPrice`", model.ticketPrice);
    values.put("`ticketList`", model.ticketList);
    values.put("`id`", model.id);
    values.put("`userId`", model.userId);
    values.put("`checkTime`", model.checkTime);
  }

  @Override
  public final void bindToContentValues(ContentValues values, TicketItemNewBean model) {
    // Full-row form: _id first, then the same 17 columns as the insert form.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TicketItemNewBean model,
      int start) {
    // Placeholder numbers are offset by start. With start 0 the 17 values fill slots 1 to 17 of
    // getInsertStatementQuery; with start 1, as bindToStatement passes, they fill slots 2 to 18
    // after _id in getCompiledStatementQuery. Int fields widen through bindLong without loss, and
    // bindStringOrNull binds SQL NULL for a null string.
    statement.bindStringOrNull(1 + start, model.activityId);
    statement.bindStringOrNull(2 + start, model.orderId);
    statement.bindLong(3 + start, model.noCheckCount);
    statement.bindLong(4 + start, model.checkCount);
    statement.bindLong(5 + start, model.type);
    statement.bindStringOrNull(6 + start, model.orderTime);
    statement.bindDouble(7 + start, model.amount);
    statement.bindStringOrNull(8 + start, model.telephone);
    statement.bindStringOrNull(9 + start, model.source);
    statement.bindStringOrNull(10 + start, model.ticketPriceId);
    statement.bindStringOrNull(11 + start, model.ticketName);
    statement.bindStringOrNull(12 + start, model.ticketPriceType);
    statement.bindDouble(13 + start, model.ticketPrice);
    statement.bindStringOrNull(14 + start, model.ticketList);
    statement.bindStringOrNull(15 + start, model.id);
    statement.bindLong(16 + start, model.userId);
    statement.bindLong(17 + start, model.checkTime);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TicketItemNewBean model) {
    // Slot 1 holds _id, which is why the remaining columns are bound with an offset of 1.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TicketItemNewBean model) {
    // getUpdateStatementQuery has 19 placeholders: slots 1 to 18 are the SET values in table order
    // and slot 19 is the WHERE key. So _id is bound twice; for a model with _id 7, both slot 1 and
    // slot 19 get 7 and the key stays the same.
    statement.bindLong(1, model._id);
    statement.bindStringOrNull(2, model.activityId);
    statement.bindStringOrNull(3, model.orderId);
    statement.bindLong(4, model.noCheckCount);
    statement.bindLong(5, model.checkCount);
    statement.bindLong(6, model.type);
    statement.bindStringOrNull(7, model.orderTime);
    statement.bindDouble(8, model.amount);
    statement.bindStringOrNull(9, model.telephone);
    statement.bindStringOrNull(10, model.source);
    statement.bindStringOrNull(11, model.ticketPriceId);
    statement.bindStringOrNull(12, model.ticketName);
    statement.bindStringOrNull(13, model.ticketPriceType);
    statement.bindDouble(14, model.ticketPrice);
    statement.bindStringOrNull(15, model.ticketList);
    statement.bindStringOrNull(16, model.id);
    statement.bindLong(17, model.userId);
    statement.bindLong(18, model.checkTime);
    statement.bindLong(19, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TicketItemNewBean model) {
    // Fills the single placeholder of getDeleteStatementQuery, so only the row with this _id is
    // removed.
    statement.bindLong(1, model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TicketItemNewBean model) {
    // Columns are looked up by name rather than position, so the cursor may list them in any
    // order. The OrDefault getters give a default value instead of failing when a column is
    // missing from the cursor or NULL.
    model._id = cursor.getIntOrDefault("_id");
    model.activityId = cursor.getStringOrDefault("activityId");
    model.orderId = cursor.getStringOrDefault("orderId");
    model.noCheckCount = cursor.getIntOrDefault("noCheckCount");
    model.checkCount = cursor.getIntOrDefault("checkCount");
    model.type = cursor.getIntOrDefault("type");
    model.orderTime = cursor.getStringOrDefault("orderTime");
    model.amount = cursor.getDoubleOrDefault("amount");
    model.telephone = cursor.getStringOrDefault("telephone");
    model.source = cursor.getStringOrDefault("source");
    model.ticketPriceId = cursor.getStringOrDefault("ticketPriceId");
    model.ticketName = cursor.getStringOrDefault("ticketName");
    model.ticketPriceType = cursor.getStringOrDefault("ticketPriceType");
    model.ticketPrice = cursor.getDoubleOrDefault("ticketPrice");
    model.ticketList = cursor.getStringOrDefault("ticketList");
    model.id = cursor.getStringOrDefault("id");
    model.userId = cursor.getIntOrDefault("userId");
    model.checkTime = cursor.getLongOrDefault("checkTime");
  }

  @Override
  public final boolean exists(TicketItemNewBean model, DatabaseWrapper wrapper) {
    // A model whose _id is 0 or negative is taken as never saved and no query runs, because
    // AUTOINCREMENT keys start at 1. Otherwise a COUNT over rows matching the key decides.
    return model._id > 0 && SQLite.selectCountOf()
    .from(TicketItemNewBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TicketItemNewBean model) {
    // The key condition is _id alone, the same match used by the update and delete statements.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Java int and long map to INTEGER, double to REAL and String to TEXT, and IF NOT EXISTS makes
    // a repeated creation a no-op.
    return "CREATE TABLE IF NOT EXISTS `TicketItemNewBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `activityId` TEXT, `orderId` TEXT, `noCheckCount` INTEGER, `checkCount` INTEGER, `type` INTEGER, `orderTime` TEXT, `amount` REAL, `telephone` TEXT, `source` TEXT, `ticketPriceId` TEXT, `ticketName` TEXT, `ticketPriceType` TEXT, `ticketPrice` REAL, `ticketList` TEXT, `id` TEXT, `userId` INTEGER, `checkTime` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has 17 placeholders and no _id, paired with bindToInsertStatement at start 0 so SQLite
    // assigns the key.
    return "INSERT INTO `TicketItemNewBean`(`activityId`,`orderId`,`noCheckCount`,`checkCount`,`type`,`orderTime`,`amount`,`telephone`,`source`,`ticketPriceId`,`ticketName`,`ticketPriceType`,`ticketPrice`,`ticketList`,`id`,`userId`,`checkTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has 18 placeholders with _id first, paired with bindToStatement for inserts that carry their
    // own key.
    return "INSERT INTO `TicketItemNewBean`(`_id`,`activityId`,`orderId`,`noCheckCount`,`checkCount`,`type`,`orderTime`,`amount`,`telephone`,`source`,`ticketPriceId`,`ticketName`,`ticketPriceType`,`ticketPrice`,`ticketList`,`id`,`userId`,`checkTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TicketItemNewBean` SET `_id`=?,`activityId`=?,`orderId`=?,`noCheckCount`=?,`checkCount`=?,`type`=?,`orderTime`=?,`amount`=?,`telephone`=?,`source`=?,`ticketPriceId`=?,`ticketName`=?,`ticketPriceType`=?,`ticketPrice`=?,`ticketList`=?,`id`=?,`userId`=?,`checkTime`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TicketItemNewBean` WHERE `_id`=?";
  }

  @Override
  public final ModelSaver<TicketItemNewBean> createSingleModelSaver() {
    // This saver inserts through one of the two insert statements above and then passes the
    // returned row id to updateAutoIncrement, so a saved model holds its key afterward.
    return new AutoIncrementModelSaver<TicketItemNewBean>();
  }

}
