/*
 * Maps TicketItemBean objects to and from rows of the TicketItemBean SQLite table for DBFlow's
 * ModelAdapter. Writes take one of two routes: ContentValues through bindToContentValues and
 * bindToInsertValues, or a prepared statement through bindToStatement and bindToInsertStatement.
 * In each route, one variant includes the auto-increment _id column and the other leaves it out so
 * the database picks the key. Reads go through loadFromCursor, which fills the model one field at
 * a time by column name. The _id field ties these together: exists and getPrimaryConditionClause
 * match on it, and updateAutoIncrement writes it back after an insert.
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

/**
 * This is generated code. Please do not modify and instead use the annotations
 * provided by dbflow in your DatabaseModel.
 */
public final class TicketItemBean_Adapter extends ModelAdapter<TicketItemBean> {
  /**
   * The holder argument is accepted but not stored or used by this constructor's body.
   */
  public TicketItemBean_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<TicketItemBean> getModelClass() {
    return TicketItemBean.class;
  }

  @Override
  public final String getTableName() {
    return "`TicketItemBean`";
  }

  @Override
  public final void updateAutoIncrement(TicketItemBean model, Number id) {
    // Receives the row id the database assigned; intValue narrows it to int, so an id beyond the
    // int range would wrap.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(TicketItemBean model) {
    // Boxes the int _id; exists treats an id of 0 or below as not stored, so a model that has not
    // been given a key reports 0 here.
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Column list comes from TicketItemBean_Table, and that class owns the names and order.
    return TicketItemBean_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TicketItemBean model) {
    // Puts columns in the same order as getInsertStatementQuery, without _id. Each String column
    // gets a null check and is stored as SQL NULL when absent. The numeric columns are written
    // with no null check.
    if (model.activityId != null) {
      values.put(TicketItemBean_Table.activityId.getCursorKey(), model.activityId);
    } else {
      values.putNull(TicketItemBean_Table.activityId.getCursorKey());
    }
    // amount goes into the REAL column as a floating-point value.
    values.put(TicketItemBean_Table.amount.getCursorKey(), model.amount);
    if (model.ticketName != null) {
      values.put(TicketItemBean_Table.ticketName.getCursorKey(), model.ticketName);
    } else {
      values.putNull(TicketItemBean_Table.ticketName.getCursorKey());
    }
    values.put(TicketItemBean_Table.noCheckCount.getCursorKey(), model.noCheckCount);
    if (model.ticketCode != null) {
      values.put(TicketItemBean_Table.ticketCode.getCursorKey(), model.ticketCode);
    } else {
      values.putNull(TicketItemBean_Table.ticketCode.getCursorKey());
    }
    values.put(TicketItemBean_Table.orderTime.getCursorKey(), model.orderTime);
    values.put(TicketItemBean_Table.checkCount.getCursorKey(), model.checkCount);
    // checked is copied as a number, not converted from a boolean, and loadFromCursor reads it
    // back with getInt.
    values.put(TicketItemBean_Table.checked.getCursorKey(), model.checked);
    if (model.telephone != null) {
      values.put(TicketItemBean_Table.telephone.getCursorKey(), model.telephone);
    } else {
      values.putNull(TicketItemBean_Table.telephone.getCursorKey());
    }
    if (model.orderId != null) {
      values.put(TicketItemBean_Table.orderId.getCursorKey(), model.orderId);
    } else {
      values.putNull(TicketItemBean_Table.orderId.getCursorKey());
    }
    values.put(TicketItemBean_Table.checkTime.getCursorKey(), model.checkTime);
    values.put(TicketItemBean_Table.type.getCursorKey(), model.type);
    if (model.source != null) {
      values.put(TicketItemBean_Table.source.getCursorKey(), model.source);
    } else {
      values.putNull(TicketItemBean_Table.source.getCursorKey());
    }
    if (model.id != null) {
      values.put(TicketItemBean_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(TicketItemBean_Table.id.getCursorKey());
    }
    values.put(TicketItemBean_Table.userId.getCursorKey(), model.userId);
  }

  @Override
  public final void bindToContentValues(ContentValues values, TicketItemBean model) {
    // Writing _id first makes the stored row keep the model's own key instead of letting
    // AUTOINCREMENT choose one; the other fields are then added by bindToInsertValues.
    values.put(TicketItemBean_Table._id.getCursorKey(), model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TicketItemBean model,
      int start) {
    // Slots are 1-based offsets from start. With start 0, activityId binds to slot 1 and userId to
    // slot 15, matching the 15 placeholders of getInsertStatementQuery. With start 1 they move to
    // 2 through 16, after _id.
    if (model.activityId != null) {
      statement.bindString(start + 1, model.activityId);
    } else {
      statement.bindNull(start + 1);
    }
    // bindDouble keeps the fractional part of amount for the REAL column. The long and int fields
    // below all go through bindLong.
    statement.bindDouble(start + 2, model.amount);
    if (model.ticketName != null) {
      statement.bindString(start + 3, model.ticketName);
    } else {
      statement.bindNull(start + 3);
    }
    statement.bindLong(start + 4, model.noCheckCount);
    if (model.ticketCode != null) {
      statement.bindString(start + 5, model.ticketCode);
    } else {
      statement.bindNull(start + 5);
    }
    statement.bindLong(start + 6, model.orderTime);
    statement.bindLong(start + 7, model.checkCount);
    statement.bindLong(start + 8, model.checked);
    if (model.telephone != null) {
      statement.bindString(start + 9, model.telephone);
    } else {
      statement.bindNull(start + 9);
    }
    if (model.orderId != null) {
      statement.bindString(start + 10, model.orderId);
    } else {
      statement.bindNull(start + 10);
    }
    statement.bindLong(start + 11, model.checkTime);
    statement.bindLong(start + 12, model.type);
    if (model.source != null) {
      statement.bindString(start + 13, model.source);
    } else {
      statement.bindNull(start + 13);
    }
    if (model.id != null) {
      statement.bindString(start + 14, model.id);
    } else {
      statement.bindNull(start + 14);
    }
    statement.bindLong(start + 15, model.userId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TicketItemBean model) {
    // _id takes slot 1, and passing start 1 moves every other field one slot right, giving the
    // 16-column order of getCompiledStatementQuery.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out _id so SQLite's AUTOINCREMENT assigns it. The column order here must stay in step
    // with bindToInsertStatement and bindToInsertValues, or values land in the wrong columns.
    return "INSERT INTO `TicketItemBean`(`activityId`,`amount`,`ticketName`,`noCheckCount`,`ticketCode`,`orderTime`,`checkCount`,`checked`,`telephone`,`orderId`,`checkTime`,`type`,`source`,`id`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the insert query but with _id as the first of 16 columns, paired with
    // bindToStatement.
    return "INSERT INTO `TicketItemBean`(`_id`,`activityId`,`amount`,`ticketName`,`noCheckCount`,`ticketCode`,`orderTime`,`checkCount`,`checked`,`telephone`,`orderId`,`checkTime`,`type`,`source`,`id`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this do nothing when the table is already present, so a column added to
    // this statement does not appear in an existing database through this query.
    return "CREATE TABLE IF NOT EXISTS `TicketItemBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`activityId` TEXT,`amount` REAL,`ticketName` TEXT,`noCheckCount` INTEGER,`ticketCode` TEXT,`orderTime` INTEGER,`checkCount` INTEGER,`checked` INTEGER,`telephone` TEXT,`orderId` TEXT,`checkTime` INTEGER,`type` INTEGER,`source` TEXT,`id` TEXT,`userId` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, TicketItemBean model) {
    // Each column is found by name, so a cursor with only some columns still works. A missing
    // column (index -1) or an SQL NULL resets the field to 0 or null rather than leaving an
    // earlier value in place.
    int index__id = cursor.getColumnIndex("_id");
    if (index__id != -1 && !cursor.isNull(index__id)) {
      model._id = cursor.getInt(index__id);
    } else {
      model._id = 0;
    }
    int indexactivityId = cursor.getColumnIndex("activityId");
    if (indexactivityId != -1 && !cursor.isNull(indexactivityId)) {
      model.activityId = cursor.getString(indexactivityId);
    } else {
      model.activityId = null;
    }
    int indexamount = cursor.getColumnIndex("amount");
    if (indexamount != -1 && !cursor.isNull(indexamount)) {
      model.amount = cursor.getDouble(indexamount);
    } else {
      model.amount = 0;
    }
    int indexticketName = cursor.getColumnIndex("ticketName");
    if (indexticketName != -1 && !cursor.isNull(indexticketName)) {
      model.ticketName = cursor.getString(indexticketName);
    } else {
      model.ticketName = null;
    }
    int indexnoCheckCount = cursor.getColumnIndex("noCheckCount");
    if (indexnoCheckCount != -1 && !cursor.isNull(indexnoCheckCount)) {
      model.noCheckCount = cursor.getInt(indexnoCheckCount);
    } else {
      model.noCheckCount = 0;
    }
    int indexticketCode = cursor.getColumnIndex("ticketCode");
    if (indexticketCode != -1 && !cursor.isNull(indexticketCode)) {
      model.ticketCode = cursor.getString(indexticketCode);
    } else {
      model.ticketCode = null;
    }
    int indexorderTime = cursor.getColumnIndex("orderTime");
    if (indexorderTime != -1 && !cursor.isNull(indexorderTime)) {
      // orderTime is read with getLong, so values past the int range keep their full width.
      model.orderTime = cursor.getLong(indexorderTime);
    } else {
      model.orderTime = 0;
    }
    int indexcheckCount = cursor.getColumnIndex("checkCount");
    if (indexcheckCount != -1 && !cursor.isNull(indexcheckCount)) {
      model.checkCount = cursor.getInt(indexcheckCount);
    } else {
      model.checkCount = 0;
    }
    int indexchecked = cursor.getColumnIndex("checked");
    if (indexchecked != -1 && !cursor.isNull(indexchecked)) {
      model.checked = cursor.getInt(indexchecked);
    } else {
      model.checked = 0;
    }
    int indextelephone = cursor.getColumnIndex("telephone");
    if (indextelephone != -1 && !cursor.isNull(indextelephone)) {
      model.telephone = cursor.getString(indextelephone);
    } else {
      model.telephone = null;
    }
    int indexorderId = cursor.getColumnIndex("orderId");
    if (indexorderId != -1 && !cursor.isNull(indexorderId)) {
      model.orderId = cursor.getString(indexorderId);
    } else {
      model.orderId = null;
    }
    int indexcheckTime = cursor.getColumnIndex("checkTime");
    if (indexcheckTime != -1 && !cursor.isNull(indexcheckTime)) {
      model.checkTime = cursor.getLong(indexcheckTime);
    } else {
      model.checkTime = 0;
    }
    int indextype = cursor.getColumnIndex("type");
    if (indextype != -1 && !cursor.isNull(indextype)) {
      model.type = cursor.getInt(indextype);
    } else {
      model.type = 0;
    }
    int indexsource = cursor.getColumnIndex("source");
    if (indexsource != -1 && !cursor.isNull(indexsource)) {
      model.source = cursor.getString(indexsource);
    } else {
      model.source = null;
    }
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getString(indexid);
    } else {
      model.id = null;
    }
    int indexuserId = cursor.getColumnIndex("userId");
    if (indexuserId != -1 && !cursor.isNull(indexuserId)) {
      model.userId = cursor.getInt(indexuserId);
    } else {
      model.userId = 0;
    }
  }

  @Override
  public final boolean exists(TicketItemBean model, DatabaseWrapper wrapper) {
    // Skips the query when _id is 0 or negative. Otherwise it runs SELECT COUNT(*) with the key
    // clause: a model with _id 7 exists only if a row with _id = 7 is found.
    return model._id > 0 && new Select(Method.count()).from(TicketItemBean.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(TicketItemBean model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only _id identifies a row; the separate String column id plays no part in these lookups.
    clause.and(TicketItemBean_Table._id.eq(model._id));
    return clause;
  }

  @Override
  public final TicketItemBean newInstance() {
    // Relies on TicketItemBean having a no-argument constructor.
    return new TicketItemBean();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Name-to-property lookup is handed to TicketItemBean_Table, and that class decides what an
    // unknown name does.
    return TicketItemBean_Table.getProperty(columnName);
  }
}
