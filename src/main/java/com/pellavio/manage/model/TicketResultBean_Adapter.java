/*
 * Maps TicketResultBean objects to and from rows of the TicketResultBean table, in the same shape
 * as the item adapter. It has ContentValues and prepared-statement writers that either include or
 * leave out the auto-increment _id, a cursor reader that looks up columns by name, and key lookups
 * on _id. The field that needs converting is the boolean isCheck. It is stored in an INTEGER
 * column as 1 or 0 and read back as true only when the stored value equals 1.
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
public final class TicketResultBean_Adapter extends ModelAdapter<TicketResultBean> {
  /**
   * The holder argument is accepted but not stored or used by this constructor's body.
   */
  public TicketResultBean_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<TicketResultBean> getModelClass() {
    return TicketResultBean.class;
  }

  @Override
  public final String getTableName() {
    return "`TicketResultBean`";
  }

  @Override
  public final void updateAutoIncrement(TicketResultBean model, Number id) {
    // intValue narrows the database-assigned row id to int, so an id past the int range would
    // wrap.
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(TicketResultBean model) {
    // A value of 0 or below makes exists return false without querying.
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return TicketResultBean_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TicketResultBean model) {
    // Columns follow getInsertStatementQuery's order, without _id. String fields are null-checked
    // and stored as SQL NULL. ticketList is a single TEXT value, so any list it stands for must
    // already be encoded in that one string.
    if (model.id != null) {
      values.put(TicketResultBean_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(TicketResultBean_Table.id.getCursorKey());
    }
    values.put(TicketResultBean_Table.ticketCheckCount.getCursorKey(), model.ticketCheckCount);
    if (model.title != null) {
      values.put(TicketResultBean_Table.title.getCursorKey(), model.title);
    } else {
      values.putNull(TicketResultBean_Table.title.getCursorKey());
    }
    if (model.ticketList != null) {
      values.put(TicketResultBean_Table.ticketList.getCursorKey(), model.ticketList);
    } else {
      values.putNull(TicketResultBean_Table.ticketList.getCursorKey());
    }
    values.put(TicketResultBean_Table.ticketCount.getCursorKey(), model.ticketCount);
    if (model.poster != null) {
      values.put(TicketResultBean_Table.poster.getCursorKey(), model.poster);
    } else {
      values.putNull(TicketResultBean_Table.poster.getCursorKey());
    }
    values.put(TicketResultBean_Table.ticketSellCount.getCursorKey(), model.ticketSellCount);
    values.put(TicketResultBean_Table.showStartDate.getCursorKey(), model.showStartDate);
    // true becomes 1 and false becomes 0, because the column is INTEGER. The statement path below
    // does the same so both routes store identical values.
    values.put(TicketResultBean_Table.isCheck.getCursorKey(), model.isCheck ? 1 : 0);
    values.put(TicketResultBean_Table.userId.getCursorKey(), model.userId);
  }

  @Override
  public final void bindToContentValues(ContentValues values, TicketResultBean model) {
    // Putting _id first keeps the model's own key in the row, then the remaining ten columns
    // follow from bindToInsertValues.
    values.put(TicketResultBean_Table._id.getCursorKey(), model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TicketResultBean model,
      int start) {
    // Slots are 1-based offsets from start. With start 0, id is slot 1 and userId slot 10,
    // matching the ten placeholders of getInsertStatementQuery. With start 1 they become 2 through
    // 11.
    if (model.id != null) {
      statement.bindString(start + 1, model.id);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.ticketCheckCount);
    if (model.title != null) {
      statement.bindString(start + 3, model.title);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.ticketList != null) {
      statement.bindString(start + 4, model.ticketList);
    } else {
      statement.bindNull(start + 4);
    }
    statement.bindLong(start + 5, model.ticketCount);
    if (model.poster != null) {
      statement.bindString(start + 6, model.poster);
    } else {
      statement.bindNull(start + 6);
    }
    statement.bindLong(start + 7, model.ticketSellCount);
    statement.bindLong(start + 8, model.showStartDate);
    // Must convert isCheck exactly as bindToInsertValues does, so rows written either way read
    // back the same.
    statement.bindLong(start + 9, model.isCheck ? 1 : 0);
    statement.bindLong(start + 10, model.userId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TicketResultBean model) {
    // _id fills slot 1 and start 1 moves the rest one slot right, matching
    // getCompiledStatementQuery's 11 columns.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out _id so AUTOINCREMENT assigns it; the order must match bindToInsertStatement.
    return "INSERT INTO `TicketResultBean`(`id`,`ticketCheckCount`,`title`,`ticketList`,`ticketCount`,`poster`,`ticketSellCount`,`showStartDate`,`isCheck`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Adds _id as the first of 11 columns, paired with bindToStatement.
    return "INSERT INTO `TicketResultBean`(`_id`,`id`,`ticketCheckCount`,`title`,`ticketList`,`ticketCount`,`poster`,`ticketSellCount`,`showStartDate`,`isCheck`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this do nothing when the table exists, so it adds no columns to an
    // existing table.
    return "CREATE TABLE IF NOT EXISTS `TicketResultBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`id` TEXT,`ticketCheckCount` INTEGER,`title` TEXT,`ticketList` TEXT,`ticketCount` INTEGER,`poster` TEXT,`ticketSellCount` INTEGER,`showStartDate` INTEGER,`isCheck` INTEGER,`userId` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, TicketResultBean model) {
    // Columns are looked up by name; a missing column or SQL NULL resets the field to 0, false or
    // null instead of keeping an earlier value.
    int index__id = cursor.getColumnIndex("_id");
    if (index__id != -1 && !cursor.isNull(index__id)) {
      model._id = cursor.getInt(index__id);
    } else {
      model._id = 0;
    }
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getString(indexid);
    } else {
      model.id = null;
    }
    int indexticketCheckCount = cursor.getColumnIndex("ticketCheckCount");
    if (indexticketCheckCount != -1 && !cursor.isNull(indexticketCheckCount)) {
      model.ticketCheckCount = cursor.getInt(indexticketCheckCount);
    } else {
      model.ticketCheckCount = 0;
    }
    int indextitle = cursor.getColumnIndex("title");
    if (indextitle != -1 && !cursor.isNull(indextitle)) {
      model.title = cursor.getString(indextitle);
    } else {
      model.title = null;
    }
    int indexticketList = cursor.getColumnIndex("ticketList");
    if (indexticketList != -1 && !cursor.isNull(indexticketList)) {
      model.ticketList = cursor.getString(indexticketList);
    } else {
      model.ticketList = null;
    }
    int indexticketCount = cursor.getColumnIndex("ticketCount");
    if (indexticketCount != -1 && !cursor.isNull(indexticketCount)) {
      model.ticketCount = cursor.getInt(indexticketCount);
    } else {
      model.ticketCount = 0;
    }
    int indexposter = cursor.getColumnIndex("poster");
    if (indexposter != -1 && !cursor.isNull(indexposter)) {
      model.poster = cursor.getString(indexposter);
    } else {
      model.poster = null;
    }
    int indexticketSellCount = cursor.getColumnIndex("ticketSellCount");
    if (indexticketSellCount != -1 && !cursor.isNull(indexticketSellCount)) {
      model.ticketSellCount = cursor.getInt(indexticketSellCount);
    } else {
      model.ticketSellCount = 0;
    }
    int indexshowStartDate = cursor.getColumnIndex("showStartDate");
    if (indexshowStartDate != -1 && !cursor.isNull(indexshowStartDate)) {
      // showStartDate is read as a long, matching the LongProperty in TicketResultBean_Table.
      model.showStartDate = cursor.getLong(indexshowStartDate);
    } else {
      model.showStartDate = 0;
    }
    int indexisCheck = cursor.getColumnIndex("isCheck");
    if (indexisCheck != -1 && !cursor.isNull(indexisCheck)) {
      // Only exactly 1 reads as true. Any other number, for example 2, reads as false, as does a
      // missing or NULL column.
      model.isCheck = cursor.getInt(indexisCheck) == 1;
    } else {
      model.isCheck = false;
    }
    int indexuserId = cursor.getColumnIndex("userId");
    if (indexuserId != -1 && !cursor.isNull(indexuserId)) {
      model.userId = cursor.getInt(indexuserId);
    } else {
      model.userId = 0;
    }
  }

  @Override
  public final boolean exists(TicketResultBean model, DatabaseWrapper wrapper) {
    // No query runs for an _id of 0 or below. Otherwise a COUNT on the key clause decides, so _id
    // 3 exists only if a row with _id = 3 is found.
    return model._id > 0 && new Select(Method.count()).from(TicketResultBean.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(TicketResultBean model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key clause holds just _id; the String column id is not used to find rows.
    clause.and(TicketResultBean_Table._id.eq(model._id));
    return clause;
  }

  @Override
  public final TicketResultBean newInstance() {
    // Relies on TicketResultBean having a no-argument constructor.
    return new TicketResultBean();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return TicketResultBean_Table.getProperty(columnName);
  }
}
