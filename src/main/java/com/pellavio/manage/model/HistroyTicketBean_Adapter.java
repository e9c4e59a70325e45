/*
 * Maps HistroyTicketBean objects to and from the `HistroyTicketBean` SQLite table for DBFlow's
 * ModelAdapter. It supplies the table DDL and the two INSERT forms, and binds model fields to
 * statements, ContentValues and cursors. getCreationQuery, getCompiledStatementQuery,
 * bindToStatement and loadFromCursor cover all eleven columns in one order, and
 * getInsertStatementQuery and bindToInsertStatement cover the ten non-key columns in that order.
 * Adding or reordering a field therefore means changing all of these together. The auto-increment
 * _id alone identifies a row for exists and getPrimaryConditionClause.
 */
package com.pellavio.manage.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class HistroyTicketBean_Adapter extends ModelAdapter<HistroyTicketBean> {
  public HistroyTicketBean_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<HistroyTicketBean> getModelClass() {
    return HistroyTicketBean.class;
  }

  @Override
  public final String getTableName() {
    return "`HistroyTicketBean`";
  }

  @Override
  public final void updateAutoIncrement(HistroyTicketBean model, Number id) {
    // The database row id arrives as a Number and is narrowed with intValue, so a row id above
    // Integer.MAX_VALUE would not fit.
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
  public final IProperty[] getAllColumnProperties() {
    return HistroyTicketBean_Table.getAllColumnProperties();
  }

  /**
   * Leaves out _id so the database assigns it. String fields that are null become SQL NULL, while
   * primitive fields are always written, so a number never set is stored as 0.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, HistroyTicketBean model) {
    if (model.title != null) {
      values.put(HistroyTicketBean_Table.title.getCursorKey(), model.title);
    } else {
      values.putNull(HistroyTicketBean_Table.title.getCursorKey());
    }

    values.put(HistroyTicketBean_Table.showStartDate.getCursorKey(), model.showStartDate);
    if (model.id != null) {
      values.put(HistroyTicketBean_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(HistroyTicketBean_Table.id.getCursorKey());
    }

    values.put(HistroyTicketBean_Table.num.getCursorKey(), model.num);
    values.put(HistroyTicketBean_Table.money.getCursorKey(), model.money);
    values.put(HistroyTicketBean_Table.time.getCursorKey(), model.time);
    values.put(HistroyTicketBean_Table.userId.getCursorKey(), model.userId);
    values.put(HistroyTicketBean_Table.pType.getCursorKey(), model.pType);
    if (model.buyTicketWay != null) {
      values.put(HistroyTicketBean_Table.buyTicketWay.getCursorKey(), model.buyTicketWay);
    } else {
      values.putNull(HistroyTicketBean_Table.buyTicketWay.getCursorKey());
    }

    if (model.telephone != null) {
      values.put(HistroyTicketBean_Table.telephone.getCursorKey(), model.telephone);
    } else {
      values.putNull(HistroyTicketBean_Table.telephone.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, HistroyTicketBean model) {
    // Putting _id ahead of the other columns gives the full eleven-column row, used when the id is
    // already known.
    values.put(HistroyTicketBean_Table._id.getCursorKey(), model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HistroyTicketBean model, int start) {
    // Slots are offset by start. With start 0, title goes to parameter 1 and telephone to 10,
    // matching getInsertStatementQuery; with start 1, they shift to 2 through 11.
    if (model.title != null) {
      statement.bindString(start + 1, model.title);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.showStartDate);
    if (model.id != null) {
      statement.bindString(start + 3, model.id);
    } else {
      statement.bindNull(start + 3);
    }
    statement.bindLong(start + 4, model.num);
    statement.bindDouble(start + 5, model.money);
    statement.bindLong(start + 6, model.time);
    statement.bindLong(start + 7, model.userId);
    statement.bindLong(start + 8, model.pType);
    if (model.buyTicketWay != null) {
      statement.bindString(start + 9, model.buyTicketWay);
    } else {
      statement.bindNull(start + 9);
    }
    if (model.telephone != null) {
      statement.bindString(start + 10, model.telephone);
    } else {
      statement.bindNull(start + 10);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HistroyTicketBean model) {
    // _id takes parameter 1 of getCompiledStatementQuery, and start 1 moves the remaining ten
    // columns behind it.
    statement.bindLong(1 , model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `HistroyTicketBean`(`title`,`showStartDate`,`id`,`num`,`money`,`time`,`userId`,`pType`,`buyTicketWay`,`telephone`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HistroyTicketBean`(`_id`,`title`,`showStartDate`,`id`,`num`,`money`,`time`,`userId`,`pType`,`buyTicketWay`,`telephone`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes re-running this DDL on an existing database a no-op. AUTOINCREMENT on
    // _id keeps SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `HistroyTicketBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`title` TEXT,`showStartDate` INTEGER,`id` TEXT,`num` INTEGER,`money` REAL,`time` INTEGER,`userId` INTEGER,`pType` INTEGER,`buyTicketWay` TEXT,`telephone` TEXT);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, HistroyTicketBean model) {
    // Each column is looked up by name, so the cursor may hold any subset of columns in any order.
    // A missing column (index -1) or a NULL value resets the field to 0, 0L, 0.0 or null instead
    // of keeping its old value. For example, a cursor that selects only title leaves _id at 0, and
    // exists then returns false.
    int index__id = cursor.getColumnIndex("_id");
    if(index__id != -1 && !cursor.isNull(index__id)) {
      model._id = cursor.getInt(index__id);
    } else {
      model._id = 0;
    }

    int indextitle = cursor.getColumnIndex("title");
    if(indextitle != -1 && !cursor.isNull(indextitle)) {
      model.title = cursor.getString(indextitle);
    } else {
      model.title = null;
    }

    int indexshowStartDate = cursor.getColumnIndex("showStartDate");
    if(indexshowStartDate != -1 && !cursor.isNull(indexshowStartDate)) {
      model.showStartDate = cursor.getLong(indexshowStartDate);
    } else {
      model.showStartDate = 0L;
    }

    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getString(indexid);
    } else {
      model.id = null;
    }

    int indexnum = cursor.getColumnIndex("num");
    if(indexnum != -1 && !cursor.isNull(indexnum)) {
      model.num = cursor.getInt(indexnum);
    } else {
      model.num = 0;
    }

    int indexmoney = cursor.getColumnIndex("money");
    if(indexmoney != -1 && !cursor.isNull(indexmoney)) {
      model.money = cursor.getDouble(indexmoney);
    } else {
      model.money = 0.0;
    }

    int indextime = cursor.getColumnIndex("time");
    if(indextime != -1 && !cursor.isNull(indextime)) {
      model.time = cursor.getLong(indextime);
    } else {
      model.time = 0L;
    }

    int indexuserId = cursor.getColumnIndex("userId");
    if(indexuserId != -1 && !cursor.isNull(indexuserId)) {
      model.userId = cursor.getInt(indexuserId);
    } else {
      model.userId = 0;
    }

    int indexpType = cursor.getColumnIndex("pType");
    if(indexpType != -1 && !cursor.isNull(indexpType)) {
      model.pType = cursor.getInt(indexpType);
    } else {
      model.pType = 0;
    }

    int indexbuyTicketWay = cursor.getColumnIndex("buyTicketWay");
    if(indexbuyTicketWay != -1 && !cursor.isNull(indexbuyTicketWay)) {
      model.buyTicketWay = cursor.getString(indexbuyTicketWay);
    } else {
      model.buyTicketWay = null;
    }

    int indextelephone = cursor.getColumnIndex("telephone");
    if(indextelephone != -1 && !cursor.isNull(indextelephone)) {
      model.telephone = cursor.getString(indextelephone);
    } else {
      model.telephone = null;
    }

  }

  @Override
  public final boolean exists(HistroyTicketBean model, DatabaseWrapper wrapper) {
    // An _id of 0 or below, as on a model never saved, returns false without querying. Otherwise
    // it runs a COUNT filtered by _id and reports whether at least one row matched.
    return model._id > 0 && new Select(Method.count()).from(HistroyTicketBean.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(HistroyTicketBean model) {
    // Matches on _id alone, the table's only key column.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(HistroyTicketBean_Table._id.eq(model._id));
    return clause;
  }

  @Override
  public final HistroyTicketBean newInstance() {
    return new HistroyTicketBean();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return HistroyTicketBean_Table.getProperty(name);
  }

}
