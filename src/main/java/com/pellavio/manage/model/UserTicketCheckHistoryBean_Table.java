/*
 * Maps UserTicketCheckHistoryBean objects to rows of the SQLite table
 * `UserTicketCheckHistoryBean_V370` through the DBFlow ModelAdapter contract. The static Property
 * constants name each column for type-safe queries, and getProperty resolves a column name back to
 * one of them. The bind methods copy model fields into ContentValues or numbered statement slots
 * in a fixed column order, and that order must match the SQL strings returned at the end.
 * loadFromCursor reads the fields back by column name. `_id` is an autoincrement primary key:
 * insert paths leave it out so the database assigns it, updateAutoIncrement writes it back, and
 * update, delete and exists all find rows by it.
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

public final class UserTicketCheckHistoryBean_Table extends ModelAdapter<UserTicketCheckHistoryBean> {
  /**
   * Autoincrement primary key column. It is the only column used in the WHERE clauses of update,
   * delete and exists.
   */
  public static final Property<Integer> _id =new Property<Integer>(UserTicketCheckHistoryBean.class,"_id");

  public static final Property<Integer> userId =new Property<Integer>(UserTicketCheckHistoryBean.class,"userId");

  public static final Property<Long> addTime =new Property<Long>(UserTicketCheckHistoryBean.class,"addTime");

  public static final Property<String> activityId =new Property<String>(UserTicketCheckHistoryBean.class,"activityId");

  public static final Property<String> areaCode =new Property<String>(UserTicketCheckHistoryBean.class,"areaCode");

  public static final Property<String> avatar =new Property<String>(UserTicketCheckHistoryBean.class,"avatar");

  public static final Property<Integer> checkOnline =new Property<Integer>(UserTicketCheckHistoryBean.class,"checkOnline");

  public static final Property<Long> checkTimestamp =new Property<Long>(UserTicketCheckHistoryBean.class,"checkTimestamp");

  public static final Property<Integer> checkType =new Property<Integer>(UserTicketCheckHistoryBean.class,"checkType");

  public static final Property<String> deviceName =new Property<String>(UserTicketCheckHistoryBean.class,"deviceName");

  public static final Property<String> deviceNo =new Property<String>(UserTicketCheckHistoryBean.class,"deviceNo");

  public static final Property<Integer> deviceType =new Property<Integer>(UserTicketCheckHistoryBean.class,"deviceType");

  public static final Property<String> documentName =new Property<String>(UserTicketCheckHistoryBean.class,"documentName");

  public static final Property<String> documentNo =new Property<String>(UserTicketCheckHistoryBean.class,"documentNo");

  public static final Property<Integer> documentType =new Property<Integer>(UserTicketCheckHistoryBean.class,"documentType");

  public static final Property<String> entryName =new Property<String>(UserTicketCheckHistoryBean.class,"entryName");

  public static final Property<String> entryNo =new Property<String>(UserTicketCheckHistoryBean.class,"entryNo");

  public static final Property<Integer> isEntry =new Property<Integer>(UserTicketCheckHistoryBean.class,"isEntry");

  public static final Property<Integer> offLineId =new Property<Integer>(UserTicketCheckHistoryBean.class,"offLineId");

  public static final Property<Integer> sessionId =new Property<Integer>(UserTicketCheckHistoryBean.class,"sessionId");

  public static final Property<String> staffName =new Property<String>(UserTicketCheckHistoryBean.class,"staffName");

  public static final Property<String> staffNo =new Property<String>(UserTicketCheckHistoryBean.class,"staffNo");

  public static final Property<String> telephone =new Property<String>(UserTicketCheckHistoryBean.class,"telephone");

  public static final Property<Integer> terminal =new Property<Integer>(UserTicketCheckHistoryBean.class,"terminal");

  public static final Property<String> ticketCode =new Property<String>(UserTicketCheckHistoryBean.class,"ticketCode");

  public static final Property<String> ticketName =new Property<String>(UserTicketCheckHistoryBean.class,"ticketName");

  public static final Property<Integer> ticketId =new Property<Integer>(UserTicketCheckHistoryBean.class,"ticketId");

  public static final Property<Integer> ticketType =new Property<Integer>(UserTicketCheckHistoryBean.class,"ticketType");

  /**
   * A TEXT column separate from `_id`. It takes no part in row identity, which rests only on
   * `_id`.
   */
  public static final Property<String> id =new Property<String>(UserTicketCheckHistoryBean.class,"id");

  public static final Property<Long> uploadTime =new Property<Long>(UserTicketCheckHistoryBean.class,"uploadTime");

  /**
   * Lists every column in the same order as the CREATE and compiled INSERT statements.
   * getAllColumnProperties hands out this one static array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {_id, userId, addTime, activityId, areaCode, avatar, checkOnline, checkTimestamp, checkType, deviceName, deviceNo, deviceType, documentName, documentNo, documentType, entryName, entryNo, isEntry, offLineId, sessionId, staffName, staffNo, telephone, terminal, ticketCode, ticketName, ticketId, ticketType, id, uploadTime};

  /**
   * The database definition is passed straight to ModelAdapter, which ties this adapter to that
   * database.
   */
  public UserTicketCheckHistoryBean_Table(final DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Tells DBFlow which model class this adapter serves, so queries built from
   * UserTicketCheckHistoryBean.class are routed here.
   */
  @Override
  public final Class<UserTicketCheckHistoryBean> getModelClass() {
    return UserTicketCheckHistoryBean.class;
  }

  /**
   * The backtick-quoted name is hard-coded again in every SQL string below. Changing it here
   * without changing them would send queries to a different table.
   */
  @Override
  public final String getTableName() {
    return "`UserTicketCheckHistoryBean_V370`";
  }

  /**
   * Gives DBFlow an empty model to fill with loadFromCursor when it turns query results into
   * objects.
   */
  @Override
  public final UserTicketCheckHistoryBean newInstance() {
    return new UserTicketCheckHistoryBean();
  }

  @Override
  public final Property getProperty(final String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "userId" and "`userId`" both become
    // "`userId`" and return the userId property. The case labels therefore all carry backticks.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`deviceName`": {
        return deviceName;
      }
      case "`deviceType`": {
        return deviceType;
      }
      case "`areaCode`": {
        return areaCode;
      }
      case "`ticketId`": {
        return ticketId;
      }
      case "`deviceNo`": {
        return deviceNo;
      }
      case "`offLineId`": {
        return offLineId;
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
      case "`staffName`": {
        return staffName;
      }
      case "`staffNo`": {
        return staffNo;
      }
      case "`userId`": {
        return userId;
      }
      case "`ticketCode`": {
        return ticketCode;
      }
      case "`ticketName`": {
        return ticketName;
      }
      case "`ticketType`": {
        return ticketType;
      }
      case "`id`": {
        return id;
      }
      case "`documentNo`": {
        return documentNo;
      }
      case "`_id`": {
        return _id;
      }
      case "`documentName`": {
        return documentName;
      }
      case "`documentType`": {
        return documentType;
      }
      case "`terminal`": {
        return terminal;
      }
      case "`entryNo`": {
        return entryNo;
      }
      case "`checkOnline`": {
        return checkOnline;
      }
      case "`uploadTime`": {
        return uploadTime;
      }
      case "`sessionId`": {
        return sessionId;
      }
      case "`checkTimestamp`": {
        return checkTimestamp;
      }
      case "`addTime`": {
        return addTime;
      }
      case "`entryName`": {
        return entryName;
      }
      case "`isEntry`": {
        return isEntry;
      }
      case "`telephone`": {
        return telephone;
      }
      // Any name that matches no column of this table, including a column of another table, ends
      // here with an IllegalArgumentException rather than a null.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * `_id` is held as an int, so the Number produced by the insert is narrowed with intValue before
   * it is stored on the model.
   */
  @Override
  public final void updateAutoIncrement(UserTicketCheckHistoryBean model, Number id) {
    model._id= id.intValue();
  }

  /**
   * The int `_id` is boxed to an Integer. A model never inserted still holds 0 here.
   */
  @Override
  public final Number getAutoIncrementingId(UserTicketCheckHistoryBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  /**
   * AutoIncrementModelSaver inserts with getInsertStatementQuery, which has no `_id`, and then
   * passes the new row id to updateAutoIncrement. The model therefore learns its key only after
   * the insert.
   */
  @Override
  public final ModelSaver<UserTicketCheckHistoryBean> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserTicketCheckHistoryBean model) {
    // `_id` is left out so the database picks the key. Keys are the backtick-quoted column names.
    // Null strings go in as nulls, and number fields are stored under the matching column.
    values.put("`userId`", model.userId);
    values.put("`addTime`", model.addTime);
    values.put("`activityId`", model.activityId);
    values.put("`areaCode`", model.areaCode);
    values.put("`avatar`", model.avatar);
    values.put("`checkOnline`", model.checkOnline);
    values.put("`checkTimestamp`", model.checkTimestamp);
    values.put("`checkType`", model.checkType);
    values.put("`deviceName`", model.deviceName);
    values.put("`deviceNo`", model.deviceNo);
    values.put("`deviceType`", model.deviceType);
    values.put("`documentName`", model.documentName);
    values.put("`documentNo`", model.documentNo);
    values.put("`documentType`", model.documentType);
    values.put("`entryName`", model.entryName);
    values.put("`entryNo`", model.entryNo);
    values.put("`isEntry`", model.isEntry);
    values.put("`offLineId`", model.offLineId);
    values.put("`sessionId`", model.sessionId);
    values.put("`staffName`", model.staffName);
    values.put("`staffNo`", model.staffNo);
    values.put("`telephone`", model.telephone);
    values.put("`terminal`", model.terminal);
    values.put("`ticketCode`", model.ticketCode);
    values.put("`ticketName`", model.ticketName);
    values.put("`ticketId`", model.ticketId);
    values.put("`ticketType`", model.ticketType);
    values.put("`id`", model.id);
    values.put("`uploadTime`", model.uploadTime);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserTicketCheckHistoryBean model) {
    // Adds `_id` before the other 29 columns so the ContentValues describe the whole row, key
    // included.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserTicketCheckHistoryBean model, int start) {
    // Slots are numbered from start + 1. With start 0 they fill the 29 placeholders of
    // getInsertStatementQuery; for example, userId goes to slot 1 and uploadTime to slot 29. With
    // start 1, from bindToStatement, the same fields shift to slots 2–30. bindStringOrNull binds
    // NULL for a null string, and int fields are widened to long for bindLong.
    statement.bindLong(1 + start, model.userId);
    statement.bindLong(2 + start, model.addTime);
    statement.bindStringOrNull(3 + start, model.activityId);
    statement.bindStringOrNull(4 + start, model.areaCode);
    statement.bindStringOrNull(5 + start, model.avatar);
    statement.bindLong(6 + start, model.checkOnline);
    statement.bindLong(7 + start, model.checkTimestamp);
    statement.bindLong(8 + start, model.checkType);
    statement.bindStringOrNull(9 + start, model.deviceName);
    statement.bindStringOrNull(10 + start, model.deviceNo);
    statement.bindLong(11 + start, model.deviceType);
    statement.bindStringOrNull(12 + start, model.documentName);
    statement.bindStringOrNull(13 + start, model.documentNo);
    statement.bindLong(14 + start, model.documentType);
    statement.bindStringOrNull(15 + start, model.entryName);
    statement.bindStringOrNull(16 + start, model.entryNo);
    statement.bindLong(17 + start, model.isEntry);
    statement.bindLong(18 + start, model.offLineId);
    statement.bindLong(19 + start, model.sessionId);
    statement.bindStringOrNull(20 + start, model.staffName);
    statement.bindStringOrNull(21 + start, model.staffNo);
    statement.bindStringOrNull(22 + start, model.telephone);
    statement.bindLong(23 + start, model.terminal);
    statement.bindStringOrNull(24 + start, model.ticketCode);
    statement.bindStringOrNull(25 + start, model.ticketName);
    statement.bindLong(26 + start, model.ticketId);
    statement.bindLong(27 + start, model.ticketType);
    statement.bindStringOrNull(28 + start, model.id);
    statement.bindLong(29 + start, model.uploadTime);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserTicketCheckHistoryBean model) {
    // Slot 1 is the leading `_id` placeholder of getCompiledStatementQuery. The offset of 1 then
    // moves the other 29 columns into slots 2–30.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserTicketCheckHistoryBean model) {
    // Slots 1–30 follow the SET list, with `_id` first. Slot 31 is the WHERE placeholder. Both get
    // the same `_id`, so the row keeps its key while every other column is overwritten.
    statement.bindLong(1, model._id);
    statement.bindLong(2, model.userId);
    statement.bindLong(3, model.addTime);
    statement.bindStringOrNull(4, model.activityId);
    statement.bindStringOrNull(5, model.areaCode);
    statement.bindStringOrNull(6, model.avatar);
    statement.bindLong(7, model.checkOnline);
    statement.bindLong(8, model.checkTimestamp);
    statement.bindLong(9, model.checkType);
    statement.bindStringOrNull(10, model.deviceName);
    statement.bindStringOrNull(11, model.deviceNo);
    statement.bindLong(12, model.deviceType);
    statement.bindStringOrNull(13, model.documentName);
    statement.bindStringOrNull(14, model.documentNo);
    statement.bindLong(15, model.documentType);
    statement.bindStringOrNull(16, model.entryName);
    statement.bindStringOrNull(17, model.entryNo);
    statement.bindLong(18, model.isEntry);
    statement.bindLong(19, model.offLineId);
    statement.bindLong(20, model.sessionId);
    statement.bindStringOrNull(21, model.staffName);
    statement.bindStringOrNull(22, model.staffNo);
    statement.bindStringOrNull(23, model.telephone);
    statement.bindLong(24, model.terminal);
    statement.bindStringOrNull(25, model.ticketCode);
    statement.bindStringOrNull(26, model.ticketName);
    statement.bindLong(27, model.ticketId);
    statement.bindLong(28, model.ticketType);
    statement.bindStringOrNull(29, model.id);
    statement.bindLong(30, model.uploadTime);
    // This binds the WHERE `_id`=? placeholder, which picks the single row to update. If it were
    // left unbound the update would not match the model's row.
    statement.bindLong(31, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserTicketCheckHistoryBean model) {
    // Fills the single placeholder of getDeleteStatementQuery. A model whose `_id` is still 0
    // would match no autoincrement row.
    statement.bindLong(1, model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserTicketCheckHistoryBean model) {
    // Each column is found by name, not by position, so the order of these reads does not depend
    // on the cursor's column order. When a column is missing or NULL, the getXOrDefault call gives
    // the type's default: 0 for int and long fields, null for strings.
    model._id = cursor.getIntOrDefault("_id");
    model.userId = cursor.getIntOrDefault("userId");
    model.addTime = cursor.getLongOrDefault("addTime");
    model.activityId = cursor.getStringOrDefault("activityId");
    model.areaCode = cursor.getStringOrDefault("areaCode");
    model.avatar = cursor.getStringOrDefault("avatar");
    model.checkOnline = cursor.getIntOrDefault("checkOnline");
    model.checkTimestamp = cursor.getLongOrDefault("checkTimestamp");
    model.checkType = cursor.getIntOrDefault("checkType");
    model.deviceName = cursor.getStringOrDefault("deviceName");
    model.deviceNo = cursor.getStringOrDefault("deviceNo");
    model.deviceType = cursor.getIntOrDefault("deviceType");
    model.documentName = cursor.getStringOrDefault("documentName");
    model.documentNo = cursor.getStringOrDefault("documentNo");
    model.documentType = cursor.getIntOrDefault("documentType");
    model.entryName = cursor.getStringOrDefault("entryName");
    model.entryNo = cursor.getStringOrDefault("entryNo");
    model.isEntry = cursor.getIntOrDefault("isEntry");
    model.offLineId = cursor.getIntOrDefault("offLineId");
    model.sessionId = cursor.getIntOrDefault("sessionId");
    model.staffName = cursor.getStringOrDefault("staffName");
    model.staffNo = cursor.getStringOrDefault("staffNo");
    model.telephone = cursor.getStringOrDefault("telephone");
    model.terminal = cursor.getIntOrDefault("terminal");
    model.ticketCode = cursor.getStringOrDefault("ticketCode");
    model.ticketName = cursor.getStringOrDefault("ticketName");
    model.ticketId = cursor.getIntOrDefault("ticketId");
    model.ticketType = cursor.getIntOrDefault("ticketType");
    model.id = cursor.getStringOrDefault("id");
    model.uploadTime = cursor.getLongOrDefault("uploadTime");
  }

  @Override
  public final boolean exists(UserTicketCheckHistoryBean model, DatabaseWrapper wrapper) {
    // SQLite AUTOINCREMENT keys start at 1, so a model with `_id` of 0 or less has never been
    // inserted. The && then skips the query and returns false. Otherwise a count query filtered by
    // getPrimaryConditionClause checks whether that row is still present.
    return model._id > 0 && SQLite.selectCountOf()
    .from(UserTicketCheckHistoryBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserTicketCheckHistoryBean model) {
    // The condition is just `_id` = model._id. exists uses it to find a model's row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the plain insert query, this one lists all 30 columns with `_id` first.
    // bindToStatement fills it as slot 1 plus slots 2–30.
    return "INSERT INTO `UserTicketCheckHistoryBean_V370`(`_id`,`userId`,`addTime`,`activityId`,`areaCode`,`avatar`,`checkOnline`,`checkTimestamp`,`checkType`,`deviceName`,`deviceNo`,`deviceType`,`documentName`,`documentNo`,`documentType`,`entryName`,`entryNo`,`isEntry`,`offLineId`,`sessionId`,`staffName`,`staffNo`,`telephone`,`terminal`,`ticketCode`,`ticketName`,`ticketId`,`ticketType`,`id`,`uploadTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op on an existing table. AUTOINCREMENT on `_id`
    // stops SQLite from reusing the keys of deleted rows. int and long fields map to INTEGER, and
    // String fields to TEXT.
    return "CREATE TABLE IF NOT EXISTS `UserTicketCheckHistoryBean_V370`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `addTime` INTEGER, `activityId` TEXT, `areaCode` TEXT, `avatar` TEXT, `checkOnline` INTEGER, `checkTimestamp` INTEGER, `checkType` INTEGER, `deviceName` TEXT, `deviceNo` TEXT, `deviceType` INTEGER, `documentName` TEXT, `documentNo` TEXT, `documentType` INTEGER, `entryName` TEXT, `entryNo` TEXT, `isEntry` INTEGER, `offLineId` INTEGER, `sessionId` INTEGER, `staffName` TEXT, `staffNo` TEXT, `telephone` TEXT, `terminal` INTEGER, `ticketCode` TEXT, `ticketName` TEXT, `ticketId` INTEGER, `ticketType` INTEGER, `id` TEXT, `uploadTime` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key alone. The one placeholder is filled by bindToDeleteStatement.
    return "DELETE FROM `UserTicketCheckHistoryBean_V370` WHERE `_id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // `_id` is left out of both the column list and the 29 placeholders, so SQLite assigns it. The
    // column order matches the slot numbers used in bindToInsertStatement with start 0.
    return "INSERT INTO `UserTicketCheckHistoryBean_V370`(`userId`,`addTime`,`activityId`,`areaCode`,`avatar`,`checkOnline`,`checkTimestamp`,`checkType`,`deviceName`,`deviceNo`,`deviceType`,`documentName`,`documentNo`,`documentType`,`entryName`,`entryNo`,`isEntry`,`offLineId`,`sessionId`,`staffName`,`staffNo`,`telephone`,`terminal`,`ticketCode`,`ticketName`,`ticketId`,`ticketType`,`id`,`uploadTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list has 30 placeholders in table column order, and the 31st is the WHERE key. The
    // slot numbers in bindToUpdateStatement depend on exactly this order.
    return "UPDATE `UserTicketCheckHistoryBean_V370` SET `_id`=?,`userId`=?,`addTime`=?,`activityId`=?,`areaCode`=?,`avatar`=?,`checkOnline`=?,`checkTimestamp`=?,`checkType`=?,`deviceName`=?,`deviceNo`=?,`deviceType`=?,`documentName`=?,`documentNo`=?,`documentType`=?,`entryName`=?,`entryNo`=?,`isEntry`=?,`offLineId`=?,`sessionId`=?,`staffName`=?,`staffNo`=?,`telephone`=?,`terminal`=?,`ticketCode`=?,`ticketName`=?,`ticketId`=?,`ticketType`=?,`id`=?,`uploadTime`=? WHERE `_id`=?";
  }
}
