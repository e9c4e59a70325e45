/*
 * Maps UploadTicketNewBean to the SQLite table `UploadTicketNewBean` for DBFlow. The static
 * Property fields name each column for typed queries. The bind methods copy model fields into
 * ContentValues or into prepared-statement placeholders, and loadFromCursor copies a result row
 * back into a model. The integer `_id` column is an AUTOINCREMENT primary key: the insert paths
 * leave it out so SQLite assigns it, while the compiled, update and delete statements find a row
 * by it. Each bind method's placeholder order must match the SQL string it pairs with further
 * down.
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

public final class UploadTicketNewBean_Table extends ModelAdapter<UploadTicketNewBean> {

  /**
   * Primary Key
   */
  public static final Property<Integer> _id = new Property<Integer>(UploadTicketNewBean.class, "_id");

  public static final Property<String> id = new Property<String>(UploadTicketNewBean.class, "id");

  public static final Property<Integer> type = new Property<Integer>(UploadTicketNewBean.class, "type");

  public static final Property<String> ticketCodeId = new Property<String>(UploadTicketNewBean.class, "ticketCodeId");

  public static final Property<String> activityId = new Property<String>(UploadTicketNewBean.class, "activityId");

  public static final Property<String> telephone = new Property<String>(UploadTicketNewBean.class, "telephone");

  public static final Property<String> source = new Property<String>(UploadTicketNewBean.class, "source");

  public static final Property<Integer> checked = new Property<Integer>(UploadTicketNewBean.class, "checked");

  public static final Property<Long> checkTime = new Property<Long>(UploadTicketNewBean.class, "checkTime");

  public static final Property<String> orderId = new Property<String>(UploadTicketNewBean.class, "orderId");

  public static final Property<Integer> userId = new Property<Integer>(UploadTicketNewBean.class, "userId");

  /**
   * Column order matches the create and compiled-insert statements, with `_id` first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id, id, type, ticketCodeId, activityId, telephone, source, checked, checkTime, orderId, userId};

  public UploadTicketNewBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UploadTicketNewBean> getModelClass() {
    return UploadTicketNewBean.class;
  }

  @Override
  public final UploadTicketNewBean newInstance() {
    return new UploadTicketNewBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps an unquoted name in backticks, so both "type" and "`type`" reach the
    // same case; any name not listed throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`type`": {
        return type;
      }
      case "`activityId`": {
        return activityId;
      }
      case "`checkTime`": {
        return checkTime;
      }
      case "`ticketCodeId`": {
        return ticketCodeId;
      }
      case "`orderId`": {
        return orderId;
      }
      case "`userId`": {
        return userId;
      }
      case "`checked`": {
        return checked;
      }
      case "`id`": {
        return id;
      }
      case "`_id`": {
        return _id;
      }
      case "`source`": {
        return source;
      }
      case "`telephone`": {
        return telephone;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UploadTicketNewBean model, Number id) {
    // Receives the key SQLite generated for a new row; intValue narrows the Number to fit the int
    // field.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UploadTicketNewBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final ModelSaver<UploadTicketNewBean> createSingleModelSaver() {
    // AutoIncrementModelSaver writes the generated key back into the model through
    // updateAutoIncrement after an insert.
    return new AutoIncrementModelSaver<UploadTicketNewBean>();
  }

  @Override
  public final String getTableName() {
    return "`UploadTicketNewBean`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UploadTicketNewBean model) {
    // `_id` is left out so the AUTOINCREMENT column assigns it; keys carry backticks to match the
    // quoted column names used in the SQL strings.
    values.put("`id`", model.getId());
    values.put("`type`", model.getType());
    values.put("`ticketCodeId`", model.getTicketCodeId());
    values.put("`activityId`", model.getActivityId());
    values.put("`telephone`", model.getTelephone());
    values.put("`source`", model.getSource());
    values.put("`checked`", model.getChecked());
    values.put("`checkTime`", model.getCheckTime());
    values.put("`orderId`", model.getOrderId());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, UploadTicketNewBean model) {
    // Puts `_id` first, then reuses the insert values, which gives all eleven columns.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UploadTicketNewBean model, int start) {
    // Indices are 1-based plus start; with start 0 they fill the ten placeholders of
    // getInsertStatementQuery. bindStringOrNull turns a null String into SQL NULL.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindLong(2 + start, model.getType());
    statement.bindStringOrNull(3 + start, model.getTicketCodeId());
    statement.bindStringOrNull(4 + start, model.getActivityId());
    statement.bindStringOrNull(5 + start, model.getTelephone());
    statement.bindStringOrNull(6 + start, model.getSource());
    statement.bindLong(7 + start, model.getChecked());
    statement.bindLong(8 + start, model.getCheckTime());
    statement.bindStringOrNull(9 + start, model.getOrderId());
    statement.bindLong(10 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UploadTicketNewBean model) {
    // Binds `_id` to slot 1 and calls the insert binder with start 1, shifting the other ten
    // fields to slots 2–11 so they match the eleven placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UploadTicketNewBean model) {
    // Slot 1 sets `_id` in the SET list and slot 12 repeats it for the WHERE clause of
    // getUpdateStatementQuery; dropping either leaves a placeholder unbound.
    statement.bindLong(1, model._id);
    statement.bindStringOrNull(2, model.getId());
    statement.bindLong(3, model.getType());
    statement.bindStringOrNull(4, model.getTicketCodeId());
    statement.bindStringOrNull(5, model.getActivityId());
    statement.bindStringOrNull(6, model.getTelephone());
    statement.bindStringOrNull(7, model.getSource());
    statement.bindLong(8, model.getChecked());
    statement.bindLong(9, model.getCheckTime());
    statement.bindStringOrNull(10, model.getOrderId());
    statement.bindLong(11, model.getUserId());
    statement.bindLong(12, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UploadTicketNewBean model) {
    // The only placeholder is the `_id` in the WHERE clause of getDeleteStatementQuery.
    statement.bindLong(1, model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UploadTicketNewBean model) {
    // The OrDefault reads return 0 or null when a column is absent from the cursor or holds NULL,
    // so a partial projection still loads without throwing.
    model._id = cursor.getIntOrDefault("_id");
    model.setId(cursor.getStringOrDefault("id"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setTicketCodeId(cursor.getStringOrDefault("ticketCodeId"));
    model.setActivityId(cursor.getStringOrDefault("activityId"));
    model.setTelephone(cursor.getStringOrDefault("telephone"));
    model.setSource(cursor.getStringOrDefault("source"));
    model.setChecked(cursor.getIntOrDefault("checked"));
    model.setCheckTime(cursor.getLongOrDefault("checkTime"));
    model.setOrderId(cursor.getStringOrDefault("orderId"));
    model.setUserId(cursor.getIntOrDefault("userId"));
  }

  @Override
  public final boolean exists(UploadTicketNewBean model, DatabaseWrapper wrapper) {
    // A model whose _id is zero or less counts as missing without any query; otherwise a count of
    // rows matching its `_id` decides.
    return model._id > 0 && SQLite.selectCountOf()
    .from(UploadTicketNewBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UploadTicketNewBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are identified by `_id` alone, so the String id column plays no part in lookups through
    // this adapter.
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from handing out the key of a deleted row again.
    return "CREATE TABLE IF NOT EXISTS `UploadTicketNewBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `type` INTEGER, `ticketCodeId` TEXT, `activityId` TEXT, `telephone` TEXT, `source` TEXT, `checked` INTEGER, `checkTime` INTEGER, `orderId` TEXT, `userId` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Ten placeholders, in the order bindToInsertStatement fills them; `_id` is absent so SQLite
    // generates it.
    return "INSERT INTO `UploadTicketNewBean`(`id`,`type`,`ticketCodeId`,`activityId`,`telephone`,`source`,`checked`,`checkTime`,`orderId`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven columns including `_id`, used when the key is bound explicitly by bindToStatement.
    return "INSERT INTO `UploadTicketNewBean`(`_id`,`id`,`type`,`ticketCodeId`,`activityId`,`telephone`,`source`,`checked`,`checkTime`,`orderId`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UploadTicketNewBean` SET `_id`=?,`id`=?,`type`=?,`ticketCodeId`=?,`activityId`=?,`telephone`=?,`source`=?,`checked`=?,`checkTime`=?,`orderId`=?,`userId`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UploadTicketNewBean` WHERE `_id`=?";
  }
}
