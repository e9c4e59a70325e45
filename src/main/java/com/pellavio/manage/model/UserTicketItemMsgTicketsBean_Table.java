/*
 * Maps UserTicketItemMsgTicketsBean objects to and from a SQLite table of 26 columns by filling in
 * the ModelAdapter contract. The static Property fields name each column for typed queries and for
 * getProperty lookups. The SQL strings define the table and its insert, update and delete
 * statements, and each bind method fills those placeholders in the same column order, so a column
 * added in one place must be added in all of them at the same position. `_id` is an autoincrement
 * key: plain inserts leave it out so SQLite assigns it, the auto-increment saver writes it back
 * through updateAutoIncrement, and update, delete and exists all match rows on it. Boolean fields
 * are stored as 0/1 integers and read back as false when absent or NULL.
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

public final class UserTicketItemMsgTicketsBean_Table extends ModelAdapter<UserTicketItemMsgTicketsBean> {
  /**
   * Primary key column; getPrimaryConditionClause builds its equality test on this property, so it
   * identifies a row for update, delete and exists.
   */
  public static final Property<Integer> _id = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "_id");

  public static final Property<Integer> sessionId = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "sessionId");

  public static final Property<String> activityId = new Property<String>(UserTicketItemMsgTicketsBean.class, "activityId");

  public static final Property<String> orderId = new Property<String>(UserTicketItemMsgTicketsBean.class, "orderId");

  public static final Property<String> ticketPriceId = new Property<String>(UserTicketItemMsgTicketsBean.class, "ticketPriceId");

  public static final Property<Integer> ticketCodeId = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "ticketCodeId");

  public static final Property<Integer> ticketPriceType = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "ticketPriceType");

  public static final Property<String> ticketCode = new Property<String>(UserTicketItemMsgTicketsBean.class, "ticketCode");

  public static final Property<Integer> noCheckCount = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "noCheckCount");

  public static final Property<Integer> checkCount = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "checkCount");

  public static final Property<Integer> type = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "type");

  public static final Property<String> documentNumber = new Property<String>(UserTicketItemMsgTicketsBean.class, "documentNumber");

  public static final Property<String> identityNum = new Property<String>(UserTicketItemMsgTicketsBean.class, "identityNum");

  public static final Property<String> documentName = new Property<String>(UserTicketItemMsgTicketsBean.class, "documentName");

  public static final Property<Integer> documentType = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "documentType");

  public static final Property<String> documentTypeName = new Property<String>(UserTicketItemMsgTicketsBean.class, "documentTypeName");

  /**
   * The four Boolean properties map to INTEGER columns holding 1 or 0, as the bind and load
   * methods convert them.
   */
  public static final Property<Boolean> isGiving = new Property<Boolean>(UserTicketItemMsgTicketsBean.class, "isGiving");

  public static final Property<Boolean> needRealName = new Property<Boolean>(UserTicketItemMsgTicketsBean.class, "needRealName");

  public static final Property<Boolean> isThroughTicket = new Property<Boolean>(UserTicketItemMsgTicketsBean.class, "isThroughTicket");

  public static final Property<Integer> status = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "status");

  public static final Property<String> telephonesJson = new Property<String>(UserTicketItemMsgTicketsBean.class, "telephonesJson");

  public static final Property<Integer> userId = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "userId");

  public static final Property<Integer> entranceStatus = new Property<Integer>(UserTicketItemMsgTicketsBean.class, "entranceStatus");

  /**
   * The only Long column: bound with the full long value and read back with getLongOrDefault, so
   * it is not narrowed to int like the other numeric fields.
   */
  public static final Property<Long> checkTime = new Property<Long>(UserTicketItemMsgTicketsBean.class, "checkTime");

  public static final Property<Boolean> isCheck = new Property<Boolean>(UserTicketItemMsgTicketsBean.class, "isCheck");

  public static final Property<String> seatName = new Property<String>(UserTicketItemMsgTicketsBean.class, "seatName");

  /**
   * Same column order as getCreationQuery and getCompiledStatementQuery; getAllColumnProperties
   * returns this shared array itself, so changing its elements changes it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,sessionId,activityId,orderId,ticketPriceId,ticketCodeId,ticketPriceType,ticketCode,noCheckCount,checkCount,type,documentNumber,identityNum,documentName,documentType,documentTypeName,isGiving,needRealName,isThroughTicket,status,telephonesJson,userId,entranceStatus,checkTime,isCheck,seatName};

  public UserTicketItemMsgTicketsBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserTicketItemMsgTicketsBean> getModelClass() {
    return UserTicketItemMsgTicketsBean.class;
  }

  @Override
  public final UserTicketItemMsgTicketsBean newInstance() {
    return new UserTicketItemMsgTicketsBean();
  }

  @Override
  public final Property getProperty(String name) {
    // Every case label is backtick-quoted, so the name goes through quoteIfNeeded first and the
    // caller may pass either the quoted or the unquoted column name; the match is exact and
    // case-sensitive.
    final String nameRemoved = QueryBuilder.quoteIfNeeded(name);
    switch (nameRemoved) {
      case "`_id`": {
        return _id;
      }
      case "`sessionId`": {
        return sessionId;
      }
      case "`activityId`": {
        return activityId;
      }
      case "`orderId`": {
        return orderId;
      }
      case "`ticketPriceId`": {
        return ticketPriceId;
      }
      case "`ticketCodeId`": {
        return ticketCodeId;
      }
      case "`ticketPriceType`": {
        return ticketPriceType;
      }
      case "`ticketCode`": {
        return ticketCode;
      }
      case "`noCheckCount`": {
        return noCheckCount;
      }
      case "`checkCount`": {
        return checkCount;
      }
      case "`type`": {
        return type;
      }
      case "`documentNumber`": {
        return documentNumber;
      }
      case "`identityNum`": {
        return identityNum;
      }
      case "`documentName`": {
        return documentName;
      }
      case "`documentType`": {
        return documentType;
      }
      case "`documentTypeName`": {
        return documentTypeName;
      }
      case "`isGiving`": {
        return isGiving;
      }
      case "`needRealName`": {
        return needRealName;
      }
      case "`isThroughTicket`": {
        return isThroughTicket;
      }
      case "`status`": {
        return status;
      }
      case "`telephonesJson`": {
        return telephonesJson;
      }
      case "`userId`": {
        return userId;
      }
      case "`entranceStatus`": {
        return entranceStatus;
      }
      case "`checkTime`": {
        return checkTime;
      }
      case "`isCheck`": {
        return isCheck;
      }
      case "`seatName`": {
        return seatName;
      }
      // An unknown name throws instead of returning null, so a column from another table fails at
      // the lookup rather than later in the query.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UserTicketItemMsgTicketsBean model, Number id) {
    // The generated row id is narrowed with intValue to fit the int key; an id above
    // Integer.MAX_VALUE would wrap to a negative number.
    model._id= id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserTicketItemMsgTicketsBean model) {
    return model._id;
  }

  @Override
  public final ModelSaver<UserTicketItemMsgTicketsBean> createSingleModelSaver() {
    // Chooses the auto-increment saver, which uses getAutoIncrementingColumnName,
    // getAutoIncrementingId and updateAutoIncrement to handle the `_id` key.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this insert names `_id` too, giving 26 placeholders;
    // bindToStatement fills them, with `_id` in slot 1.
    return "INSERT INTO `UserTicketItemMsgTicketsBean`(`_id`,`sessionId`,`activityId`,`orderId`,`ticketPriceId`,`ticketCodeId`,`ticketPriceType`,`ticketCode`,`noCheckCount`,`checkCount`,`type`,`documentNumber`,`identityNum`,`documentName`,`documentType`,`documentTypeName`,`isGiving`,`needRealName`,`isThroughTicket`,`status`,`telephonesJson`,`userId`,`entranceStatus`,`checkTime`,`isCheck`,`seatName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // `_id` is AUTOINCREMENT, so SQLite never reuses a deleted key; booleans and the long
    // checkTime are declared INTEGER.
    return "CREATE TABLE IF NOT EXISTS `UserTicketItemMsgTicketsBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `sessionId` INTEGER, `activityId` TEXT, `orderId` TEXT, `ticketPriceId` TEXT, `ticketCodeId` INTEGER, `ticketPriceType` INTEGER, `ticketCode` TEXT, `noCheckCount` INTEGER, `checkCount` INTEGER, `type` INTEGER, `documentNumber` TEXT, `identityNum` TEXT, `documentName` TEXT, `documentType` INTEGER, `documentTypeName` TEXT, `isGiving` INTEGER, `needRealName` INTEGER, `isThroughTicket` INTEGER, `status` INTEGER, `telephonesJson` TEXT, `userId` INTEGER, `entranceStatus` INTEGER, `checkTime` INTEGER, `isCheck` INTEGER, `seatName` TEXT)";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserTicketItemMsgTicketsBean model) {
    // `_id` is left out here so that SQLite assigns the key on insert; bindToContentValues adds it
    // when the key must be written.
    values.put("`sessionId`", model.sessionId);
    values.put("`activityId`", model.activityId);
    values.put("`orderId`", model.orderId);
    values.put("`ticketPriceId`", model.ticketPriceId);
    values.put("`ticketCodeId`", model.ticketCodeId);
    values.put("`ticketPriceType`", model.ticketPriceType);
    values.put("`ticketCode`", model.ticketCode);
    values.put("`noCheckCount`", model.noCheckCount);
    values.put("`checkCount`", model.checkCount);
    values.put("`type`", model.type);
    values.put("`documentNumber`", model.documentNumber);
    values.put("`identityNum`", model.identityNum);
    values.put("`documentName`", model.documentName);
    values.put("`documentType`", model.documentType);
    values.put("`documentTypeName`", model.documentTypeName);
    // true is stored as 1 and false as 0, the form loadFromCursor reads back with getBoolean.
    values.put("`isGiving`", model.isGiving ? 1 : 0);
    values.put("`needRealName`", model.needRealName ? 1 : 0);
    values.put("`isThroughTicket`", model.isThroughTicket ? 1 : 0);
    values.put("`status`", model.status);
    values.put("`telephonesJson`", model.telephonesJson);
    values.put("`userId`", model.userId);
    values.put("`entranceStatus`", model.entranceStatus);
    values.put("`checkTime`", model.checkTime);
    values.put("`isCheck`", model.isCheck ? 1 : 0);
    values.put("`seatName`", model.seatName);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserTicketItemMsgTicketsBean model) {
    // Puts the key first, then reuses the insert values for the 25 other columns, so the two maps
    // never drift apart.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserTicketItemMsgTicketsBean model,
      int start) {
    // Slots are 1-based and offset by start. With start 0 they fill the 25 placeholders of
    // getInsertStatementQuery; with start 1, from bindToStatement, they fill slots 2 to 26 of the
    // compiled query. For example, seatName lands at 25 + 0 = 25 or 25 + 1 = 26. Int fields widen
    // to long, and bindStringOrNull binds SQL NULL for a null string.
    statement.bindLong(1 + start, model.sessionId);
    statement.bindStringOrNull(2 + start, model.activityId);
    statement.bindStringOrNull(3 + start, model.orderId);
    statement.bindStringOrNull(4 + start, model.ticketPriceId);
    statement.bindLong(5 + start, model.ticketCodeId);
    statement.bindLong(6 + start, model.ticketPriceType);
    statement.bindStringOrNull(7 + start, model.ticketCode);
    statement.bindLong(8 + start, model.noCheckCount);
    statement.bindLong(9 + start, model.checkCount);
    statement.bindLong(10 + start, model.type);
    statement.bindStringOrNull(11 + start, model.documentNumber);
    statement.bindStringOrNull(12 + start, model.identityNum);
    statement.bindStringOrNull(13 + start, model.documentName);
    statement.bindLong(14 + start, model.documentType);
    statement.bindStringOrNull(15 + start, model.documentTypeName);
    statement.bindLong(16 + start, model.isGiving ? 1L : 0L);
    statement.bindLong(17 + start, model.needRealName ? 1L : 0L);
    statement.bindLong(18 + start, model.isThroughTicket ? 1L : 0L);
    statement.bindLong(19 + start, model.status);
    statement.bindStringOrNull(20 + start, model.telephonesJson);
    statement.bindLong(21 + start, model.userId);
    statement.bindLong(22 + start, model.entranceStatus);
    statement.bindLong(23 + start, model.checkTime);
    statement.bindLong(24 + start, model.isCheck ? 1L : 0L);
    statement.bindStringOrNull(25 + start, model.seatName);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserTicketItemMsgTicketsBean model) {
    // `_id` takes slot 1 of the compiled insert, so the remaining columns are bound with start 1
    // to shift them one place.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserTicketItemMsgTicketsBean model) {
    // Slots 1 to 26 follow the SET list of getUpdateStatementQuery; slot 27 is the WHERE key. Both
    // `_id` bindings read the same field, so an update rewrites the key to its current value and
    // never moves the row.
    statement.bindLong(1, model._id);
    statement.bindLong(2, model.sessionId);
    statement.bindStringOrNull(3, model.activityId);
    statement.bindStringOrNull(4, model.orderId);
    statement.bindStringOrNull(5, model.ticketPriceId);
    statement.bindLong(6, model.ticketCodeId);
    statement.bindLong(7, model.ticketPriceType);
    statement.bindStringOrNull(8, model.ticketCode);
    statement.bindLong(9, model.noCheckCount);
    statement.bindLong(10, model.checkCount);
    statement.bindLong(11, model.type);
    statement.bindStringOrNull(12, model.documentNumber);
    statement.bindStringOrNull(13, model.identityNum);
    statement.bindStringOrNull(14, model.documentName);
    statement.bindLong(15, model.documentType);
    statement.bindStringOrNull(16, model.documentTypeName);
    statement.bindLong(17, model.isGiving ? 1L : 0L);
    statement.bindLong(18, model.needRealName ? 1L : 0L);
    statement.bindLong(19, model.isThroughTicket ? 1L : 0L);
    statement.bindLong(20, model.status);
    statement.bindStringOrNull(21, model.telephonesJson);
    statement.bindLong(22, model.userId);
    statement.bindLong(23, model.entranceStatus);
    statement.bindLong(24, model.checkTime);
    statement.bindLong(25, model.isCheck ? 1L : 0L);
    statement.bindStringOrNull(26, model.seatName);
    // WHERE key: the row whose `_id` equals the model's current key receives the new values.
    statement.bindLong(27, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserTicketItemMsgTicketsBean model) {
    // Fills the single placeholder of getDeleteStatementQuery, so a delete removes only the row
    // with this key.
    statement.bindLong(1, model._id);
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserTicketItemMsgTicketsBean` WHERE `_id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 27 placeholders, paired one-to-one with the bindings in bindToUpdateStatement.
    return "UPDATE `UserTicketItemMsgTicketsBean` SET `_id`=?,`sessionId`=?,`activityId`=?,`orderId`=?,`ticketPriceId`=?,`ticketCodeId`=?,`ticketPriceType`=?,`ticketCode`=?,`noCheckCount`=?,`checkCount`=?,`type`=?,`documentNumber`=?,`identityNum`=?,`documentName`=?,`documentType`=?,`documentTypeName`=?,`isGiving`=?,`needRealName`=?,`isThroughTicket`=?,`status`=?,`telephonesJson`=?,`userId`=?,`entranceStatus`=?,`checkTime`=?,`isCheck`=?,`seatName`=? WHERE `_id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // 25 placeholders, with `_id` omitted; bindToInsertStatement fills them with start 0.
    return "INSERT INTO `UserTicketItemMsgTicketsBean`(`sessionId`,`activityId`,`orderId`,`ticketPriceId`,`ticketCodeId`,`ticketPriceType`,`ticketCode`,`noCheckCount`,`checkCount`,`type`,`documentNumber`,`identityNum`,`documentName`,`documentType`,`documentTypeName`,`isGiving`,`needRealName`,`isThroughTicket`,`status`,`telephonesJson`,`userId`,`entranceStatus`,`checkTime`,`isCheck`,`seatName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`UserTicketItemMsgTicketsBean`";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserTicketItemMsgTicketsBean model) {
    // The *OrDefault readers look columns up by name, so a cursor over only some columns still
    // loads; the values it lacks take the reader's default.
    model._id = cursor.getIntOrDefault("_id");
    model.sessionId = cursor.getIntOrDefault("sessionId");
    model.activityId = cursor.getStringOrDefault("activityId");
    model.orderId = cursor.getStringOrDefault("orderId");
    model.ticketPriceId = cursor.getStringOrDefault("ticketPriceId");
    model.ticketCodeId = cursor.getIntOrDefault("ticketCodeId");
    model.ticketPriceType = cursor.getIntOrDefault("ticketPriceType");
    model.ticketCode = cursor.getStringOrDefault("ticketCode");
    model.noCheckCount = cursor.getIntOrDefault("noCheckCount");
    model.checkCount = cursor.getIntOrDefault("checkCount");
    model.type = cursor.getIntOrDefault("type");
    model.documentNumber = cursor.getStringOrDefault("documentNumber");
    model.identityNum = cursor.getStringOrDefault("identityNum");
    model.documentName = cursor.getStringOrDefault("documentName");
    model.documentType = cursor.getIntOrDefault("documentType");
    model.documentTypeName = cursor.getStringOrDefault("documentTypeName");
    // A missing column (index -1) or a SQL NULL yields false, so a partial projection or a NULL
    // flag never throws and never keeps a stale value from the model.
    int index_isGiving = cursor.getColumnIndex("isGiving");
    if (index_isGiving != -1 && !cursor.isNull(index_isGiving)) {
      model.isGiving = cursor.getBoolean(index_isGiving);
    } else {
      model.isGiving = false;
    }
    int index_needRealName = cursor.getColumnIndex("needRealName");
    if (index_needRealName != -1 && !cursor.isNull(index_needRealName)) {
      model.needRealName = cursor.getBoolean(index_needRealName);
    } else {
      model.needRealName = false;
    }
    int index_isThroughTicket = cursor.getColumnIndex("isThroughTicket");
    if (index_isThroughTicket != -1 && !cursor.isNull(index_isThroughTicket)) {
      model.isThroughTicket = cursor.getBoolean(index_isThroughTicket);
    } else {
      model.isThroughTicket = false;
    }
    model.status = cursor.getIntOrDefault("status");
    model.telephonesJson = cursor.getStringOrDefault("telephonesJson");
    model.userId = cursor.getIntOrDefault("userId");
    model.entranceStatus = cursor.getIntOrDefault("entranceStatus");
    // Read as long to match the Long property and the bindLong of the full value.
    model.checkTime = cursor.getLongOrDefault("checkTime");
    int index_isCheck = cursor.getColumnIndex("isCheck");
    if (index_isCheck != -1 && !cursor.isNull(index_isCheck)) {
      model.isCheck = cursor.getBoolean(index_isCheck);
    } else {
      model.isCheck = false;
    }
    model.seatName = cursor.getStringOrDefault("seatName");
  }

  @Override
  public final boolean exists(UserTicketItemMsgTicketsBean model, DatabaseWrapper wrapper) {
    // A key of 0 or below short-circuits to false without a query; since SQLite autoincrement keys
    // start at 1, such a model counts as unsaved. For example, with _id 0 the result is false,
    // while with _id 7 it runs a COUNT query WHERE `_id`=7 and returns whether any row matched.
    return model._id > 0 && SQLite.selectCountOf()
    .from(UserTicketItemMsgTicketsBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserTicketItemMsgTicketsBean model) {
    // A one-term clause on `_id` alone, so the key is the row's whole identity; exists uses it to
    // find the model's row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }
}
