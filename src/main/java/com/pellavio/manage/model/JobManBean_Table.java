/*
 * Maps the JobManBean model onto a SQLite table for the DBFlow ORM. The static Property fields
 * name its nine columns. The bind methods copy model fields into ContentValues or into positional
 * statement parameters, and loadFromCursor copies a result row back into a model. The row key is
 * the integer _id column, which SQLite assigns on insert, so the insert paths leave it out.
 * Updates, deletes and exists find the row by _id alone, so every other column, including the
 * string column named id, is plain data.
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

public final class JobManBean_Table extends ModelAdapter<JobManBean> {

  /**
   * Primary Key
   */
  public static final Property<Integer> _id = new Property<>(JobManBean.class, "_id");

  public static final Property<String> userId = new Property<>(JobManBean.class, "userId");

  public static final Property<String> id = new Property<>(JobManBean.class, "id");

  public static final Property<String> name = new Property<>(JobManBean.class, "name");

  public static final Property<String> telephone = new Property<>(JobManBean.class, "telephone");

  public static final Property<String> areaCode = new Property<>(JobManBean.class, "areaCode");

  public static final Property<String> remarks = new Property<>(JobManBean.class, "remarks");

  public static final Property<String> avatar = new Property<>(JobManBean.class, "avatar");

  public static final Property<String> permitActivityList = new Property<>(JobManBean.class, "permitActivityList");

  /**
   * Column order matches the creation query and the compiled insert statement, with _id first.
   * getAllColumnProperties returns this same array instance to every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {_id,userId,id,name,telephone,areaCode,remarks,avatar,permitActivityList};

  public JobManBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<JobManBean> getModelClass() {
    return JobManBean.class;
  }

  @Override
  public final JobManBean newInstance() {
    return new JobManBean();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "telephone" and "`telephone`" reach
    // the "`telephone`" case. Java string switches are case-sensitive, so any other spelling or
    // case falls through to the exception.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`_id`": {
        return _id;
      }
      case "`userId`": {
        return userId;
      }
      case "`id`": {
        return id;
      }
      case "`name`": {
        // Qualified with the class name because the method parameter called name hides the static
        // column field.
        return JobManBean_Table.name;
      }
      case "`telephone`": {
        return telephone;
      }
      case "`areaCode`": {
        return areaCode;
      }
      case "`remarks`": {
        return remarks;
      }
      case "`avatar`": {
        return JobManBean_Table.avatar;
      }
      case "`permitActivityList`": {
        return permitActivityList;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(JobManBean model, Number id) {
    // Receives the row id produced by an insert. intValue narrows it to fit the int field, so an
    // id above Integer.MAX_VALUE would not be kept intact.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(JobManBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final String getTableName() {
    return "`JobManBean`";
  }

  @Override
  public final ModelSaver<JobManBean> createSingleModelSaver() {
    // Inserts go through AutoIncrementModelSaver, which passes the generated row id back to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<JobManBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, JobManBean model) {
    // Leaves _id out so SQLite assigns the next key. Each key is the backtick-quoted column name,
    // matching the quoting in the SQL strings below.
    contentValues.put("`userId`", model.userId);
    contentValues.put("`id`", model.id);
    contentValues.put("`name`", model.name);
    contentValues.put("`telephone`", model.telephone);
    contentValues.put("`areaCode`", model.areaCode);
    contentValues.put("`remarks`", model.remarks);
    contentValues.put("`avatar`", model.avatar);
    contentValues.put("`permitActivityList`", model.permitActivityList);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, JobManBean model) {
    // Adds the current _id ahead of the other eight columns. An _id of 0 is written as 0 rather
    // than left for SQLite to choose.
    contentValues.put("`_id`", Integer.valueOf(model._id));
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, JobManBean model, int start) {
    // Placeholder positions are shifted by start. With start 0 the eight values fill positions 1
    // to 8 of the insert query; with start 1 they fill positions 2 to 9, after _id.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindStringOrNull(2 + start, model.id);
    statement.bindStringOrNull(3 + start, model.name);
    statement.bindStringOrNull(4 + start, model.telephone);
    statement.bindStringOrNull(5 + start, model.areaCode);
    statement.bindStringOrNull(6 + start, model.remarks);
    statement.bindStringOrNull(7 + start, model.avatar);
    statement.bindStringOrNull(8 + start, model.permitActivityList);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, JobManBean model) {
    // Position 1 is _id in the compiled insert query, so the remaining columns are bound with an
    // offset of 1.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, JobManBean model) {
    // The update query has ten placeholders: positions 1 to 9 are the SET values and position 10
    // is the WHERE key. _id is therefore bound twice and keeps its value, while every other column
    // is overwritten, null strings included.
    statement.bindLong(1, model._id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindStringOrNull(3, model.id);
    statement.bindStringOrNull(4, model.name);
    statement.bindStringOrNull(5, model.telephone);
    statement.bindStringOrNull(6, model.areaCode);
    statement.bindStringOrNull(7, model.remarks);
    statement.bindStringOrNull(8, model.avatar);
    statement.bindStringOrNull(9, model.permitActivityList);
    statement.bindLong(10, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, JobManBean model) {
    // The only placeholder is the WHERE _id of the delete query.
    statement.bindLong(1, model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, JobManBean model) {
    // Each column is read by name, so the order of columns in the query's result does not matter.
    model._id = cursor.getIntOrDefault("_id");
    model.userId = cursor.getStringOrDefault("userId");
    model.id = cursor.getStringOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
    model.telephone = cursor.getStringOrDefault("telephone");
    model.areaCode = cursor.getStringOrDefault("areaCode");
    model.remarks = cursor.getStringOrDefault("remarks");
    model.avatar = cursor.getStringOrDefault("avatar");
    model.permitActivityList = cursor.getStringOrDefault("permitActivityList");
  }

  @Override
  public final boolean exists(JobManBean model, DatabaseWrapper wrapper) {
    // The _id > 0 test short-circuits. A model with _id 0 or less reports false without running
    // the count query, since SQLite AUTOINCREMENT keys start at 1.
    return model._id > 0 && SQLite.selectCountOf()
    .from(JobManBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(JobManBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only _id goes into the clause, matching the WHERE of the update and delete queries.
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched. Every column except _id is nullable TEXT.
    return "CREATE TABLE IF NOT EXISTS `JobManBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `id` TEXT, `name` TEXT, `telephone` TEXT, `areaCode` TEXT, `remarks` TEXT, `avatar` TEXT, `permitActivityList` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has eight placeholders, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `JobManBean`(`userId`,`id`,`name`,`telephone`,`areaCode`,`remarks`,`avatar`,`permitActivityList`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has nine placeholders with _id first, filled by bindToStatement.
    return "INSERT INTO `JobManBean`(`_id`,`userId`,`id`,`name`,`telephone`,`areaCode`,`remarks`,`avatar`,`permitActivityList`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `JobManBean` SET `_id`=?,`userId`=?,`id`=?,`name`=?,`telephone`=?,`areaCode`=?,`remarks`=?,`avatar`=?,`permitActivityList`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `JobManBean` WHERE `_id`=?";
  }
}
