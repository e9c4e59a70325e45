/*
 * Maps TicketSessionResultBean objects to rows of the SQLite table `TicketSessionResultBean`
 * through DBFlow. The static Property constants name each column for typed queries, and
 * getProperty resolves a column name back to one of them. The bind methods copy model fields into
 * ContentValues or into the placeholders of the SQL strings below, and loadFromCursor copies a row
 * back into a model. `_id` is the auto-increment key: inserts leave it out, the saver writes the
 * new row id back through updateAutoIncrement, and exists, update and delete find the row by it.
 * Each bind method must follow the column order of the SQL string it fills.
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

public final class TicketSessionResultBean_Table extends ModelAdapter<TicketSessionResultBean> {
  /**
   * Primary Key
   */
  public static final Property<Integer> _id = new Property<Integer>(TicketSessionResultBean.class, "_id");

  public static final Property<Integer> ticketCount = new Property<Integer>(TicketSessionResultBean.class, "ticketCount");

  public static final Property<Integer> ticketCheckCount = new Property<Integer>(TicketSessionResultBean.class, "ticketCheckCount");

  public static final Property<String> activitySessionName = new Property<String>(TicketSessionResultBean.class, "activitySessionName");

  public static final Property<String> startTime = new Property<String>(TicketSessionResultBean.class, "startTime");

  public static final Property<String> endTime = new Property<String>(TicketSessionResultBean.class, "endTime");

  public static final Property<Integer> activitySessionId = new Property<Integer>(TicketSessionResultBean.class, "activitySessionId");

  public static final Property<String> ticketList = new Property<String>(TicketSessionResultBean.class, "ticketList");

  public static final Property<String> performerName = new Property<String>(TicketSessionResultBean.class, "performerName");

  public static final Property<String> siteName = new Property<String>(TicketSessionResultBean.class, "siteName");

  public static final Property<Integer> showId = new Property<Integer>(TicketSessionResultBean.class, "showId");

  public static final Property<String> title = new Property<String>(TicketSessionResultBean.class, "title");

  public static final Property<String> poster = new Property<String>(TicketSessionResultBean.class, "poster");

  /**
   * Declared Boolean but stored in an INTEGER column holding 1 or 0; the bind methods convert it
   * on the way in and loadFromCursor converts it on the way out.
   */
  public static final Property<Boolean> isCheck = new Property<Boolean>(TicketSessionResultBean.class, "isCheck");

  public static final Property<Integer> userId = new Property<Integer>(TicketSessionResultBean.class, "userId");

  public static final Property<String> qrCodeAddress = new Property<String>(TicketSessionResultBean.class, "qrCodeAddress");

  /**
   * Lists the columns in the same order as the CREATE TABLE and full INSERT strings;
   * getAllColumnProperties returns this one static array rather than a new one on each call.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id, ticketCount, ticketCheckCount, activitySessionName, startTime, endTime, activitySessionId, ticketList, performerName, siteName, showId, title, poster, isCheck, userId, qrCodeAddress};

  public TicketSessionResultBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TicketSessionResultBean> getModelClass() {
    return TicketSessionResultBean.class;
  }

  @Override
  public final TicketSessionResultBean newInstance() {
    return new TicketSessionResultBean();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so both "title" and "`title`" reach the case
    // "`title`"; the match is still case-sensitive, so "Title" falls through to the default.
    name = QueryBuilder.quoteIfNeeded(name);
    switch(name) {
      case "`_id`": {
        return _id;
      }
      case "`ticketCount`": {
        return ticketCount;
      }
      case "`ticketCheckCount`": {
        return ticketCheckCount;
      }
      case "`activitySessionName`": {
        return activitySessionName;
      }
      case "`startTime`": {
        return startTime;
      }
      case "`endTime`": {
        return endTime;
      }
      case "`activitySessionId`": {
        return activitySessionId;
      }
      case "`ticketList`": {
        return ticketList;
      }
      case "`performerName`": {
        return performerName;
      }
      case "`siteName`": {
        return siteName;
      }
      case "`showId`": {
        return showId;
      }
      case "`title`": {
        return title;
      }
      case "`poster`": {
        return poster;
      }
      case "`isCheck`": {
        return isCheck;
      }
      case "`userId`": {
        return userId;
      }
      case "`qrCodeAddress`": {
        return qrCodeAddress;
      }
      // An unknown column throws instead of returning null, so every name that does match yields
      // one of the static constants.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(TicketSessionResultBean model, Number id) {
    // Receives the new row id after an insert; intValue narrows it to int, so only ids within int
    // range are kept exactly.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(TicketSessionResultBean model) {
    return model._id;
  }

  @Override
  public final ModelSaver<TicketSessionResultBean> createSingleModelSaver() {
    // The auto-increment saver works with updateAutoIncrement and getAutoIncrementingId to read
    // and write `_id` around an insert.
    return new AutoIncrementModelSaver<TicketSessionResultBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TicketSessionResultBean model) {
    values.put("`ticketCount`", model.ticketCount);
    values.put("`ticketCheckCount`", model.ticketCheckCount);
    values.put("`activitySessionName`", model.activitySessionName);
    values.put("`startTime`", model.startTime);
    values.put("`endTime`", model.endTime);
    values.put("`activitySessionId`", model.activitySessionId);
    values.put("`ticketList`", model.ticketList);
    values.put("`performerName`", model.performerName);
    values.put("`siteName`", model.siteName);
    values.put("`showId`", model.showId);
    values.put("`title`", model.title);
    values.put("`poster`", model.poster);
    // true becomes 1 and false becomes 0, because the column is declared INTEGER.
    values.put("`isCheck`", model.isCheck ? 1 : 0);
    values.put("`userId`", model.userId);
    values.put("`qrCodeAddress`", model.qrCodeAddress);
  }

  @Override
  public final void bindToContentValues(ContentValues values, TicketSessionResultBean model) {
    // Adds the key first and then reuses the insert binding; ContentValues is keyed by column
    // name, so this order does not change the result.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  /**
   * Fills placeholders start+1 through start+15 in the column order of the insert strings. With
   * start 0 it fills the 15 placeholders of getInsertStatementQuery, so ticketCount goes to 1.
   * With start 1, as bindToStatement calls it, ticketCount lands at 2 and qrCodeAddress at 16,
   * after `_id` at 1 in getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TicketSessionResultBean model, int start) {
    statement.bindLong(1 + start, model.ticketCount);
    statement.bindLong(2 + start, model.ticketCheckCount);
    // bindStringOrNull binds SQL NULL for a null String; the int fields are primitives widened
    // into bindLong, so they are never bound as NULL.
    statement.bindStringOrNull(3 + start, model.activitySessionName);
    statement.bindStringOrNull(4 + start, model.startTime);
    statement.bindStringOrNull(5 + start, model.endTime);
    statement.bindLong(6 + start, model.activitySessionId);
    statement.bindStringOrNull(7 + start, model.ticketList);
    statement.bindStringOrNull(8 + start, model.performerName);
    statement.bindStringOrNull(9 + start, model.siteName);
    statement.bindLong(10 + start, model.showId);
    statement.bindStringOrNull(11 + start, model.title);
    statement.bindStringOrNull(12 + start, model.poster);
    statement.bindLong(13 + start, model.isCheck ? 1L : 0L);
    statement.bindLong(14 + start, model.userId);
    statement.bindStringOrNull(15 + start, model.qrCodeAddress);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TicketSessionResultBean model) {
    // `_id` takes placeholder 1 of the compiled INSERT, and the offset of 1 shifts the other 15
    // columns to placeholders 2 through 16.
    statement.bindLong(1 , model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TicketSessionResultBean model) {
    // The UPDATE string has 16 SET placeholders and one in its WHERE clause, so `_id` is bound
    // twice: here it sets the key to its own value, and at 17 it selects the row.
    statement.bindLong(1 , model._id);
    statement.bindLong(2 , model.ticketCount);
    statement.bindLong(3 , model.ticketCheckCount);
    statement.bindStringOrNull(4 , model.activitySessionName);
    statement.bindStringOrNull(5 , model.startTime);
    statement.bindStringOrNull(6 , model.endTime);
    statement.bindLong(7 , model.activitySessionId);
    statement.bindStringOrNull(8 , model.ticketList);
    statement.bindStringOrNull(9 , model.performerName);
    statement.bindStringOrNull(10 , model.siteName);
    statement.bindLong(11 , model.showId);
    statement.bindStringOrNull(12 , model.title);
    statement.bindStringOrNull(13 , model.poster);
    statement.bindLong(14 , model.isCheck ? 1L : 0L);
    statement.bindLong(15 , model.userId);
    statement.bindStringOrNull(16 , model.qrCodeAddress);
    // Fills the WHERE `_id`=? placeholder; if `_id` matches no row, the UPDATE changes nothing.
    statement.bindLong(17 , model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TicketSessionResultBean model) {
    statement.bindLong(1 , model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TicketSessionResultBean model) {
    // getIntOrDefault and getStringOrDefault look each column up by name and give 0 or null when
    // the cursor lacks it or holds NULL. A partial projection therefore overwrites those fields
    // with 0 or null rather than keeping their earlier values.
    model._id = cursor.getIntOrDefault("_id");
    model.ticketCount = cursor.getIntOrDefault("ticketCount");
    model.ticketCheckCount = cursor.getIntOrDefault("ticketCheckCount");
    model.activitySessionName = cursor.getStringOrDefault("activitySessionName");
    model.startTime = cursor.getStringOrDefault("startTime");
    model.endTime = cursor.getStringOrDefault("endTime");
    model.activitySessionId = cursor.getIntOrDefault("activitySessionId");
    model.ticketList = cursor.getStringOrDefault("ticketList");
    model.performerName = cursor.getStringOrDefault("performerName");
    model.siteName = cursor.getStringOrDefault("siteName");
    model.showId = cursor.getIntOrDefault("showId");
    model.title = cursor.getStringOrDefault("title");
    model.poster = cursor.getStringOrDefault("poster");
    // isCheck is read by hand under the same rule: an index of -1 means the cursor lacks the
    // column, and either that case or a NULL value yields false.
    int index_isCheck = cursor.getColumnIndex("isCheck");
    if (index_isCheck != -1 && !cursor.isNull(index_isCheck)) {
      model.isCheck = cursor.getBoolean(index_isCheck);
    } else {
      model.isCheck = false;
    }
    model.userId = cursor.getIntOrDefault("userId");
    model.qrCodeAddress = cursor.getStringOrDefault("qrCodeAddress");
  }

  @Override
  public final boolean exists(TicketSessionResultBean model, DatabaseWrapper wrapper) {
    // The `_id` > 0 test short-circuits, so a model with key 0 reports false without running the
    // count query; otherwise it counts the rows that match getPrimaryConditionClause.
    return model._id > 0 && SQLite.selectCountOf()
    .from(TicketSessionResultBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TicketSessionResultBean model) {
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
    return "INSERT INTO `TicketSessionResultBean`(`_id`,`ticketCount`,`ticketCheckCount`,`activitySessionName`,`startTime`,`endTime`,`activitySessionId`,`ticketList`,`performerName`,`siteName`,`showId`,`title`,`poster`,`isCheck`,`userId`,`qrCodeAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeated run a no-op once the table exists. AUTOINCREMENT makes SQLite
    // hand out increasing keys that are not reused after rows are deleted.
    return "CREATE TABLE IF NOT EXISTS `TicketSessionResultBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ticketCount` INTEGER, `ticketCheckCount` INTEGER, `activitySessionName` TEXT, `startTime` TEXT, `endTime` TEXT, `activitySessionId` INTEGER, `ticketList` TEXT, `performerName` TEXT, `siteName` TEXT, `showId` INTEGER, `title` TEXT, `poster` TEXT, `isCheck` INTEGER, `userId` INTEGER, `qrCodeAddress` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TicketSessionResultBean` WHERE `_id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits `_id` and leaves 15 placeholders for bindToInsertStatement with start 0, so SQLite
    // assigns the key.
    return "INSERT INTO `TicketSessionResultBean`(`ticketCount`,`ticketCheckCount`,`activitySessionName`,`startTime`,`endTime`,`activitySessionId`,`ticketList`,`performerName`,`siteName`,`showId`,`title`,`poster`,`isCheck`,`userId`,`qrCodeAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, ready to splice into SQL.
    return "`TicketSessionResultBean`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TicketSessionResultBean` SET `_id`=?,`ticketCount`=?,`ticketCheckCount`=?,`activitySessionName`=?,`startTime`=?,`endTime`=?,`activitySessionId`=?,`ticketList`=?,`performerName`=?,`siteName`=?,`showId`=?,`title`=?,`poster`=?,`isCheck`=?,`userId`=?,`qrCodeAddress`=? WHERE `_id`=?";
  }
}
