/*
 * Maps TodayShowResultBean objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. The static Property constants name each column for building queries. The fixed SQL
 * strings and the bind methods must agree on column order: each bind method fills the `?` slots of
 * one statement in the order that statement lists them. loadFromCursor reads a row back into a
 * model. The auto-increment `_id` column is the only key, and the update, delete, exists and
 * primary-clause code all find a row by it.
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

public final class TodayShowResultBean_Table extends ModelAdapter<TodayShowResultBean> {
  /**
   * Auto-increment primary key column; every WHERE clause this adapter builds or binds matches on
   * it alone.
   */
  public static final Property<Integer> _id = new Property<Integer>(TodayShowResultBean.class, "_id");

  public static final Property<String> id = new Property<String>(TodayShowResultBean.class, "id");

  public static final Property<String> title = new Property<String>(TodayShowResultBean.class, "title");

  public static final Property<String> poster = new Property<String>(TodayShowResultBean.class, "poster");

  public static final Property<String> qrCodeAddress = new Property<String>(TodayShowResultBean.class, "qrCodeAddress");

  public static final Property<Long> showStartDate = new Property<Long>(TodayShowResultBean.class, "showStartDate");

  public static final Property<Long> showEndDate = new Property<Long>(TodayShowResultBean.class, "showEndDate");

  public static final Property<String> performerName = new Property<String>(TodayShowResultBean.class, "performerName");

  public static final Property<String> siteName = new Property<String>(TodayShowResultBean.class, "siteName");

  public static final Property<Long> date = new Property<Long>(TodayShowResultBean.class, "date");

  public static final Property<Integer> userId = new Property<Integer>(TodayShowResultBean.class, "userId");

  public static final Property<String> sessionListString = new Property<String>(TodayShowResultBean.class, "sessionListString");

  /**
   * Same column order as getCreationQuery and getCompiledStatementQuery; getAllColumnProperties
   * returns this one shared array rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,id,title,poster,qrCodeAddress,showStartDate,showEndDate,performerName,siteName,date,userId,sessionListString};

  public TodayShowResultBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TodayShowResultBean> getModelClass() {
    return TodayShowResultBean.class;
  }

  @Override
  public final TodayShowResultBean newInstance() {
    return new TodayShowResultBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps an unquoted name in backticks, so "title" and "`title`" both reach the
    // "`title`" case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`poster`": {
        return poster;
      }
      case "`qrCodeAddress`": {
        return qrCodeAddress;
      }
      case "`showStartDate`": {
        return showStartDate;
      }
      case "`showEndDate`": {
        return showEndDate;
      }
      case "`performerName`": {
        return performerName;
      }
      case "`siteName`": {
        return siteName;
      }
      case "`date`": {
        return date;
      }
      case "`userId`": {
        return userId;
      }
      case "`sessionListString`": {
        return sessionListString;
      }
      default: {
        // An unknown name throws here instead of returning null, so a column from another table
        // fails at once.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(TodayShowResultBean model, Number id) {
    // Writes the key SQLite generated back onto the model so later update, delete and exists calls
    // target that row; intValue narrows the Number to the int field.
    model._id= id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(TodayShowResultBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final String getCreationQuery() {
    // Long and int fields are stored as INTEGER and strings as TEXT; `_id` is the only constrained
    // column.
    return "CREATE TABLE IF NOT EXISTS `TodayShowResultBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `title` TEXT, `poster` TEXT, `qrCodeAddress` TEXT, `showStartDate` INTEGER, `showEndDate` INTEGER, `performerName` TEXT, `siteName` TEXT, `date` INTEGER, `userId` INTEGER, `sessionListString` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `_id` so SQLite assigns it; the 11 placeholders are filled by
    // bindToInsertStatement with start 0, giving indexes 1 to 11.
    return "INSERT INTO `TodayShowResultBean`(`id`,`title`,`poster`,`qrCodeAddress`,`showStartDate`,`showEndDate`,`performerName`,`siteName`,`date`,`userId`,`sessionListString`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the insert query but with `_id` first, 12 placeholders in all; bindToStatement fills
    // slot 1 with `_id` and the rest through bindToInsertStatement with start 1.
    return "INSERT INTO `TodayShowResultBean`(`_id`,`id`,`title`,`poster`,`qrCodeAddress`,`showStartDate`,`showEndDate`,`performerName`,`siteName`,`date`,`userId`,`sessionListString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 13 placeholders: 12 for the SET list, then the WHERE `_id`; bindToUpdateStatement binds
    // `_id` at both 1 and 13, so the key itself stays the same.
    return "UPDATE `TodayShowResultBean` SET `_id`=?,`id`=?,`title`=?,`poster`=?,`qrCodeAddress`=?,`showStartDate`=?,`showEndDate`=?,`performerName`=?,`siteName`=?,`date`=?,`userId`=?,`sessionListString`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TodayShowResultBean` WHERE `_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`TodayShowResultBean`";
  }

  @Override
  public final ModelSaver<TodayShowResultBean> createSingleModelSaver() {
    // Saver for tables with an auto-increment key; it relies on getAutoIncrementingId and
    // updateAutoIncrement to read and fill in `_id` around an insert.
    return new AutoIncrementModelSaver<TodayShowResultBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TodayShowResultBean model) {
    values.put("`id`", model.id);
    values.put("`title`", model.title);
    values.put("`poster`", model.poster);
    values.put("`qrCodeAddress`", model.qrCodeAddress);
    values.put("`showStartDate`", model.showStartDate);
    values.put("`showEndDate`", model.showEndDate);
    values.put("`performerName`", model.performerName);
    values.put("`siteName`", model.siteName);
    values.put("`date`", model.date);
    values.put("`userId`", model.userId);
    values.put("`sessionListString`", model.sessionListString);
  }

  @Override
  public final void bindToContentValues(ContentValues values, TodayShowResultBean model) {
    // Puts the key first, then reuses the insert mapping, so the full row's values include `_id`.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TodayShowResultBean model,
      int start) {
    // Indexes are offsets from start: with start 0 the fields land at 1 to 11, with start 1 at 2
    // to 12. String fields go through bindStringOrNull, so a null string is stored as SQL NULL.
    statement.bindStringOrNull(start + 1, model.id);
    statement.bindStringOrNull(start + 2, model.title);
    statement.bindStringOrNull(start + 3, model.poster);
    statement.bindStringOrNull(start + 4, model.qrCodeAddress);
    statement.bindLong(start + 5, model.showStartDate);
    statement.bindLong(start + 6, model.showEndDate);
    statement.bindStringOrNull(start + 7, model.performerName);
    statement.bindStringOrNull(start + 8, model.siteName);
    statement.bindLong(start + 9, model.date);
    statement.bindLong(start + 10, model.userId);
    statement.bindStringOrNull(start + 11, model.sessionListString);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TodayShowResultBean model) {
    statement.bindLong(1 , model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TodayShowResultBean model) {
    // Order must follow the SET list of getUpdateStatementQuery exactly; moving a column there
    // means renumbering here.
    statement.bindLong(1 , model._id);
    statement.bindStringOrNull(2 , model.id);
    statement.bindStringOrNull(3 , model.title);
    statement.bindStringOrNull(4 , model.poster);
    statement.bindStringOrNull(5 , model.qrCodeAddress);
    statement.bindLong(6 , model.showStartDate);
    statement.bindLong(7 , model.showEndDate);
    statement.bindStringOrNull(8 , model.performerName);
    statement.bindStringOrNull(9 , model.siteName);
    statement.bindLong(10 , model.date);
    statement.bindLong(11 , model.userId);
    statement.bindStringOrNull(12 , model.sessionListString);
    // Binds the WHERE slot with the same `_id`, so the statement rewrites the model's own row.
    statement.bindLong(13 , model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TodayShowResultBean model) {
    statement.bindLong(1 , model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TodayShowResultBean model) {
    // Each read is by column name; a missing or NULL column gives the default (0 for numbers, null
    // for strings) instead of throwing.
    model._id = cursor.getIntOrDefault("_id");
    model.id = cursor.getStringOrDefault("id");
    model.title = cursor.getStringOrDefault("title");
    model.poster = cursor.getStringOrDefault("poster");
    model.qrCodeAddress = cursor.getStringOrDefault("qrCodeAddress");
    model.showStartDate = cursor.getLongOrDefault("showStartDate");
    model.showEndDate = cursor.getLongOrDefault("showEndDate");
    model.performerName = cursor.getStringOrDefault("performerName");
    model.siteName = cursor.getStringOrDefault("siteName");
    model.date = cursor.getLongOrDefault("date");
    model.userId = cursor.getIntOrDefault("userId");
    model.sessionListString = cursor.getStringOrDefault("sessionListString");
  }

  @Override
  public final boolean exists(TodayShowResultBean model, DatabaseWrapper wrapper) {
    // An `_id` of 0 or less counts as unsaved and returns false without a query; otherwise it
    // counts rows with that `_id` and returns true only when a matching row is present.
    return model._id > 0 && SQLite.selectCountOf()
    .from(TodayShowResultBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TodayShowResultBean model) {
    // A single equality on `_id`; exists uses it, and so does any other caller that needs to find
    // this model's row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }
}
