/*
 * Maps SearchHistroyBean objects to the two-column `SearchHistroyBean` table, which holds an
 * auto-increment id and a text key. The insert forms leave id for SQLite to assign, while the
 * compiled form and bindToStatement put id first. Changing a column means updating the DDL, both
 * INSERT strings, both bind methods and loadFromCursor together.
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

public final class SearchHistroyBean_Adapter extends ModelAdapter<SearchHistroyBean> {
  public SearchHistroyBean_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<SearchHistroyBean> getModelClass() {
    return SearchHistroyBean.class;
  }

  @Override
  public final String getTableName() {
    return "`SearchHistroyBean`";
  }

  @Override
  public final void updateAutoIncrement(SearchHistroyBean model, Number id) {
    // Narrowed with intValue, so a row id is kept exactly only within int range.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SearchHistroyBean model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return SearchHistroyBean_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SearchHistroyBean model) {
    // A null key is stored as SQL NULL. id is left out so the database assigns it.
    if (model.key != null) {
      values.put(SearchHistroyBean_Table.key.getCursorKey(), model.key);
    } else {
      values.putNull(SearchHistroyBean_Table.key.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, SearchHistroyBean model) {
    values.put(SearchHistroyBean_Table.id.getCursorKey(), model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchHistroyBean model, int start) {
    // With start 0, the key fills parameter 1 of getInsertStatementQuery; with start 1 from
    // bindToStatement, it fills parameter 2, after id.
    if (model.key != null) {
      statement.bindString(start + 1, model.key);
    } else {
      statement.bindNull(start + 1);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchHistroyBean model) {
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SearchHistroyBean`(`key`) VALUES (?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SearchHistroyBean`(`id`,`key`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // There is no UNIQUE constraint on key, so saving the same search text twice creates two rows.
    return "CREATE TABLE IF NOT EXISTS `SearchHistroyBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`key` TEXT);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, SearchHistroyBean model) {
    // A missing or NULL column resets the field, id to 0 and key to null. A cursor without id
    // therefore yields a model that exists treats as unsaved.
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

  }

  @Override
  public final boolean exists(SearchHistroyBean model, DatabaseWrapper wrapper) {
    // Returns false for an id of 0 or below without querying. Otherwise it counts rows whose id
    // equals model.id and returns true when at least one matches.
    return model.id > 0 && new Select(Method.count()).from(SearchHistroyBean.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(SearchHistroyBean model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(SearchHistroyBean_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final SearchHistroyBean newInstance() {
    return new SearchHistroyBean();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return SearchHistroyBean_Table.getProperty(name);
  }

}
