/*
 * Maps UserSessionTicketDetails objects to the SQLite table `UserSessionTicketDetails` for DBFlow:
 * it declares one Property per column, supplies the SQL for creating the table and for insert,
 * update and delete, and copies model fields into statements or ContentValues and back out of
 * cursors. Every binder writes the columns in the same order as the placeholders in the matching
 * SQL string, so adding or reordering a column means changing the field list, the SQL strings,
 * each binder and loadFromCursor together. The integer _id is the autoincrement key that links the
 * SQL, the saver and exists().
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

public final class UserSessionTicketDetails_Table extends ModelAdapter<UserSessionTicketDetails> {
  /**
   * Primary Key
   */
  public static final Property<Integer> _id = new Property<>(UserSessionTicketDetails.class, "_id");

  public static final Property<String> showId = new Property<>(UserSessionTicketDetails.class, "showId");

  public static final Property<String> sessionId = new Property<>(UserSessionTicketDetails.class, "sessionId");

  public static final Property<Integer> userId = new Property<>(UserSessionTicketDetails.class, "userId");

  public static final Property<String> ticketCount = new Property<>(UserSessionTicketDetails.class, "ticketCount");

  public static final Property<String> ticketCheckCount = new Property<>(UserSessionTicketDetails.class, "ticketCheckCount");

  public static final Property<Integer> ticketPriceType = new Property<>(UserSessionTicketDetails.class, "ticketPriceType");

  public static final Property<String> ticketName = new Property<>(UserSessionTicketDetails.class, "ticketName");

  public static final Property<String> ticketPriceId = new Property<>(UserSessionTicketDetails.class, "ticketPriceId");

  public static final Property<Integer> type = new Property<>(UserSessionTicketDetails.class, "type");

  public static final Property<Integer> transfer = new Property<>(UserSessionTicketDetails.class, "transfer");

  /**
   * Ordered exactly like the columns in the creation and compiled insert queries;
   * getAllColumnProperties returns this same shared array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,showId,sessionId,userId,ticketCount,ticketCheckCount,ticketPriceType,ticketName,ticketPriceId,type,transfer};

  public UserSessionTicketDetails_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserSessionTicketDetails> getModelClass() {
    return UserSessionTicketDetails.class;
  }

  @Override
  public final UserSessionTicketDetails newInstance() {
    return new UserSessionTicketDetails();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded puts backticks around a bare name, so both "ticketName" and "`ticketName`"
    // reach the "`ticketName`" case and return the ticketName property.
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`_id`": {
        return _id;
      }
      case "`showId`": {
        return showId;
      }
      case "`sessionId`": {
        return sessionId;
      }
      case "`userId`": {
        return userId;
      }
      case "`ticketCount`": {
        return ticketCount;
      }
      case "`ticketCheckCount`": {
        return ticketCheckCount;
      }
      case "`ticketPriceType`": {
        return ticketPriceType;
      }
      case "`ticketName`": {
        return ticketName;
      }
      case "`ticketPriceId`": {
        return ticketPriceId;
      }
      case "`type`": {
        return type;
      }
      case "`transfer`": {
        return transfer;
      }
      default: {
        // An unknown column name throws rather than returning null, so callers never get a missing
        // property back silently.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UserSessionTicketDetails model, Number id) {
    // Receives the row id after an insert; intValue narrows the Number to the int field.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserSessionTicketDetails model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final ModelSaver<UserSessionTicketDetails> createSingleModelSaver() {
    // The autoincrement saver relies on getAutoIncrementingId and updateAutoIncrement to read and
    // store the row id around inserts.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getCreationQuery() {
    // Java String fields become TEXT columns and int fields INTEGER; IF NOT EXISTS turns a
    // repeated create into a no-op.
    return "CREATE TABLE IF NOT EXISTS `UserSessionTicketDetails`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `showId` TEXT, `sessionId` TEXT, `userId` INTEGER, `ticketCount` TEXT, `ticketCheckCount` TEXT, `ticketPriceType` INTEGER, `ticketName` TEXT, `ticketPriceId` TEXT, `type` INTEGER, `transfer` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`UserSessionTicketDetails`";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out _id so SQLite assigns the next key; bindToInsertStatement fills its ten
    // placeholders with start 0.
    return "INSERT INTO `UserSessionTicketDetails`(`showId`,`sessionId`,`userId`,`ticketCount`,`ticketCheckCount`,`ticketPriceType`,`ticketName`,`ticketPriceId`,`type`,`transfer`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same insert, but with _id as the first placeholder; bindToStatement binds _id at 1 and
    // shifts the other ten by one.
    return "INSERT INTO `UserSessionTicketDetails`(`_id`,`showId`,`sessionId`,`userId`,`ticketCount`,`ticketCheckCount`,`ticketPriceType`,`ticketName`,`ticketPriceId`,`type`,`transfer`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twelve placeholders: eleven SET values, then _id again for the WHERE, both filled by
    // bindToUpdateStatement.
    return "UPDATE `UserSessionTicketDetails` SET `_id`=?,`showId`=?,`sessionId`=?,`userId`=?,`ticketCount`=?,`ticketCheckCount`=?,`ticketPriceType`=?,`ticketName`=?,`ticketPriceId`=?,`type`=?,`transfer`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, filled with _id by bindToDeleteStatement.
    return "DELETE FROM `UserSessionTicketDetails` WHERE `_id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserSessionTicketDetails model) {
    // Keys are the backtick-quoted column names; each null check yields the field itself either
    // way, so a null String is stored as NULL.
    values.put("`showId`", model.showId != null ? model.showId : null);
    values.put("`sessionId`", model.sessionId != null ? model.sessionId : null);
    // int fields are never null, so an unset value is stored as 0.
    values.put("`userId`", model.userId);
    values.put("`ticketCount`", model.ticketCount != null ? model.ticketCount : null);
    values.put("`ticketCheckCount`", model.ticketCheckCount != null ? model.ticketCheckCount : null);
    values.put("`ticketPriceType`", model.ticketPriceType);
    values.put("`ticketName`", model.ticketName != null ? model.ticketName : null);
    values.put("`ticketPriceId`", model.ticketPriceId != null ? model.ticketPriceId : null);
    values.put("`type`", model.type);
    values.put("`transfer`", model.transfer);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserSessionTicketDetails model) {
    // Puts the key first and then the ten insert columns, giving a full-row set of values.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserSessionTicketDetails model, int start) {
    // Positions 1 to 10 are shifted by start: with start 0 showId lands on placeholder 1 of the
    // insert query, and with start 1 it lands on placeholder 2 of the compiled query, after _id.
    statement.bindStringOrNull(1 + start, model.showId != null ? model.showId : null);
    statement.bindStringOrNull(2 + start, model.sessionId != null ? model.sessionId : null);
    // int columns go through bindLong and are never bound as NULL.
    statement.bindLong(3 + start, model.userId);
    statement.bindStringOrNull(4 + start, model.ticketCount != null ? model.ticketCount : null);
    statement.bindStringOrNull(5 + start, model.ticketCheckCount != null ? model.ticketCheckCount : null);
    statement.bindLong(6 + start, model.ticketPriceType);
    statement.bindStringOrNull(7 + start, model.ticketName != null ? model.ticketName : null);
    statement.bindStringOrNull(8 + start, model.ticketPriceId != null ? model.ticketPriceId : null);
    statement.bindLong(9 + start, model.type);
    statement.bindLong(10 + start, model.transfer);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserSessionTicketDetails model) {
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserSessionTicketDetails model) {
    // The order must match the SET list in getUpdateStatementQuery; _id is bound at 1 and again at
    // 12, so the row is matched by the same id it is set to.
    statement.bindLong(1, model._id);
    statement.bindStringOrNull(2, model.showId != null ? model.showId : null);
    statement.bindStringOrNull(3, model.sessionId != null ? model.sessionId : null);
    statement.bindLong(4, model.userId);
    statement.bindStringOrNull(5, model.ticketCount != null ? model.ticketCount : null);
    statement.bindStringOrNull(6, model.ticketCheckCount != null ? model.ticketCheckCount : null);
    statement.bindLong(7, model.ticketPriceType);
    statement.bindStringOrNull(8, model.ticketName != null ? model.ticketName : null);
    statement.bindStringOrNull(9, model.ticketPriceId != null ? model.ticketPriceId : null);
    statement.bindLong(10, model.type);
    statement.bindLong(11, model.transfer);
    statement.bindLong(12, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserSessionTicketDetails model) {
    statement.bindLong(1, model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserSessionTicketDetails model) {
    // FlowCursor's OrDefault getters return 0 for ints and null for strings when a column is
    // absent or NULL, so a partial projection still loads without failing.
    model._id = cursor.getIntOrDefault("_id");
    model.showId = cursor.getStringOrDefault("showId");
    model.sessionId = cursor.getStringOrDefault("sessionId");
    model.userId = cursor.getIntOrDefault("userId");
    model.ticketCount = cursor.getStringOrDefault("ticketCount");
    model.ticketCheckCount = cursor.getStringOrDefault("ticketCheckCount");
    model.ticketPriceType = cursor.getIntOrDefault("ticketPriceType");
    model.ticketName = cursor.getStringOrDefault("ticketName");
    model.ticketPriceId = cursor.getStringOrDefault("ticketPriceId");
    model.type = cursor.getIntOrDefault("type");
    model.transfer = cursor.getIntOrDefault("transfer");
  }

  @Override
  public final boolean exists(UserSessionTicketDetails model, DatabaseWrapper wrapper) {
    // A key of 0 or below means the model was never inserted, because AUTOINCREMENT keys start at
    // 1, so the count query is skipped; for example, a new model with _id 0 returns false at once.
    return model._id > 0 && SQLite.selectCountOf()
    .from(UserSessionTicketDetails.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserSessionTicketDetails model) {
    // Matches on _id alone; exists() and the other single-row operations locate their row through
    // this clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }
}
