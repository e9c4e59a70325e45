/*
 * Maps StringBean objects to and from the SQLite table StringBean for DBFlow, which calls these
 * methods to create the table, bind a model's fields into insert, update and delete statements,
 * and read rows back from a cursor. The id column is auto-incremented: plain inserts leave it out
 * and the generated key is written back into the model, while updates, deletes and existence
 * checks all find the row by id. The static properties are the column handles used to build typed
 * queries.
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
public final class StringBean_Table extends ModelAdapter<StringBean> {

  /**
   * Column handle for the auto-increment primary key, compared against in the primary condition
   * clause.
   */
  public static final Property<Integer> id = new Property<>(StringBean.class, "id");

  public static final Property<String> key = new Property<>(StringBean.class, "key");

  public static final Property<String> str = new Property<>(StringBean.class, "str");

  public static final Property<Integer> userId = new Property<>(StringBean.class, "userId");

  public static final Property<Long> date = new Property<>(StringBean.class, "date");

  public static final Property<Integer> pageNo = new Property<>(StringBean.class, "pageNo");

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, key, str, userId, date, pageNo};

  public StringBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StringBean> getModelClass() {
    return StringBean.class;
  }

  @Override
  public final StringBean newInstance() {
    return new StringBean();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are quoted with backticks before matching, so a bare name such as id lands on the `id`
    // case; a name outside these six columns throws.
    String $name = QueryBuilder.quoteIfNeeded(name);
    switch ($name) {
      case "`id`": {
        return id;
      }
      case "`key`": {
        return key;
      }
      case "`str`": {
        return str;
      }
      case "`userId`": {
        return userId;
      }
      case "`date`": {
        return date;
      }
      case "`pageNo`": {
        return pageNo;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(StringBean model, Number id) {
    // Stores the key generated by an insert into the model so later updates, deletes and exists
    // checks can find the row.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(StringBean model) {
    return model.id;
  }

  @Override
  public final ModelSaver<StringBean> createSingleModelSaver() {
    // The saver works with updateAutoIncrement and getAutoIncrementingId above to fill in the id
    // after an insert.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StringBean model) {

    // Binds every column except id so the database assigns the key; a null key or str becomes SQL
    // NULL.
    values.put("`key`", model.key != null ? model.key : null);
    values.put("`str`", model.str != null ? model.str : null);
    values.put("`userId`", model.userId);
    values.put("`date`", model.date);
    values.put("`pageNo`", model.pageNo);
  }

  @Override
  public final void bindToContentValues(ContentValues values, StringBean model) {
    // Adds id first, then reuses the insert binding for the remaining five columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StringBean model,
                                    int start) {

    // Positions are offset by start: with start 0 the five values fill slots 1 to 5 of the insert
    // query, and with start 1 they fill slots 2 to 6 of the compiled query, after id in slot 1.
    statement.bindStringOrNull(1 + start, model.key != null ? model.key : null);
    statement.bindStringOrNull(2 + start, model.str != null ? model.str : null);
    statement.bindLong(3 + start, model.userId);
    statement.bindLong(4 + start, model.date);
    statement.bindLong(5 + start, model.pageNo);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StringBean model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StringBean model) {
    // Slot 1 is the SET value for id and slot 7 is the WHERE id, so the same id is written back
    // and used to find the row; slots 2 to 6 follow the update query's column order.
    statement.bindLong(1, model.id);

    statement.bindStringOrNull(2, model.key != null ? model.key : null);
    statement.bindStringOrNull(3, model.str != null ? model.str : null);
    statement.bindLong(4, model.userId);
    statement.bindLong(5, model.date);
    statement.bindLong(6, model.pageNo);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StringBean model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StringBean model) {
    // Columns missing or null in the cursor fall back to a default value for their type rather
    // than failing.
    model.id = cursor.getIntOrDefault("id");
    model.key = cursor.getStringOrDefault("key");
    model.str = cursor.getStringOrDefault("str");
    model.userId = cursor.getIntOrDefault("userId");
    model.date = cursor.getLongOrDefault("date");
    model.pageNo = cursor.getIntOrDefault("pageNo");
  }

  @Override
  public final boolean exists(StringBean model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never saved, so this returns false without querying;
    // otherwise it counts rows whose id matches.
    return model.id > 0 && SQLite.selectCountOf()
    .from(StringBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StringBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Id is declared INTEGER PRIMARY KEY AUTOINCREMENT; date is stored as an INTEGER holding the
    // long value.
    return "CREATE TABLE IF NOT EXISTS `StringBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `str` TEXT, `userId` INTEGER, `date` INTEGER, `pageNo` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `StringBean`(`key`,`str`,`userId`,`date`,`pageNo`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StringBean`(`id`,`key`,`str`,`userId`,`date`,`pageNo`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: six SET values plus the WHERE id, filled by bindToUpdateStatement.
    return "UPDATE `StringBean` SET `id`=?,`key`=?,`str`=?,`userId`=?,`date`=?,`pageNo`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StringBean` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`StringBean`";
  }
}
