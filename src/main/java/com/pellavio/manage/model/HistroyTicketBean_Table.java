/*
 * DBFlow model adapter that maps HistroyTicketBean objects to a SQLite table of the same name,
 * with an autoincrementing integer _id primary key and fourteen data columns. Static Property
 * objects name each column for query building, and getProperty resolves a column name to one of
 * them. Each SQL string for insert, update and delete is paired with a bind method that fills its
 * placeholders from the model's fields in the same column order. loadFromCursor reads a row back
 * into a model, and updateAutoIncrement writes a database-assigned id into it.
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
 * This is generated code. Please do not modify
 */
public final class HistroyTicketBean_Table extends ModelAdapter<HistroyTicketBean> {
  /**
   * Primary Key
   **/
  public static final Property<Integer> _id = new Property<Integer>(HistroyTicketBean.class, "_id");

  /**
   * Each Property ties a column name to its Java type so queries can build conditions, as
   * getPrimaryConditionClause does with _id.eq.
   */
  public static final Property<String> title = new Property<String>(HistroyTicketBean.class, "title");

  public static final Property<Long> showStartDate = new Property<Long>(HistroyTicketBean.class, "showStartDate");

  public static final Property<String> id = new Property<String>(HistroyTicketBean.class, "id");

  public static final Property<String> sessionId = new Property<String>(HistroyTicketBean.class, "sessionId");

  public static final Property<Integer> num = new Property<Integer>(HistroyTicketBean.class, "num");

  public static final Property<Double> money = new Property<Double>(HistroyTicketBean.class, "money");

  public static final Property<Long> time = new Property<Long>(HistroyTicketBean.class, "time");

  public static final Property<Integer> userId = new Property<Integer>(HistroyTicketBean.class, "userId");

  public static final Property<Integer> pType = new Property<Integer>(HistroyTicketBean.class, "pType");

  public static final Property<String> buyTicketWay = new Property<String>(HistroyTicketBean.class, "buyTicketWay");

  public static final Property<String> telephone = new Property<String>(HistroyTicketBean.class, "telephone");

  public static final Property<String> ticketCodeId = new Property<String>(HistroyTicketBean.class, "ticketCodeId");

  public static final Property<String> orderId = new Property<String>(HistroyTicketBean.class, "orderId");

  public static final Property<Boolean> isThroughTicket = new Property<Boolean>(HistroyTicketBean.class, "isThroughTicket");

  /**
   * Lists all fifteen columns in table order with _id first, matching the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,title,showStartDate,id,sessionId,num,money,time,userId,pType,buyTicketWay,telephone,ticketCodeId,orderId,isThroughTicket};

  public HistroyTicketBean_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<HistroyTicketBean> getModelClass() {
    return HistroyTicketBean.class;
  }

  @Override
  public final HistroyTicketBean newInstance() {
    return new HistroyTicketBean();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so both title and `title` reach the same case,
    // and any name not listed throws.
    final String locName = QueryBuilder.quoteIfNeeded(name);
    switch (locName) {
      case "`_id`": {
        return _id;
      }
      case "`title`": {
        return title;
      }
      case "`showStartDate`": {
        return showStartDate;
      }
      case "`id`": {
        return id;
      }
      case "`sessionId`": {
        return sessionId;
      }
      case "`num`": {
        return num;
      }
      case "`money`": {
        return money;
      }
      case "`time`": {
        return time;
      }
      case "`userId`": {
        return userId;
      }
      case "`pType`": {
        return pType;
      }
      case "`buyTicketWay`": {
        return buyTicketWay;
      }
      case "`telephone`": {
        return telephone;
      }
      case "`ticketCodeId`": {
        return ticketCodeId;
      }
      case "`orderId`": {
        return orderId;
      }
      case "`isThroughTicket`": {
        return isThroughTicket;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(HistroyTicketBean model, Number id) {
    // intValue keeps only an int, so an id above Integer.MAX_VALUE would not fit in _id.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(HistroyTicketBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing deleted _id values. The boolean isThroughTicket is
    // stored as INTEGER 0 or 1, and money as REAL.
    return "CREATE TABLE IF NOT EXISTS `HistroyTicketBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `showStartDate` INTEGER, `id` TEXT, `sessionId` TEXT, `num` INTEGER, `money` REAL, `time` INTEGER, `userId` INTEGER, `pType` INTEGER, `buyTicketWay` TEXT, `telephone` TEXT, `ticketCodeId` TEXT, `orderId` TEXT, `isThroughTicket` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`HistroyTicketBean`";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out _id so SQLite assigns it. With start 0, bindToInsertStatement fills the fourteen
    // placeholders at positions 1 to 14.
    return "INSERT INTO `HistroyTicketBean`(`title`,`showStartDate`,`id`,`sessionId`,`num`,`money`,`time`,`userId`,`pType`,`buyTicketWay`,`telephone`,`ticketCodeId`,`orderId`,`isThroughTicket`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes _id, so it has fifteen placeholders. bindToStatement binds _id at 1 and then passes
    // start 1, which shifts the other columns to positions 2 to 15.
    return "INSERT INTO `HistroyTicketBean`(`_id`,`title`,`showStartDate`,`id`,`sessionId`,`num`,`money`,`time`,`userId`,`pType`,`buyTicketWay`,`telephone`,`ticketCodeId`,`orderId`,`isThroughTicket`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has sixteen placeholders: fifteen SET values and then the _id in WHERE, which is why
    // bindToUpdateStatement binds _id at both 1 and 16.
    return "UPDATE `HistroyTicketBean` SET `_id`=?,`title`=?,`showStartDate`=?,`id`=?,`sessionId`=?,`num`=?,`money`=?,`time`=?,`userId`=?,`pType`=?,`buyTicketWay`=?,`telephone`=?,`ticketCodeId`=?,`orderId`=?,`isThroughTicket`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Matches one row by _id, which bindToDeleteStatement binds at position 1.
    return "DELETE FROM `HistroyTicketBean` WHERE `_id`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HistroyTicketBean model,
                                    int start) {
    // Each position is start plus the column's place after _id. With start 0, title lands at 1 and
    // isThroughTicket at 14. String fields may be null, and primitive fields bind directly.
    statement.bindStringOrNull(start + 1, model.title);
    statement.bindLong(start + 2, model.showStartDate);
    statement.bindStringOrNull(start + 3, model.id);
    statement.bindStringOrNull(start + 4, model.sessionId);
    statement.bindLong(start + 5, model.num);
    statement.bindDouble(start + 6, model.money);
    statement.bindLong(start + 7, model.time);
    statement.bindLong(start + 8, model.userId);
    statement.bindLong(start + 9, model.pType);
    statement.bindStringOrNull(start + 10, model.buyTicketWay);
    statement.bindStringOrNull(start + 11, model.telephone);
    // ticketCodeId is read through getTicketCodeId here, while loadFromCursor writes it back
    // through setTicketCodeId.
    statement.bindStringOrNull(start + 12, model.getTicketCodeId());
    statement.bindStringOrNull(start + 13, model.orderId);
    // The boolean becomes 1 or 0 to fit the INTEGER column.
    statement.bindLong(start + 14, model.isThroughTicket ? 1L : 0L);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, HistroyTicketBean model) {
    // Keys use the same backtick-quoted names as the SQL strings. _id is added only here, and the
    // remaining columns come from bindToInsertValues.
    contentValues.put("`_id`", model._id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HistroyTicketBean model) {
    values.put("`title`", model.title);
    values.put("`showStartDate`", model.showStartDate);
    values.put("`id`", model.id);
    values.put("`sessionId`", model.sessionId);
    values.put("`num`", model.num);
    values.put("`money`", model.money);
    values.put("`time`", model.time);
    values.put("`userId`", model.userId);
    values.put("`pType`", model.pType);
    values.put("`buyTicketWay`", model.buyTicketWay);
    values.put("`telephone`", model.telephone);
    values.put("`ticketCodeId`", model.getTicketCodeId());
    values.put("`orderId`", model.orderId);
    // Stored as int 1 or 0, matching the statement bindings.
    values.put("`isThroughTicket`", model.isThroughTicket ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HistroyTicketBean model) {
    statement.bindLong(1, model._id);
    // With start 1, title lands at 2 and isThroughTicket at 15, matching
    // getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HistroyTicketBean model) {
    statement.bindLong(1, model._id);
    statement.bindStringOrNull(2, model.title);
    statement.bindLong(3, model.showStartDate);
    statement.bindStringOrNull(4, model.id);
    statement.bindStringOrNull(5, model.sessionId);
    statement.bindLong(6, model.num);
    statement.bindDouble(7, model.money);
    statement.bindLong(8, model.time);
    statement.bindLong(9, model.userId);
    statement.bindLong(10, model.pType);
    statement.bindStringOrNull(11, model.buyTicketWay);
    statement.bindStringOrNull(12, model.telephone);
    statement.bindStringOrNull(13, model.getTicketCodeId());
    statement.bindStringOrNull(14, model.orderId);
    statement.bindLong(15, model.isThroughTicket ? 1L : 0L);
    // This last bind fills the WHERE clause with the current _id, so the row is found by the same
    // id that is written to it.
    statement.bindLong(16, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HistroyTicketBean model) {
    statement.bindLong(1, model._id);
  }

  @Override
  public final boolean exists(HistroyTicketBean model, DatabaseWrapper wrapper) {
    // An _id of 0 or below answers false without any query. Otherwise it checks whether a row
    // matches the primary key clause.
    return model._id > 0 && SQLite.selectCountOf()
    .from(HistroyTicketBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HistroyTicketBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The condition is only _id equal to the model's _id.
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HistroyTicketBean model) {
    // Each OrDefault getter reads a column by name. isThroughTicket below spells out the same kind
    // of fallback by hand.
    model._id = cursor.getIntOrDefault("_id");
    model.title = cursor.getStringOrDefault("title");
    model.showStartDate = cursor.getLongOrDefault("showStartDate");
    model.id = cursor.getStringOrDefault("id");
    model.sessionId = cursor.getStringOrDefault("sessionId");
    model.num = cursor.getIntOrDefault("num");
    model.money = cursor.getDoubleOrDefault("money");
    model.time = cursor.getLongOrDefault("time");
    model.userId = cursor.getIntOrDefault("userId");
    model.pType = cursor.getIntOrDefault("pType");
    model.buyTicketWay = cursor.getStringOrDefault("buyTicketWay");
    model.telephone = cursor.getStringOrDefault("telephone");
    model.setTicketCodeId(cursor.getStringOrDefault("ticketCodeId"));
    model.orderId = cursor.getStringOrDefault("orderId");
    // getColumnIndex gives -1 when the cursor lacks the column, and in that case, or when the
    // value is NULL, the flag is set to false.
    int index_isThroughTicket = cursor.getColumnIndex("isThroughTicket");
    if(index_isThroughTicket != -1 && !cursor.isNull(index_isThroughTicket)) {
      model.isThroughTicket = cursor.getBoolean(index_isThroughTicket);
    } else {
      model.isThroughTicket = false;
    }
  }

  @Override
  public final ModelSaver<HistroyTicketBean> createSingleModelSaver() {
    // This saver suits the table because the database assigns _id on insert.
    return new AutoIncrementModelSaver<HistroyTicketBean>();
  }
}
