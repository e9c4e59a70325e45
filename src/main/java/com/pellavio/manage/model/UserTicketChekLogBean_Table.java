/*
 * Maps each UserTicketChekLogBean to one row of a SQLite table through the DBFlow ModelAdapter
 * contract. The Property constants name the columns for building queries, and getProperty turns a
 * column name back into one of them. The bind methods fill the `?` placeholders of the fixed SQL
 * strings at the bottom of the class, so each method's binding order must match its query's column
 * order. loadFromCursor reads a row back into a bean. The auto-incremented `_id` column is the
 * only key, and every exists, update and delete check matches on it alone.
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

public final class UserTicketChekLogBean_Table extends ModelAdapter<UserTicketChekLogBean> {
  /**
   * Primary key column, declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery, so SQLite
   * assigns its value on insert.
   */
  public static final Property<Integer> _id = new Property<>(UserTicketChekLogBean.class, "_id");

  public static final Property<Integer> userId = new Property<>(UserTicketChekLogBean.class, "userId");

  public static final Property<String> activityId = new Property<>(UserTicketChekLogBean.class, "activityId");

  public static final Property<String> avatar = new Property<>(UserTicketChekLogBean.class, "avatar");

  public static final Property<Integer> checkOnline = new Property<>(UserTicketChekLogBean.class, "checkOnline");

  public static final Property<Integer> checkType = new Property<>(UserTicketChekLogBean.class, "checkType");

  public static final Property<String> deviceNo = new Property<>(UserTicketChekLogBean.class, "deviceNo");

  public static final Property<Integer> deviceType = new Property<>(UserTicketChekLogBean.class, "deviceType");

  public static final Property<String> documentNo = new Property<>(UserTicketChekLogBean.class, "documentNo");

  public static final Property<Integer> documentType = new Property<>(UserTicketChekLogBean.class, "documentType");

  public static final Property<Integer> isEntry = new Property<>(UserTicketChekLogBean.class, "isEntry");

  public static final Property<Integer> isSuccess = new Property<>(UserTicketChekLogBean.class, "isSuccess");

  public static final Property<Long> opTime = new Property<>(UserTicketChekLogBean.class, "opTime");

  public static final Property<Integer> opType = new Property<>(UserTicketChekLogBean.class, "opType");

  public static final Property<String> otherParams = new Property<>(UserTicketChekLogBean.class, "otherParams");

  public static final Property<String> remark = new Property<>(UserTicketChekLogBean.class, "remark");

  public static final Property<Integer> sessionId = new Property<>(UserTicketChekLogBean.class, "sessionId");

  public static final Property<String> telephone = new Property<>(UserTicketChekLogBean.class, "telephone");

  public static final Property<String> ticketCode = new Property<>(UserTicketChekLogBean.class, "ticketCode");

  public static final Property<Integer> ticketId = new Property<>(UserTicketChekLogBean.class, "ticketId");

  public static final Property<Integer> ticketType = new Property<>(UserTicketChekLogBean.class, "ticketType");

  /**
   * Same order as the column lists in getCompiledStatementQuery and getCreationQuery: `_id` first,
   * then the twenty value columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id, userId, activityId, avatar, checkOnline, checkType, deviceNo, deviceType, documentNo, documentType, isEntry, isSuccess, opTime, opType, otherParams, remark, sessionId, telephone, ticketCode, ticketId, ticketType};

  public UserTicketChekLogBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserTicketChekLogBean> getModelClass() {
    return UserTicketChekLogBean.class;
  }

  @Override
  public final UserTicketChekLogBean newInstance() {
    return new UserTicketChekLogBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps an unquoted name in backticks so the cases below match both forms; for example
    // "opTime" becomes "`opTime`" and returns the opTime property, and an already quoted
    // "`opTime`" matches the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`deviceType`": {
        return deviceType;
      }
      case "`ticketId`": {
        return ticketId;
      }
      case "`deviceNo`": {
        return deviceNo;
      }
      case "`opTime`": {
        return opTime;
      }
      case "`opType`": {
        return opType;
      }
      case "`activityId`": {
        return activityId;
      }
      case "`checkType`": {
        return checkType;
      }
      case "`avatar`": {
        return avatar;
      }
      case "`userId`": {
        return userId;
      }
      case "`ticketCode`": {
        return ticketCode;
      }
      case "`ticketType`": {
        return ticketType;
      }
      case "`documentNo`": {
        return documentNo;
      }
      case "`_id`": {
        return _id;
      }
      case "`documentType`": {
        return documentType;
      }
      case "`checkOnline`": {
        return checkOnline;
      }
      case "`isSuccess`": {
        return isSuccess;
      }
      case "`remark`": {
        return remark;
      }
      case "`sessionId`": {
        return sessionId;
      }
      case "`otherParams`": {
        return otherParams;
      }
      case "`isEntry`": {
        return isEntry;
      }
      case "`telephone`": {
        return telephone;
      }
      // Any name that is not one of the 21 columns, including a column of another table, ends here
      // instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UserTicketChekLogBean model, Number id) {
    // Stores the key that the database assigned after an insert back into the bean, narrowed to
    // int to match how `_id` is read and bound elsewhere.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserTicketChekLogBean model) {
    // Lets the saver read the current key; a bean that has not been saved yet still holds 0 here.
    return model._id;
  }

  @Override
  public final ModelSaver<UserTicketChekLogBean> createSingleModelSaver() {
    // Picks the saver for beans whose key comes from the auto-increment column instead of from the
    // bean itself.
    return new AutoIncrementModelSaver<UserTicketChekLogBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserTicketChekLogBean model) {
    // `_id` is left out so an insert built from these values lets SQLite choose the key;
    // bindToContentValues adds it when the key must be written too.
    values.put("`userId`", model.userId);
    values.put("`activityId`", model.activityId);
    values.put("`avatar`", model.avatar);
    values.put("`checkOnline`", model.checkOnline);
    values.put("`checkType`", model.checkType);
    values.put("`deviceNo`", model.deviceNo);
    values.put("`deviceType`", model.deviceType);
    values.put("`documentNo`", model.documentNo);
    values.put("`documentType`", model.documentType);
    values.put("`isEntry`", model.isEntry);
    values.put("`isSuccess`", model.isSuccess);
    values.put("`opTime`", model.opTime);
    values.put("`opType`", model.opType);
    values.put("`otherParams`", model.otherParams);
    values.put("`remark`", model.remark);
    values.put("`sessionId`", model.sessionId);
    values.put("`telephone`", model.telephone);
    values.put("`ticketCode`", model.ticketCode);
    values.put("`ticketId`", model.ticketId);
    values.put("`ticketType`", model.ticketType);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserTicketChekLogBean model) {
    // Puts the key in first, then reuses the insert bindings for the other twenty columns, so the
    // two maps never drift apart.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserTicketChekLogBean model, int start) {
    // Binds placeholders start+1 to start+20 in the column order of getInsertStatementQuery. With
    // start 0 that is exactly its 20 placeholders. Integer fields go through bindLong, and
    // bindStringOrNull binds SQL NULL when a string field is null.
    statement.bindLong(1 + start, model.userId);
    statement.bindStringOrNull(2 + start, model.activityId);
    statement.bindStringOrNull(3 + start, model.avatar);
    statement.bindLong(4 + start, model.checkOnline);
    statement.bindLong(5 + start, model.checkType);
    statement.bindStringOrNull(6 + start, model.deviceNo);
    statement.bindLong(7 + start, model.deviceType);
    statement.bindStringOrNull(8 + start, model.documentNo);
    statement.bindLong(9 + start, model.documentType);
    statement.bindLong(10 + start, model.isEntry);
    statement.bindLong(11 + start, model.isSuccess);
    statement.bindLong(12 + start, model.opTime);
    statement.bindLong(13 + start, model.opType);
    statement.bindStringOrNull(14 + start, model.otherParams);
    statement.bindStringOrNull(15 + start, model.remark);
    statement.bindLong(16 + start, model.sessionId);
    statement.bindStringOrNull(17 + start, model.telephone);
    statement.bindStringOrNull(18 + start, model.ticketCode);
    statement.bindLong(19 + start, model.ticketId);
    statement.bindLong(20 + start, model.ticketType);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserTicketChekLogBean model) {
    // Fills the 21 placeholders of getCompiledStatementQuery: `_id` takes position 1, and the
    // offset of 1 shifts the rest, so userId lands at 1+1=2 and ticketType at 20+1=21.
    statement.bindLong(1 , model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      UserTicketChekLogBean model) {
    // Positions 1 to 21 follow the SET list of getUpdateStatementQuery, and position 22 below
    // fills its WHERE `_id`=?. Both use the same key, so the matching row is rewritten in place
    // and keeps its id.
    statement.bindLong(1 , model._id);
    statement.bindLong(2 , model.userId);
    statement.bindStringOrNull(3 , model.activityId);
    statement.bindStringOrNull(4 , model.avatar);
    statement.bindLong(5 , model.checkOnline);
    statement.bindLong(6 , model.checkType);
    statement.bindStringOrNull(7 , model.deviceNo);
    statement.bindLong(8 , model.deviceType);
    statement.bindStringOrNull(9 , model.documentNo);
    statement.bindLong(10 , model.documentType);
    statement.bindLong(11 , model.isEntry);
    statement.bindLong(12 , model.isSuccess);
    statement.bindLong(13 , model.opTime);
    statement.bindLong(14 , model.opType);
    statement.bindStringOrNull(15 , model.otherParams);
    statement.bindStringOrNull(16 , model.remark);
    statement.bindLong(17 , model.sessionId);
    statement.bindStringOrNull(18 , model.telephone);
    statement.bindStringOrNull(19 , model.ticketCode);
    statement.bindLong(20 , model.ticketId);
    statement.bindLong(21 , model.ticketType);
    statement.bindLong(22 , model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserTicketChekLogBean model) {
    // The only placeholder of getDeleteStatementQuery, so a delete removes at most the single row
    // with this key.
    statement.bindLong(1 , model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserTicketChekLogBean model) {
    // Columns are looked up by name, so the order of the cursor's columns does not matter. The
    // OrDefault reads fall back to a default value instead of failing when a column is absent or
    // NULL.
    model._id = cursor.getIntOrDefault("_id");
    model.userId = cursor.getIntOrDefault("userId");
    model.activityId = cursor.getStringOrDefault("activityId");
    model.avatar = cursor.getStringOrDefault("avatar");
    model.checkOnline = cursor.getIntOrDefault("checkOnline");
    model.checkType = cursor.getIntOrDefault("checkType");
    model.deviceNo = cursor.getStringOrDefault("deviceNo");
    model.deviceType = cursor.getIntOrDefault("deviceType");
    model.documentNo = cursor.getStringOrDefault("documentNo");
    model.documentType = cursor.getIntOrDefault("documentType");
    model.isEntry = cursor.getIntOrDefault("isEntry");
    model.isSuccess = cursor.getIntOrDefault("isSuccess");
    // opTime is the only long column, matching Property<Long> and the bindLong used when writing
    // it.
    model.opTime = cursor.getLongOrDefault("opTime");
    model.opType = cursor.getIntOrDefault("opType");
    model.otherParams = cursor.getStringOrDefault("otherParams");
    model.remark = cursor.getStringOrDefault("remark");
    model.sessionId = cursor.getIntOrDefault("sessionId");
    model.telephone = cursor.getStringOrDefault("telephone");
    model.ticketCode = cursor.getStringOrDefault("ticketCode");
    model.ticketId = cursor.getIntOrDefault("ticketId");
    model.ticketType = cursor.getIntOrDefault("ticketType");
  }

  @Override
  public final boolean exists(UserTicketChekLogBean model, DatabaseWrapper wrapper) {
    // The `_id > 0` test short-circuits, so a bean with key 0 or below reports false without
    // querying. Otherwise it counts the rows whose `_id` equals the bean's key and reports whether
    // that count has data.
    return model._id > 0 && SQLite.selectCountOf()
    .from(UserTicketChekLogBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserTicketChekLogBean model) {
    // The clause holds only the key condition (`_id` = model._id), so two beans with the same key
    // but different field values are treated as the same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full insert that includes `_id`, with 21 placeholders filled by bindToStatement; the column
    // list must stay in step with that method.
    return "INSERT INTO `UserTicketChekLogBean_V370`(`_id`,`userId`,`activityId`,`avatar`,`checkOnline`,`checkType`,`deviceNo`,`deviceType`,`documentNo`,`documentType`,`isEntry`,`isSuccess`,`opTime`,`opType`,`otherParams`,`remark`,`sessionId`,`telephone`,`ticketCode`,`ticketId`,`ticketType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation calls leave an existing table and its rows untouched.
    // Every text field is TEXT and every numeric field is INTEGER, opTime included.
    return "CREATE TABLE IF NOT EXISTS `UserTicketChekLogBean_V370`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `activityId` TEXT, `avatar` TEXT, `checkOnline` INTEGER, `checkType` INTEGER, `deviceNo` TEXT, `deviceType` INTEGER, `documentNo` TEXT, `documentType` INTEGER, `isEntry` INTEGER, `isSuccess` INTEGER, `opTime` INTEGER, `opType` INTEGER, `otherParams` TEXT, `remark` TEXT, `sessionId` INTEGER, `telephone` TEXT, `ticketCode` TEXT, `ticketId` INTEGER, `ticketType` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Bound by bindToDeleteStatement with the bean's key.
    return "DELETE FROM `UserTicketChekLogBean_V370` WHERE `_id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `_id`, so its 20 placeholders line up with bindToInsertStatement called with
    // start 0.
    return "INSERT INTO `UserTicketChekLogBean_V370`(`userId`,`activityId`,`avatar`,`checkOnline`,`checkType`,`deviceNo`,`deviceType`,`documentNo`,`documentType`,`isEntry`,`isSuccess`,`opTime`,`opType`,`otherParams`,`remark`,`sessionId`,`telephone`,`ticketCode`,`ticketId`,`ticketType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same quoted form the SQL strings in this class use.
    return "`UserTicketChekLogBean_V370`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets every column, `_id` included, and has 22 placeholders; adding or reordering a column
    // here requires the same change in bindToUpdateStatement.
    return "UPDATE `UserTicketChekLogBean_V370` SET `_id`=?,`userId`=?,`activityId`=?,`avatar`=?,`checkOnline`=?,`checkType`=?,`deviceNo`=?,`deviceType`=?,`documentNo`=?,`documentType`=?,`isEntry`=?,`isSuccess`=?,`opTime`=?,`opType`=?,`otherParams`=?,`remark`=?,`sessionId`=?,`telephone`=?,`ticketCode`=?,`ticketId`=?,`ticketType`=? WHERE `_id`=?";
  }
}
