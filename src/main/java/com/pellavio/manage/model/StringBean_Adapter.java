/*
 * Maps StringBean objects to the `StringBean` table: an auto-increment id, the text columns key
 * and str, and the integer columns userId, date and pageNo. The five non-key columns keep one
 * order in getInsertStatementQuery, bindToInsertStatement and bindToInsertValues. The six-column
 * compiled form adds id in front, and bindToStatement binds it. loadFromCursor reads every column
 * back by name. A change to any column has to be made in all of these and in getCreationQuery.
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

public final class StringBean_Adapter extends ModelAdapter<StringBean> {
  public StringBean_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<StringBean> getModelClass() {
    return StringBean.class;
  }

  @Override
  public final String getTableName() {
    return "`StringBean`";
  }

  @Override
  public final void updateAutoIncrement(StringBean model, Number id) {
    // The row id is narrowed to int with intValue.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(StringBean model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return StringBean_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StringBean model) {
    // id is omitted so the database assigns it. A null key or str becomes SQL NULL, while userId,
    // date and pageNo are always written, 0 included.
    if (model.key != null) {
      values.put(StringBean_Table.key.getCursorKey(), model.key);
    } else {
      values.putNull(StringBean_Table.key.getCursorKey());
    }

    if (model.str != null) {
      values.put(StringBean_Table.str.getCursorKey(), model.str);
    } else {
      values.putNull(StringBean_Table.str.getCursorKey());
    }

    values.put(StringBean_Table.userId.getCursorKey(), model.userId);
    values.put(StringBean_Table.date.getCursorKey(), model.date);
    values.put(StringBean_Table.pageNo.getCursorKey(), model.pageNo);
  }

  @Override
  public final void bindToContentValues(ContentValues values, StringBean model) {
    // Putting id first yields all six columns, for a row whose id is already known.
    values.put(StringBean_Table.id.getCursorKey(), model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StringBean model, int start) {
    // Positions run from start+1 to start+5. Start 0 fills the five parameters of
    // getInsertStatementQuery, and start 1 from bindToStatement shifts them to 2 through 6, behind
    // id.
    if (model.key != null) {
      statement.bindString(start + 1, model.key);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.str != null) {
      statement.bindString(start + 2, model.str);
    } else {
      statement.bindNull(start + 2);
    }
    statement.bindLong(start + 3, model.userId);
    statement.bindLong(start + 4, model.date);
    statement.bindLong(start + 5, model.pageNo);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StringBean model) {
    // id occupies parameter 1 of getCompiledStatementQuery, so the remaining columns are bound
    // with start 1.
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `StringBean`(`key`,`str`,`userId`,`date`,`pageNo`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StringBean`(`id`,`key`,`str`,`userId`,`date`,`pageNo`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The table has no index or uniqueness rule beyond the id key, so several rows may share the
    // same key, userId and pageNo.
    return "CREATE TABLE IF NOT EXISTS `StringBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`key` TEXT,`str` TEXT,`userId` INTEGER,`date` INTEGER,`pageNo` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, StringBean model) {
    // Each column is found by name. If it is absent from the cursor or NULL, the field gets its
    // zero value (0, 0L or null), overwriting whatever the model held. A row stored with date NULL
    // therefore loads with date 0L.
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getInt(indexid);
    } else {
      model.id = 0;
    }

    int indexkey = cursor.getColumnIndex("key");
    if(indexkey != -1 && !cursor.isNull(indexkey)) {
      model.key = cursor.getString(indexkey);
    } else {
      model.key = null;
    }

    int indexstr = cursor.getColumnIndex("str");
    if(indexstr != -1 && !cursor.isNull(indexstr)) {
      model.str = cursor.getString(indexstr);
    } else {
      model.str = null;
    }

    int indexuserId = cursor.getColumnIndex("userId");
    if(indexuserId != -1 && !cursor.isNull(indexuserId)) {
      model.userId = cursor.getInt(indexuserId);
    } else {
      model.userId = 0;
    }

    int indexdate = cursor.getColumnIndex("date");
    if(indexdate != -1 && !cursor.isNull(indexdate)) {
      model.date = cursor.getLong(indexdate);
    } else {
      model.date = 0L;
    }

    int indexpageNo = cursor.getColumnIndex("pageNo");
    if(indexpageNo != -1 && !cursor.isNull(indexpageNo)) {
      model.pageNo = cursor.getInt(indexpageNo);
    } else {
      model.pageNo = 0;
    }

  }

  @Override
  public final boolean exists(StringBean model, DatabaseWrapper wrapper) {
    // For an id of 0 or below it returns false without touching the database. Otherwise a COUNT on
    // id = model.id decides.
    return model.id > 0 && new Select(Method.count()).from(StringBean.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(StringBean model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The clause holds the single condition id = model.id, which exists uses to find the row.
    clause.and(StringBean_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final StringBean newInstance() {
    return new StringBean();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return StringBean_Table.getProperty(name);
  }

}
