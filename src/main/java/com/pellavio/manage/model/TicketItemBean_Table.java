/*
 * Maps TicketItemBean objects to and from the SQLite table `TicketItemBean` for the DBFlow ORM. It
 * holds one typed Property per column plus the SQL text for create, insert, update and delete.
 * DBFlow prepares those statements and passes each prepared statement back to the matching bind
 * method, so the placeholder order in each SQL string must line up with the bind indexes below.
 * Rows read back go through loadFromCursor, and `_id`, an INTEGER PRIMARY KEY AUTOINCREMENT
 * column, is the only key used for update, delete and exists.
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
 * All column handles are static, so queries can name a column as TicketItemBean_Table.orderId
 * without an adapter instance.
 */
public final class TicketItemBean_Table extends ModelAdapter<TicketItemBean> {

  /**
   * Primary Key
   */
  public static final Property<Integer> _id = new Property<Integer>(TicketItemBean.class, "_id");

  /**
   * String columns like this one are bound with bindStringOrNull, so a null field is stored as SQL
   * NULL rather than failing the bind.
   */
  public static final Property<String> ticketCodeId = new Property<String>(TicketItemBean.class, "ticketCodeId");

  /**
   * 该票券所在的活动id
   */
  public static final Property<String> activityId = new Property<String>(TicketItemBean.class, "activityId");

  /**
   * 该票券所在的订单id
   */
  public static final Property<String> orderId = new Property<String>(TicketItemBean.class, "orderId");

  public static final Property<String> ticketCode = new Property<String>(TicketItemBean.class, "ticketCode");

  /**
   * 该票未检录的张数
   */
  public static final Property<Integer> noCheckCount = new Property<Integer>(TicketItemBean.class, "noCheckCount");

  /**
   * 该票已检录的张数
   */
  public static final Property<Integer> checkCount = new Property<Integer>(TicketItemBean.class, "checkCount");

  public static final Property<Integer> type = new Property<Integer>(TicketItemBean.class, "type");

  public static final Property<String> ticketPriceId = new Property<String>(TicketItemBean.class, "ticketPriceId");

  /**
   * orderTime is kept as TEXT, while checkTime below is an INTEGER holding a long.
   */
  public static final Property<String> orderTime = new Property<String>(TicketItemBean.class, "orderTime");

  /**
   * 订单提交时间
   */
  public static final Property<String> orderCreateTime = new Property<String>(TicketItemBean.class, "orderCreateTime");

  /**
   * 订单价格
   */
  public static final Property<Double> amount = new Property<Double>(TicketItemBean.class, "amount");

  /**
   * 下单手机号
   */
  public static final Property<String> telephone = new Property<String>(TicketItemBean.class, "telephone");

  /**
   * 下单来源
   */
  public static final Property<String> source = new Property<String>(TicketItemBean.class, "source");

  /**
   * 票名
   */
  public static final Property<String> ticketName = new Property<String>(TicketItemBean.class, "ticketName");

  public static final Property<String> ticketPriceType = new Property<String>(TicketItemBean.class, "ticketPriceType");

  /**
   * 票单价
   */
  public static final Property<Double> ticketPrice = new Property<Double>(TicketItemBean.class, "ticketPrice");

  public static final Property<String> identityNum = new Property<String>(TicketItemBean.class, "identityNum");

  public static final Property<String> areaCode = new Property<String>(TicketItemBean.class, "areaCode");

  /**
   * checked is an INTEGER column mapped to an int field, not a boolean, so any int value
   * round-trips unchanged.
   */
  public static final Property<Integer> checked = new Property<Integer>(TicketItemBean.class, "checked");

  /**
   * Bound with bindLong and read with getLongOrDefault, so the full 64-bit value survives a round
   * trip.
   */
  public static final Property<Long> checkTime = new Property<Long>(TicketItemBean.class, "checkTime");

  public static final Property<String> id = new Property<String>(TicketItemBean.class, "id");

  public static final Property<Integer> userId = new Property<Integer>(TicketItemBean.class, "userId");

  public static final Property<String> orderPerformerList = new Property<String>(TicketItemBean.class, "orderPerformerList");

  /**
   * Lists the same 24 columns in the same order as the column list of getCompiledStatementQuery. A
   * new column has to be added here as well as to every SQL string and bind method, or code that
   * walks all columns will miss it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,ticketCodeId,activityId,orderId,ticketCode,noCheckCount,checkCount,type,ticketPriceId,orderTime,orderCreateTime,amount,telephone,source,ticketName,ticketPriceType,ticketPrice,identityNum,areaCode,checked,checkTime,id,userId,orderPerformerList};

  /**
   * The DatabaseDefinition is the database this table belongs to; super keeps it for statement
   * preparation.
   */
  public TicketItemBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TicketItemBean> getModelClass() {
    return TicketItemBean.class;
  }

  @Override
  public final TicketItemBean newInstance() {
    return new TicketItemBean();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so "orderId" and "`orderId`" both reach case
   * "`orderId`". Any other name, including a column of another table, throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`_id`":{
        return _id;
      }
      case "`ticketCodeId`":{
        return ticketCodeId;
      }
      case "`activityId`":{
        return activityId;
      }
      case "`orderId`":{
        return orderId;
      }
      case "`ticketCode`":{
        return ticketCode;
      }
      case "`noCheckCount`":{
        return noCheckCount;
      }
      case "`checkCount`":{
        return checkCount;
      }
      case "`type`":{
        return type;
      }
      case "`ticketPriceId`":{
        return ticketPriceId;
      }
      case "`orderTime`":{
        return orderTime;
      }
      case "`orderCreateTime`":{
        return orderCreateTime;
      }
      case "`amount`":{
        return amount;
      }
      case "`telephone`":{
        return telephone;
      }
      case "`source`":{
        return source;
      }
      case "`ticketName`":{
        return ticketName;
      }
      case "`ticketPriceType`":{
        return ticketPriceType;
      }
      case "`ticketPrice`":{
        return ticketPrice;
      }
      case "`identityNum`":{
        return identityNum;
      }
      case "`areaCode`":{
        return areaCode;
      }
      case "`checked`":{
        return checked;
      }
      case "`checkTime`":{
        return checkTime;
      }
      case "`id`":{
        return id;
      }
      case "`userId`":{
        return userId;
      }
      case "`orderPerformerList`":{
        return orderPerformerList;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Receives the row id SQLite assigned on insert; intValue narrows it to the int field, so an id
   * above Integer.MAX_VALUE would wrap.
   */
  @Override
  public final void updateAutoIncrement(TicketItemBean model, Number id) {
    model._id = id.intValue();
  }

  /**
   * The int `_id` is boxed to Integer; a model that was never saved reports 0.
   */
  @Override
  public final Number getAutoIncrementingId(TicketItemBean model) {
    return model._id;
  }

  /**
   * AutoIncrementModelSaver picks between the compiled statement, which carries `_id`, and the
   * insert statement, which leaves it for SQLite to assign.
   */
  @Override
  public final ModelSaver<TicketItemBean> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Must stay equal to the AUTOINCREMENT column named in getCreationQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  /**
   * Returned already in backticks so it can be placed into SQL unchanged.
   */
  @Override
  public final String getTableName() {
    return "`TicketItemBean`";
  }

  /**
   * Names all 24 columns including `_id`, hence 24 placeholders. bindToStatement fills them with
   * `_id` at index 1 and the rest from index 2.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TicketItemBean`(`_id`,`ticketCodeId`,`activityId`,`orderId`,`ticketCode`,`noCheckCount`,`checkCount`,`type`,`ticketPriceId`,`orderTime`,`orderCreateTime`,`amount`,`telephone`,`source`,`ticketName`,`ticketPriceType`,`ticketPrice`,`identityNum`,`areaCode`,`checked`,`checkTime`,`id`,`userId`,`orderPerformerList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Omits `_id` so that AUTOINCREMENT picks it, leaving 23 placeholders that bindToInsertStatement
   * fills with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `TicketItemBean`(`ticketCodeId`,`activityId`,`orderId`,`ticketCode`,`noCheckCount`,`checkCount`,`type`,`ticketPriceId`,`orderTime`,`orderCreateTime`,`amount`,`telephone`,`source`,`ticketName`,`ticketPriceType`,`ticketPrice`,`identityNum`,`areaCode`,`checked`,`checkTime`,`id`,`userId`,`orderPerformerList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Has 25 placeholders: 24 SET values, then the WHERE `_id`. That is why bindToUpdateStatement
   * binds `_id` twice, at 1 and at 25.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TicketItemBean` SET `_id`=?,`ticketCodeId`=?,`activityId`=?,`orderId`=?,`ticketCode`=?,`noCheckCount`=?,`checkCount`=?,`type`=?,`ticketPriceId`=?,`orderTime`=?,`orderCreateTime`=?,`amount`=?,`telephone`=?,`source`=?,`ticketName`=?,`ticketPriceType`=?,`ticketPrice`=?,`identityNum`=?,`areaCode`=?,`checked`=?,`checkTime`=?,`id`=?,`userId`=?,`orderPerformerList`=? WHERE `_id`=?";
  }

  /**
   * Its one placeholder is filled with model._id by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TicketItemBean` WHERE `_id`=?";
  }

  /**
   * IF NOT EXISTS makes this a no-op when the table is already there, so it never adds columns to
   * an existing table. String fields map to TEXT, int and long to INTEGER, and double to REAL.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `TicketItemBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ticketCodeId` TEXT, `activityId` TEXT, `orderId` TEXT, `ticketCode` TEXT, `noCheckCount` INTEGER, `checkCount` INTEGER, `type` INTEGER, `ticketPriceId` TEXT, `orderTime` TEXT, `orderCreateTime` TEXT, `amount` REAL, `telephone` TEXT, `source` TEXT, `ticketName` TEXT, `ticketPriceType` TEXT, `ticketPrice` REAL, `identityNum` TEXT, `areaCode` TEXT, `checked` INTEGER, `checkTime` INTEGER, `id` TEXT, `userId` INTEGER, `orderPerformerList` TEXT)";
  }

  /**
   * start shifts every index. With 0, used by the insert statement, ticketCodeId goes to index 1;
   * with 1, used by the compiled statement, `_id` holds index 1 and ticketCodeId moves to 2.
   * Primitive numbers cannot be null and are always written, zeros included. The order must follow
   * the column list of both INSERT strings, or values land in the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TicketItemBean model, int start) {
    statement.bindStringOrNull(1 + start, model.ticketCodeId);
    statement.bindStringOrNull(2 + start, model.activityId);
    statement.bindStringOrNull(3 + start, model.orderId);
    statement.bindStringOrNull(4 + start, model.ticketCode);
    statement.bindLong(5 + start, model.noCheckCount);
    statement.bindLong(6 + start, model.checkCount);
    statement.bindLong(7 + start, model.type);
    statement.bindStringOrNull(8 + start, model.ticketPriceId);
    statement.bindStringOrNull(9 + start, model.orderTime);
    statement.bindStringOrNull(10 + start, model.orderCreateTime);
    statement.bindDouble(11 + start, model.amount);
    statement.bindStringOrNull(12 + start, model.telephone);
    statement.bindStringOrNull(13 + start, model.source);
    statement.bindStringOrNull(14 + start, model.ticketName);
    statement.bindStringOrNull(15 + start, model.ticketPriceType);
    statement.bindDouble(16 + start, model.ticketPrice);
    statement.bindStringOrNull(17 + start, model.identityNum);
    statement.bindStringOrNull(18 + start, model.areaCode);
    statement.bindLong(19 + start, model.checked);
    statement.bindLong(20 + start, model.checkTime);
    statement.bindStringOrNull(21 + start, model.id);
    statement.bindLong(22 + start, model.userId);
    statement.bindStringOrNull(23 + start, model.orderPerformerList);
  }

  /**
   * Binds `_id` first, then reuses the insert binding shifted by one, so the other 23 columns fill
   * indexes 2 to 24.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, TicketItemBean model) {
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Indexes are written out instead of reusing bindToInsertStatement because the WHERE placeholder
   * follows the 24 SET values. Setting `_id` to its own value leaves the key unchanged.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TicketItemBean model) {
    statement.bindLong(1, model._id);
    statement.bindStringOrNull(2, model.ticketCodeId);
    statement.bindStringOrNull(3, model.activityId);
    statement.bindStringOrNull(4, model.orderId);
    statement.bindStringOrNull(5, model.ticketCode);
    statement.bindLong(6, model.noCheckCount);
    statement.bindLong(7, model.checkCount);
    statement.bindLong(8, model.type);
    statement.bindStringOrNull(9, model.ticketPriceId);
    statement.bindStringOrNull(10, model.orderTime);
    statement.bindStringOrNull(11, model.orderCreateTime);
    statement.bindDouble(12, model.amount);
    statement.bindStringOrNull(13, model.telephone);
    statement.bindStringOrNull(14, model.source);
    statement.bindStringOrNull(15, model.ticketName);
    statement.bindStringOrNull(16, model.ticketPriceType);
    statement.bindDouble(17, model.ticketPrice);
    statement.bindStringOrNull(18, model.identityNum);
    statement.bindStringOrNull(19, model.areaCode);
    statement.bindLong(20, model.checked);
    statement.bindLong(21, model.checkTime);
    statement.bindStringOrNull(22, model.id);
    statement.bindLong(23, model.userId);
    statement.bindStringOrNull(24, model.orderPerformerList);
    // Fills the WHERE `_id`=? placeholder, which selects the row being updated.
    statement.bindLong(25, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TicketItemBean model) {
    statement.bindLong(1, model._id);
  }

  /**
   * Keys carry the same backticks as the SQL column names. `_id` is left out, so an insert through
   * ContentValues also lets SQLite assign it.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, TicketItemBean model) {
    values.put("`ticketCodeId`", model.ticketCodeId);
    values.put("`activityId`", model.activityId);
    values.put("`orderId`", model.orderId);
    values.put("`ticketCode`", model.ticketCode);
    values.put("`noCheckCount`", model.noCheckCount);
    values.put("`checkCount`", model.checkCount);
    values.put("`type`", model.type);
    values.put("`ticketPriceId`", model.ticketPriceId);
    values.put("`orderTime`", model.orderTime);
    values.put("`orderCreateTime`", model.orderCreateTime);
    values.put("`amount`", model.amount);
    values.put("`telephone`", model.telephone);
    values.put("`source`", model.source);
    values.put("`ticketName`", model.ticketName);
    values.put("`ticketPriceType`", model.ticketPriceType);
    values.put("`ticketPrice`", model.ticketPrice);
    values.put("`identityNum`", model.identityNum);
    values.put("`areaCode`", model.areaCode);
    values.put("`checked`", model.checked);
    values.put("`checkTime`", model.checkTime);
    values.put("`id`", model.id);
    values.put("`userId`", model.userId);
    values.put("`orderPerformerList`", model.orderPerformerList);
  }

  /**
   * Puts `_id` before the other 23 columns, for writes that must include the key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, TicketItemBean model) {
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  /**
   * Reads each column by name, so column order in the cursor does not matter. The OrDefault
   * getters fall back to 0 for numbers and null for strings when a column is missing or NULL, so a
   * query selecting only some columns resets the other fields to those defaults.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, TicketItemBean model) {
    model._id = cursor.getIntOrDefault("_id");
    model.ticketCodeId = cursor.getStringOrDefault("ticketCodeId");
    model.activityId = cursor.getStringOrDefault("activityId");
    model.orderId = cursor.getStringOrDefault("orderId");
    model.ticketCode = cursor.getStringOrDefault("ticketCode");
    model.noCheckCount = cursor.getIntOrDefault("noCheckCount");
    model.checkCount = cursor.getIntOrDefault("checkCount");
    model.type = cursor.getIntOrDefault("type");
    model.ticketPriceId = cursor.getStringOrDefault("ticketPriceId");
    model.orderTime = cursor.getStringOrDefault("orderTime");
    model.orderCreateTime = cursor.getStringOrDefault("orderCreateTime");
    model.amount = (double) cursor.getDoubleOrDefault("amount");
    model.telephone = cursor.getStringOrDefault("telephone");
    model.source = cursor.getStringOrDefault("source");
    model.ticketName = cursor.getStringOrDefault("ticketName");
    model.ticketPriceType = cursor.getStringOrDefault("ticketPriceType");
    model.ticketPrice = (double) cursor.getDoubleOrDefault("ticketPrice");
    model.identityNum = cursor.getStringOrDefault("identityNum");
    model.areaCode = cursor.getStringOrDefault("areaCode");
    model.checked = cursor.getIntOrDefault("checked");
    model.checkTime = cursor.getLongOrDefault("checkTime");
    model.id = cursor.getStringOrDefault("id");
    model.userId = cursor.getIntOrDefault("userId");
    model.orderPerformerList = cursor.getStringOrDefault("orderPerformerList");
  }

  /**
   * A model whose `_id` is 0 or negative, as an unsaved one is, counts as absent without touching
   * the database. Otherwise a COUNT over rows matching getPrimaryConditionClause decides the
   * answer.
   */
  @Override
  public final boolean exists(TicketItemBean model, DatabaseWrapper wrapper) {
    return model._id > 0 && SQLite.selectCountOf()
    .from(TicketItemBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the clause `_id` = model._id; for a model with `_id` 7 this matches only the row whose
   * `_id` is 7.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(TicketItemBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }
}
