/*
 * Maps UserTickerCheckUploadBeanV370 objects to and from the SQLite table
 * `UserTickerCheckUploadBean_V370` through DBFlow's ModelAdapter contract. The static Property
 * fields name the 26 columns for building queries. The bind methods fill the `?` placeholders of
 * the matching SQL strings further down, and loadFromCursor copies a result row back into a model.
 * Every binder must follow its query string's column order exactly, because placeholders are
 * filled by position, not by name. `_id` is an autoincrementing primary key: the plain insert
 * leaves it out so SQLite assigns it, and the saver writes it back through updateAutoIncrement.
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

public final class UserTickerCheckUploadBeanV370_Table extends ModelAdapter<UserTickerCheckUploadBeanV370> {
  /**
   * Primary Key
   */
  public static final Property<Integer> _id = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "_id");

  public static final Property<Integer> userId = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "userId");

  public static final Property<String> activityId = new Property<String>(UserTickerCheckUploadBeanV370.class, "activityId");

  public static final Property<String> areaCode = new Property<String>(UserTickerCheckUploadBeanV370.class, "areaCode");

  public static final Property<String> avatar = new Property<String>(UserTickerCheckUploadBeanV370.class, "avatar");

  public static final Property<Integer> checkOnline = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "checkOnline");

  public static final Property<Long> checkTimestamp = new Property<Long>(UserTickerCheckUploadBeanV370.class, "checkTimestamp");

  public static final Property<Integer> checkType = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "checkType");

  public static final Property<String> deviceName = new Property<String>(UserTickerCheckUploadBeanV370.class, "deviceName");

  public static final Property<String> deviceNo = new Property<String>(UserTickerCheckUploadBeanV370.class, "deviceNo");

  public static final Property<Integer> deviceType = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "deviceType");

  public static final Property<String> documentName = new Property<String>(UserTickerCheckUploadBeanV370.class, "documentName");

  public static final Property<String> documentNo = new Property<String>(UserTickerCheckUploadBeanV370.class, "documentNo");

  public static final Property<Integer> documentType = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "documentType");

  public static final Property<String> entryName = new Property<String>(UserTickerCheckUploadBeanV370.class, "entryName");

  public static final Property<String> entryNo = new Property<String>(UserTickerCheckUploadBeanV370.class, "entryNo");

  public static final Property<Integer> isEntry = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "isEntry");

  public static final Property<Integer> offLineId = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "offLineId");

  public static final Property<Integer> sessionId = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "sessionId");

  public static final Property<String> staffName = new Property<String>(UserTickerCheckUploadBeanV370.class, "staffName");

  public static final Property<String> staffNo = new Property<String>(UserTickerCheckUploadBeanV370.class, "staffNo");

  public static final Property<String> telephone = new Property<String>(UserTickerCheckUploadBeanV370.class, "telephone");

  public static final Property<Integer> terminal = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "terminal");

  public static final Property<String> ticketCode = new Property<String>(UserTickerCheckUploadBeanV370.class, "ticketCode");

  public static final Property<Integer> ticketId = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "ticketId");

  public static final Property<Integer> ticketType = new Property<Integer>(UserTickerCheckUploadBeanV370.class, "ticketType");

  /**
   * Lists the columns in the same order as the CREATE TABLE statement, so callers that walk the
   * columns by index line up with the table layout; 26 entries, `_id` first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,userId,activityId,areaCode,avatar,checkOnline,checkTimestamp,checkType,deviceName,deviceNo,deviceType,documentName,documentNo,documentType,entryName,entryNo,isEntry,offLineId,sessionId,staffName,staffNo,telephone,terminal,ticketCode,ticketId,ticketType};

  public UserTickerCheckUploadBeanV370_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserTickerCheckUploadBeanV370> getModelClass() {
    return UserTickerCheckUploadBeanV370.class;
  }

  @Override
  public final UserTickerCheckUploadBeanV370 newInstance() {
    return new UserTickerCheckUploadBeanV370();
  }

  /**
   * Resolves a column name to its Property, as used when DBFlow turns a name into a typed column
   * reference.
   */
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps an unquoted name in backticks, so both "ticketId" and "`ticketId`"
    // become "`ticketId`" and hit the same case below; matching is case-sensitive, so "TicketId"
    // falls through to the default.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch(columnName) {
      case "`_id`": {
        return _id;
      }
      case "`userId`": {
        return userId;
      }
      case "`activityId`": {
        return activityId;
      }
      case "`areaCode`": {
        return areaCode;
      }
      case "`avatar`": {
        return avatar;
      }
      case "`checkOnline`": {
        return checkOnline;
      }
      case "`checkTimestamp`": {
        return checkTimestamp;
      }
      case "`checkType`": {
        return checkType;
      }
      case "`deviceName`": {
        return deviceName;
      }
      case "`deviceNo`": {
        return deviceNo;
      }
      case "`deviceType`": {
        return deviceType;
      }
      case "`documentName`": {
        return documentName;
      }
      case "`documentNo`": {
        return documentNo;
      }
      case "`documentType`": {
        return documentType;
      }
      case "`entryName`": {
        return entryName;
      }
      case "`entryNo`": {
        return entryNo;
      }
      case "`isEntry`": {
        return isEntry;
      }
      case "`offLineId`": {
        return offLineId;
      }
      case "`sessionId`": {
        return sessionId;
      }
      case "`staffName`": {
        return staffName;
      }
      case "`staffNo`": {
        return staffNo;
      }
      case "`telephone`": {
        return telephone;
      }
      case "`terminal`": {
        return terminal;
      }
      case "`ticketCode`": {
        return ticketCode;
      }
      case "`ticketId`": {
        return ticketId;
      }
      case "`ticketType`": {
        return ticketType;
      }
      default: {
        // An unknown name throws instead of returning null, so a column from another table fails
        // at once rather than producing a wrong query later.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UserTickerCheckUploadBeanV370 model, Number id) {
    // intValue narrows the row id from SQLite; an id above Integer.MAX_VALUE would keep only its
    // low 32 bits, since the model field is an int.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserTickerCheckUploadBeanV370 model) {
    // The int field is boxed; a model never saved still holds 0 here, which exists treats as "not
    // stored".
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned unquoted, unlike the backticked names used in the ContentValues and SQL strings.
    return "_id";
  }

  @Override
  public final ModelSaver<UserTickerCheckUploadBeanV370> createSingleModelSaver() {
    // Using the autoincrement saver ties saving to getAutoIncrementingId and updateAutoIncrement,
    // so the id SQLite generates on insert is copied back onto the model.
    return new AutoIncrementModelSaver<UserTickerCheckUploadBeanV370>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      UserTickerCheckUploadBeanV370 model) {
    // `_id` is left out so an insert through ContentValues lets SQLite pick the key; keys carry
    // backticks to match the quoted column names used everywhere else.
    contentValues.put("`userId`", model.userId);
    contentValues.put("`activityId`", model.activityId);
    contentValues.put("`areaCode`", model.areaCode);
    contentValues.put("`avatar`", model.avatar);
    contentValues.put("`checkOnline`", model.checkOnline);
    contentValues.put("`checkTimestamp`", model.checkTimestamp);
    contentValues.put("`checkType`", model.checkType);
    contentValues.put("`deviceName`", model.deviceName);
    contentValues.put("`deviceNo`", model.deviceNo);
    contentValues.put("`deviceType`", model.deviceType);
    contentValues.put("`documentName`", model.documentName);
    contentValues.put("`documentNo`", model.documentNo);
    contentValues.put("`documentType`", model.documentType);
    contentValues.put("`entryName`", model.entryName);
    contentValues.put("`entryNo`", model.entryNo);
    contentValues.put("`isEntry`", model.isEntry);
    contentValues.put("`offLineId`", model.offLineId);
    contentValues.put("`sessionId`", model.sessionId);
    contentValues.put("`staffName`", model.staffName);
    contentValues.put("`staffNo`", model.staffNo);
    contentValues.put("`telephone`", model.telephone);
    contentValues.put("`terminal`", model.terminal);
    contentValues.put("`ticketCode`", model.ticketCode);
    contentValues.put("`ticketId`", model.ticketId);
    contentValues.put("`ticketType`", model.ticketType);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      UserTickerCheckUploadBeanV370 model) {
    // Puts `_id` first, then reuses the insert mapping for the other 25 columns, so a change to a
    // column only has to be made in bindToInsertValues.
    contentValues.put("`_id`", model._id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      UserTickerCheckUploadBeanV370 model, int start) {
    // Positions start+1 through start+25 follow the column list of getInsertStatementQuery; with
    // start 0 they fill that query's 25 placeholders. Integer fields are widened to long, and
    // string fields go through bindStringOrNull so a null field becomes SQL NULL instead of
    // failing.
    sqLiteStatement.bindLong(start + 1, model.userId);
    sqLiteStatement.bindStringOrNull(start + 2, model.activityId);
    sqLiteStatement.bindStringOrNull(start + 3, model.areaCode);
    sqLiteStatement.bindStringOrNull(start + 4, model.avatar);
    // Adding or reordering a column means shifting every later index here and in
    // bindToUpdateStatement, or values land in the wrong columns.
    sqLiteStatement.bindLong(start + 5, model.checkOnline);
    // checkTimestamp is already a long and is bound as is, matching its INTEGER column.
    sqLiteStatement.bindLong(start + 6, model.checkTimestamp);
    sqLiteStatement.bindLong(start + 7, model.checkType);
    sqLiteStatement.bindStringOrNull(start + 8, model.deviceName);
    sqLiteStatement.bindStringOrNull(start + 9, model.deviceNo);
    sqLiteStatement.bindLong(start + 10, model.deviceType);
    sqLiteStatement.bindStringOrNull(start + 11, model.documentName);
    sqLiteStatement.bindStringOrNull(start + 12, model.documentNo);
    sqLiteStatement.bindLong(start + 13, model.documentType);
    sqLiteStatement.bindStringOrNull(start + 14, model.entryName);
    sqLiteStatement.bindStringOrNull(start + 15, model.entryNo);
    sqLiteStatement.bindLong(start + 16, model.isEntry);
    sqLiteStatement.bindLong(start + 17, model.offLineId);
    sqLiteStatement.bindLong(start + 18, model.sessionId);
    sqLiteStatement.bindStringOrNull(start + 19, model.staffName);
    sqLiteStatement.bindStringOrNull(start + 20, model.staffNo);
    sqLiteStatement.bindStringOrNull(start + 21, model.telephone);
    sqLiteStatement.bindLong(start + 22, model.terminal);
    sqLiteStatement.bindStringOrNull(start + 23, model.ticketCode);
    sqLiteStatement.bindLong(start + 24, model.ticketId);
    sqLiteStatement.bindLong(start + 25, model.ticketType);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      UserTickerCheckUploadBeanV370 model) {
    // Binding `_id` at 1 and then offsetting the insert binder by 1 fills the 26 placeholders of
    // getCompiledStatementQuery: for example userId goes to 1 + 1 = 2 and ticketType to 1 + 25 =
    // 26.
    sqLiteStatement.bindLong(1, model._id);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      UserTickerCheckUploadBeanV370 model) {
    // The update query has 27 placeholders: 26 in the SET list, in the same order as the compiled
    // insert, plus the WHERE key. The indexes here are written out rather than reusing the insert
    // binder.
    sqLiteStatement.bindLong(1, model._id);
    sqLiteStatement.bindLong(2, model.userId);
    sqLiteStatement.bindStringOrNull(3, model.activityId);
    sqLiteStatement.bindStringOrNull(4, model.areaCode);
    sqLiteStatement.bindStringOrNull(5, model.avatar);
    sqLiteStatement.bindLong(6, model.checkOnline);
    sqLiteStatement.bindLong(7, model.checkTimestamp);
    sqLiteStatement.bindLong(8, model.checkType);
    sqLiteStatement.bindStringOrNull(9, model.deviceName);
    sqLiteStatement.bindStringOrNull(10, model.deviceNo);
    sqLiteStatement.bindLong(11, model.deviceType);
    sqLiteStatement.bindStringOrNull(12, model.documentName);
    sqLiteStatement.bindStringOrNull(13, model.documentNo);
    sqLiteStatement.bindLong(14, model.documentType);
    sqLiteStatement.bindStringOrNull(15, model.entryName);
    sqLiteStatement.bindStringOrNull(16, model.entryNo);
    sqLiteStatement.bindLong(17, model.isEntry);
    sqLiteStatement.bindLong(18, model.offLineId);
    sqLiteStatement.bindLong(19, model.sessionId);
    sqLiteStatement.bindStringOrNull(20, model.staffName);
    sqLiteStatement.bindStringOrNull(21, model.staffNo);
    sqLiteStatement.bindStringOrNull(22, model.telephone);
    sqLiteStatement.bindLong(23, model.terminal);
    sqLiteStatement.bindStringOrNull(24, model.ticketCode);
    sqLiteStatement.bindLong(25, model.ticketId);
    sqLiteStatement.bindLong(26, model.ticketType);
    // `_id` is bound a second time for the WHERE clause. Both uses read the same field, so the row
    // to update is the one whose key equals the model's current `_id`; if no row has that key,
    // nothing changes.
    sqLiteStatement.bindLong(27, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      UserTickerCheckUploadBeanV370 model) {
    // Fills the single placeholder of getDeleteStatementQuery, so a delete removes at most the one
    // row with this key.
    sqLiteStatement.bindLong(1, model._id);
  }

  /**
   * Columns are read by name rather than by index, so this works with any projection that includes
   * them.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UserTickerCheckUploadBeanV370 model) {
    // getIntOrDefault gives 0 when the column is absent from the cursor or holds NULL, so a
    // partial projection leaves int fields at 0. The string getters below give null in the same
    // cases, and getLongOrDefault gives 0 for checkTimestamp.
    model._id = cursor.getIntOrDefault("_id");
    model.userId = cursor.getIntOrDefault("userId");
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
    model.ticketId = cursor.getIntOrDefault("ticketId");
    model.ticketType = cursor.getIntOrDefault("ticketType");
  }

  @Override
  public final boolean exists(UserTickerCheckUploadBeanV370 model, DatabaseWrapper wrapper) {
    // An `_id` of 0 or less short-circuits to false without querying, so a model never inserted is
    // treated as absent. For example, `_id` 5 runs a count of rows where `_id` = 5 and returns
    // true only if that count is non-zero.
    return model._id > 0 && SQLite.selectCountOf()
    .from(UserTickerCheckUploadBeanV370.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserTickerCheckUploadBeanV370 model) {
    // The primary key condition holds only `_id`, so equality of the other 25 fields plays no part
    // in finding a row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }

  /**
   * Integer and long fields map to INTEGER and strings to TEXT. The column order here is the order
   * that ALL_COLUMN_PROPERTIES and the compiled insert follow.
   */
  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes running this again against an existing database a no-op, so it does not
    // alter the columns of a table that already exists.
    return "CREATE TABLE IF NOT EXISTS `UserTickerCheckUploadBean_V370`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `activityId` TEXT, `areaCode` TEXT, `avatar` TEXT, `checkOnline` INTEGER, `checkTimestamp` INTEGER, `checkType` INTEGER, `deviceName` TEXT, `deviceNo` TEXT, `deviceType` INTEGER, `documentName` TEXT, `documentNo` TEXT, `documentType` INTEGER, `entryName` TEXT, `entryNo` TEXT, `isEntry` INTEGER, `offLineId` INTEGER, `sessionId` INTEGER, `staffName` TEXT, `staffNo` TEXT, `telephone` TEXT, `terminal` INTEGER, `ticketCode` TEXT, `ticketId` INTEGER, `ticketType` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Filled by bindToDeleteStatement with the model's `_id`.
    return "DELETE FROM `UserTickerCheckUploadBean_V370` WHERE `_id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list includes `_id` itself, so an update rewrites the key with the value it already
    // had from the WHERE match.
    return "UPDATE `UserTickerCheckUploadBean_V370` SET `_id`=?,`userId`=?,`activityId`=?,`areaCode`=?,`avatar`=?,`checkOnline`=?,`checkTimestamp`=?,`checkType`=?,`deviceName`=?,`deviceNo`=?,`deviceType`=?,`documentName`=?,`documentNo`=?,`documentType`=?,`entryName`=?,`entryNo`=?,`isEntry`=?,`offLineId`=?,`sessionId`=?,`staffName`=?,`staffNo`=?,`telephone`=?,`terminal`=?,`ticketCode`=?,`ticketId`=?,`ticketType`=? WHERE `_id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits `_id` so SQLite assigns the next autoincrement value; the 25 placeholders are filled
    // by bindToInsertStatement with start 0.
    return "INSERT INTO `UserTickerCheckUploadBean_V370`(`userId`,`activityId`,`areaCode`,`avatar`,`checkOnline`,`checkTimestamp`,`checkType`,`deviceName`,`deviceNo`,`deviceType`,`documentName`,`documentNo`,`documentType`,`entryName`,`entryNo`,`isEntry`,`offLineId`,`sessionId`,`staffName`,`staffNo`,`telephone`,`terminal`,`ticketCode`,`ticketId`,`ticketType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backticks are part of the returned name, so it can be placed directly into SQL text.
    return "`UserTickerCheckUploadBean_V370`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the plain insert, this one also writes `_id`, with 26 placeholders filled by
    // bindToStatement, so a row can be stored under the key the model already holds.
    return "INSERT INTO `UserTickerCheckUploadBean_V370`(`_id`,`userId`,`activityId`,`areaCode`,`avatar`,`checkOnline`,`checkTimestamp`,`checkType`,`deviceName`,`deviceNo`,`deviceType`,`documentName`,`documentNo`,`documentType`,`entryName`,`entryNo`,`isEntry`,`offLineId`,`sessionId`,`staffName`,`staffNo`,`telephone`,`terminal`,`ticketCode`,`ticketId`,`ticketType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
