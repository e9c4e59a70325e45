/*
 * Maps SessionInfo objects to the SQLite table `SessionInfo` for DBFlow, which calls these methods
 * to save, update, delete, load and check existence. The autoincrementing primary key is _id. The
 * separate id field is stored as an ordinary INTEGER column and plays no part in identifying rows.
 * Booleans are stored as INTEGER 1 or 0, and ticketDetails has no column. Each bind method fills
 * placeholders in the exact column order of its SQL string, so adding a column means editing the
 * property list, binds, cursor load and every query together.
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

public final class SessionInfo_Table extends ModelAdapter<SessionInfo> {
  /**
   * Primary key column filled by SQLite on insert; a value of 0 or less means the row has not been
   * inserted yet, as exists shows.
   */
  public static final Property<Integer> _id =  new Property<Integer>(SessionInfo.class, "_id");

  public static final Property<Integer> totalTicketCount =  new Property<Integer>(SessionInfo.class, "totalTicketCount");

  public static final Property<Integer> totalTicketCheckCount =  new Property<Integer>(SessionInfo.class, "totalTicketCheckCount");

  public static final Property<String> sessionName =  new Property<String>(SessionInfo.class, "sessionName");

  public static final Property<Long> sessionEndTime =  new Property<Long>(SessionInfo.class, "sessionEndTime");

  public static final Property<Long> sessionStartTime =  new Property<Long>(SessionInfo.class, "sessionStartTime");

  /**
   * Plain integer column copied from SessionInfo.id; no WHERE clause here uses it and the creation
   * query gives it no unique constraint, so several rows may share a value.
   */
  public static final Property<Integer> id =  new Property<Integer>(SessionInfo.class, "id");

  public static final Property<String> showId =  new Property<String>(SessionInfo.class, "showId");

  public static final Property<Boolean> isSessionDown =  new Property<Boolean>(SessionInfo.class, "isSessionDown");

  public static final Property<Boolean> isSellTicket =  new Property<Boolean>(SessionInfo.class, "isSellTicket");

  public static final Property<Integer> userId =  new Property<Integer>(SessionInfo.class, "userId");

  public static final Property<String> ticketDetailsString =  new Property<String>(SessionInfo.class, "ticketDetailsString");

  /**
   * Listed in the same order as the columns of the creation query and the compiled insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,totalTicketCount,totalTicketCheckCount,sessionName,sessionEndTime,sessionStartTime,id,showId,isSessionDown,isSellTicket,userId,ticketDetailsString};

  public SessionInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SessionInfo> getModelClass() {
    return SessionInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`SessionInfo`";
  }

  @Override
  public final SessionInfo newInstance() {
    return new SessionInfo();
  }

  /**
   * Quotes the name with backticks first if needed, so "sessionName" and "`sessionName`" both
   * return sessionName, while any name not in this table throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`_id`": {
        return _id;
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
      case "`id`": {
        return id;
      }
      case "`showId`": {
        return showId;
      }
      case "`isSessionDown`": {
        return isSessionDown;
      }
      case "`isSellTicket`": {
        return isSellTicket;
      }
      case "`userId`": {
        return userId;
      }
      case "`ticketDetailsString`": {
        return ticketDetailsString;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Stores the key SQLite generated on insert into _id, not into id.
   */
  @Override
  public final void updateAutoIncrement(SessionInfo model, Number id) {
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SessionInfo model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills every column except _id so that SQLite picks the key; booleans go in as 1 or 0 to match
   * their INTEGER columns.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, SessionInfo model) {
    values.put("`totalTicketCount`", model.totalTicketCount);
    values.put("`totalTicketCheckCount`", model.totalTicketCheckCount);
    values.put("`sessionName`", model.sessionName);
    values.put("`sessionEndTime`", model.sessionEndTime);
    values.put("`sessionStartTime`", model.sessionStartTime);
    values.put("`id`", model.id);
    values.put("`showId`", model.showId);
    values.put("`isSessionDown`", model.isSessionDown ? 1 : 0);
    values.put("`isSellTicket`", model.isSellTicket ? 1 : 0);
    values.put("`userId`", model.userId);
    values.put("`ticketDetailsString`", model.ticketDetailsString);
  }

  /**
   * Same as the insert values plus _id, for writes where the existing key must be kept.
   */
  @Override
  public final void bindToContentValues(ContentValues values, SessionInfo model) {
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the eleven non-key columns to consecutive placeholders after start. With start 0 they
   * fill 1 to 11 of the insert query. With start 1, as bindToStatement passes, they fill 2 to 12
   * after _id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SessionInfo model,
      int start) {
    statement.bindLong(1 + start, model.totalTicketCount);
    statement.bindLong(2 + start, model.totalTicketCheckCount);
    statement.bindStringOrNull(3 + start, model.sessionName);
    statement.bindLong(4 + start, model.sessionEndTime);
    statement.bindLong(5 + start, model.sessionStartTime);
    statement.bindLong(6 + start, model.id);
    statement.bindStringOrNull(7 + start, model.showId);
    statement.bindLong(8 + start, model.isSessionDown ? 1L : 0L);
    statement.bindLong(9 + start, model.isSellTicket ? 1L : 0L);
    statement.bindLong(10 + start, model.userId);
    statement.bindStringOrNull(11 + start, model.ticketDetailsString);
  }

  /**
   * Binds _id at placeholder 1 and shifts the rest by one, matching the compiled insert query,
   * which lists _id first.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, SessionInfo model) {
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds the twelve SET values in column order at 1 to 12, then _id again at 13 for the WHERE
   * clause; both _id binds carry the same value, so the key is rewritten to itself.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SessionInfo model) {
    statement.bindLong(1, model._id);
    statement.bindLong(2, model.totalTicketCount);
    statement.bindLong(3, model.totalTicketCheckCount);
    statement.bindStringOrNull(4, model.sessionName);
    statement.bindLong(5, model.sessionEndTime);
    statement.bindLong(6, model.sessionStartTime);
    statement.bindLong(7, model.id);
    statement.bindStringOrNull(8, model.showId);
    statement.bindLong(9, model.isSessionDown ? 1L : 0L);
    statement.bindLong(10, model.isSellTicket ? 1L : 0L);
    statement.bindLong(11, model.userId);
    statement.bindStringOrNull(12, model.ticketDetailsString);
    statement.bindLong(13, model._id);
  }

  /**
   * Only _id identifies the row to delete.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SessionInfo model) {
    statement.bindLong(1, model._id);
  }

  /**
   * Copies each column of the current row back into the model; the OrDefault getters fall back to
   * defaults instead of failing on a missing or null column.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, SessionInfo model) {
    model._id = cursor.getIntOrDefault("_id");
    model.totalTicketCount = cursor.getIntOrDefault("totalTicketCount");
    model.totalTicketCheckCount = cursor.getIntOrDefault("totalTicketCheckCount");
    model.sessionName = cursor.getStringOrDefault("sessionName");
    model.sessionEndTime = cursor.getLongOrDefault("sessionEndTime");
    model.sessionStartTime = cursor.getLongOrDefault("sessionStartTime");
    model.id = cursor.getIntOrDefault("id");
    model.showId = cursor.getStringOrDefault("showId");
    // Booleans are read by hand: a missing column (index -1) or SQL NULL becomes false instead of
    // raising an error.
    int index_isSessionDown = cursor.getColumnIndex("isSessionDown");
    if(index_isSessionDown != -1 && !cursor.isNull(index_isSessionDown)) {
      model.isSessionDown = cursor.getBoolean(index_isSessionDown);
    } else {
      model.isSessionDown = false;
    }
    int index_isSellTicket = cursor.getColumnIndex("isSellTicket");
    if(index_isSellTicket != -1 && !cursor.isNull(index_isSellTicket)) {
      model.isSellTicket = cursor.getBoolean(index_isSellTicket);
    } else {
      model.isSellTicket = false;
    }
    model.userId = cursor.getIntOrDefault("userId");
    model.ticketDetailsString = cursor.getStringOrDefault("ticketDetailsString");
  }

  /**
   * A model with _id 0 or less has never been inserted, so the count query is skipped and false is
   * returned; otherwise it checks for a row with that _id.
   */
  @Override
  public final boolean exists(SessionInfo model, DatabaseWrapper wrapper) {
    return model._id > 0 && SQLite.selectCountOf()
    .from(SessionInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches rows by _id alone; for example, _id 7 gives WHERE `_id`=7.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(SessionInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }

  /**
   * IF NOT EXISTS makes this do nothing when the table is already present, so changed columns are
   * not added to an existing table by this statement.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SessionInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `totalTicketCount` INTEGER, `totalTicketCheckCount` INTEGER, `sessionName` TEXT, `sessionEndTime` INTEGER, `sessionStartTime` INTEGER, `id` INTEGER, `showId` TEXT, `isSessionDown` INTEGER, `isSellTicket` INTEGER, `userId` INTEGER, `ticketDetailsString` TEXT)";
  }

  /**
   * Omits _id so SQLite assigns it; bindToInsertStatement with start 0 fills these eleven
   * placeholders.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SessionInfo`(`totalTicketCount`,`totalTicketCheckCount`,`sessionName`,`sessionEndTime`,`sessionStartTime`,`id`,`showId`,`isSessionDown`,`isSellTicket`,`userId`,`ticketDetailsString`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SessionInfo`(`_id`,`totalTicketCount`,`totalTicketCheckCount`,`sessionName`,`sessionEndTime`,`sessionStartTime`,`id`,`showId`,`isSessionDown`,`isSellTicket`,`userId`,`ticketDetailsString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SessionInfo` SET `_id`=?,`totalTicketCount`=?,`totalTicketCheckCount`=?,`sessionName`=?,`sessionEndTime`=?,`sessionStartTime`=?,`id`=?,`showId`=?,`isSessionDown`=?,`isSellTicket`=?,`userId`=?,`ticketDetailsString`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SessionInfo` WHERE `_id`=?";
  }

  /**
   * Returns DBFlow's auto-increment saver, which reads and sets _id through getAutoIncrementingId
   * and updateAutoIncrement above.
   */
  @Override
  public final ModelSaver<SessionInfo> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SessionInfo>();
  }
}
