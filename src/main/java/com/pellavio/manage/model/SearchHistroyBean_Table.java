/*
 * Maps SearchHistroyBean objects to and from the SQLite table `SearchHistroyBean` for DBFlow,
 * which calls these methods while saving, updating, deleting and loading. The table has two
 * columns: an autoincrementing integer primary key id and a text key. Inserts leave id out so
 * SQLite assigns it, and updateAutoIncrement writes the new id back into the model. Every bind
 * method must fill placeholders in the same order as its matching SQL string, so a column change
 * means editing the properties, binds, cursor load and queries together.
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

public final class SearchHistroyBean_Table extends ModelAdapter<SearchHistroyBean> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id =  new Property<Integer>(SearchHistroyBean.class, "id");

  /**
   * Text column for the bean's key; it has no unique constraint, so the same key can be stored in
   * several rows.
   */
  public static final Property<String> key =  new Property<String>(SearchHistroyBean.class, "key");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,key};

  public SearchHistroyBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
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
  public final SearchHistroyBean newInstance() {
    return new SearchHistroyBean();
  }

  /**
   * Quotes the name with backticks first if needed, so "id" and "`id`" both return id; any other
   * name throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`key`": {
        return key;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Writes the key SQLite generated on insert back into the model.
   */
  @Override
  public final void updateAutoIncrement(SearchHistroyBean model, Number id) {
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
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves id out so that an insert lets SQLite choose it.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, SearchHistroyBean model) {
    values.put("`key`", model.key);
  }

  /**
   * Adds id to the insert values for writes that must keep the existing key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, SearchHistroyBean model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Binds key at placeholder start + 1: start 0 fills the single placeholder of the insert query,
   * and start 1 fills the second placeholder of the compiled query.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      SearchHistroyBean model, int start) {
    statement.bindStringOrNull(1 + start, model.key);
  }

  /**
   * Binds id at 1 and then key at 2, matching the column order of the compiled insert query.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchHistroyBean model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Placeholders 1 and 2 are the SET values and 3 is the WHERE id, so the same id is bound twice
   * and the key is rewritten to itself.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchHistroyBean model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.key);
    statement.bindLong(3, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchHistroyBean model) {
    statement.bindLong(1, model.id);
  }

  /**
   * Missing or null columns fall back to the cursor's defaults instead of throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchHistroyBean model) {
    model.id = cursor.getIntOrDefault("id");
    model.key = cursor.getStringOrDefault("key");
  }

  /**
   * An id of 0 or less marks a bean that was never inserted, so no query runs and false is
   * returned; otherwise it counts rows with that id.
   */
  @Override
  public final boolean exists(SearchHistroyBean model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(SearchHistroyBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchHistroyBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * IF NOT EXISTS leaves an existing table as it is, so column changes are not applied to it by
   * this statement.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SearchHistroyBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT)";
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
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchHistroyBean` SET `id`=?,`key`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchHistroyBean` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<SearchHistroyBean> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SearchHistroyBean>();
  }
}
