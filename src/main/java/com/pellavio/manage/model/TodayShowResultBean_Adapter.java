/*
 * Maps TodayShowResultBean objects to and from rows of the `TodayShowResultBean` SQLite table for
 * the raizlabs DBFlow ORM. Writes go through either ContentValues or a prepared DatabaseStatement,
 * and reads fill an existing instance from a Cursor by column name. The auto-increment `_id`
 * column is handled apart from the other fourteen columns: the insert paths leave it out so SQLite
 * assigns it, and the full-row paths bind it first and then reuse the insert binding. The column
 * order in the two INSERT strings must match the positional binding in bindToInsertStatement.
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
 * The ORM calls these overrides; `_id` is the only key used by updateAutoIncrement, exists and
 * getPrimaryConditionClause.
 */
public final class TodayShowResultBean_Adapter extends ModelAdapter<TodayShowResultBean> {
  public TodayShowResultBean_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<TodayShowResultBean> getModelClass() {
    return TodayShowResultBean.class;
  }

  @Override
  public final String getTableName() {
    return "`TodayShowResultBean`";
  }

  @Override
  public final void updateAutoIncrement(TodayShowResultBean model, Number id) {
    // Stores the new row id into the int field by narrowing the Number with intValue().
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(TodayShowResultBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike getTableName, which returns a backtick-quoted name.
    return "_id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return TodayShowResultBean_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      TodayShowResultBean model) {
    // Null reference fields are written as an explicit NULL rather than left out, so every non-key
    // column has a key in the ContentValues.
    if (model.activityCode != null) {
      values.put(TodayShowResultBean_Table.activityCode.getCursorKey(), model.activityCode);
    } else {
      values.putNull(TodayShowResultBean_Table.activityCode.getCursorKey());
    }

    if (model.id != null) {
      values.put(TodayShowResultBean_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(TodayShowResultBean_Table.id.getCursorKey());
    }

    if (model.sequence != null) {
      values.put(TodayShowResultBean_Table.sequence.getCursorKey(), model.sequence);
    } else {
      values.putNull(TodayShowResultBean_Table.sequence.getCursorKey());
    }

    if (model.siteName != null) {
      values.put(TodayShowResultBean_Table.siteName.getCursorKey(), model.siteName);
    } else {
      values.putNull(TodayShowResultBean_Table.siteName.getCursorKey());
    }

    if (model.title != null) {
      values.put(TodayShowResultBean_Table.title.getCursorKey(), model.title);
    } else {
      values.putNull(TodayShowResultBean_Table.title.getCursorKey());
    }

    if (model.performerName != null) {
      values.put(TodayShowResultBean_Table.performerName.getCursorKey(), model.performerName);
    } else {
      values.putNull(TodayShowResultBean_Table.performerName.getCursorKey());
    }

    if (model.poster != null) {
      values.put(TodayShowResultBean_Table.poster.getCursorKey(), model.poster);
    } else {
      values.putNull(TodayShowResultBean_Table.poster.getCursorKey());
    }

    // Primitive fields have no null case and are always written, so an unset number is stored as
    // 0.
    values.put(TodayShowResultBean_Table.ticketSellCount.getCursorKey(), model.ticketSellCount);
    values.put(TodayShowResultBean_Table.showStartDate.getCursorKey(), model.showStartDate);
    values.put(TodayShowResultBean_Table.showEndDate.getCursorKey(), model.showEndDate);
    values.put(TodayShowResultBean_Table.userId.getCursorKey(), model.userId);
    values.put(TodayShowResultBean_Table.date.getCursorKey(), model.date);
    // The boolean is stored as an integer; true becomes 1 and false becomes 0, matching the
    // INTEGER column type in getCreationQuery.
    values.put(TodayShowResultBean_Table.isDown.getCursorKey(), model.isDown ? 1 : 0);
    if (model.ticketDetailsString != null) {
      values.put(TodayShowResultBean_Table.ticketDetailsString.getCursorKey(), model.ticketDetailsString);
    } else {
      values.putNull(TodayShowResultBean_Table.ticketDetailsString.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, TodayShowResultBean model) {
    // Puts `_id` and then delegates to bindToInsertValues, so these values cover all fifteen
    // columns, while the insert form covers only fourteen.
    values.put(TodayShowResultBean_Table._id.getCursorKey(), model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      TodayShowResultBean model, int start) {
    // Placeholder positions are start + 1 to start + 14. With start 0 they fill ?1 to ?14 of
    // getInsertStatementQuery. With start 1, from bindToStatement, they fill ?2 to ?15, after
    // `_id`.
    if (model.activityCode != null) {
      statement.bindString(start + 1, model.activityCode);
    } else {
      statement.bindNull(start + 1);
    }

    if (model.id != null) {
      statement.bindString(start + 2, model.id);
    } else {
      statement.bindNull(start + 2);
    }

    if (model.sequence != null) {
      statement.bindString(start + 3, model.sequence);
    } else {
      statement.bindNull(start + 3);
    }

    if (model.siteName != null) {
      statement.bindString(start + 4, model.siteName);
    } else {
      statement.bindNull(start + 4);
    }

    if (model.title != null) {
      statement.bindString(start + 5, model.title);
    } else {
      statement.bindNull(start + 5);
    }

    if (model.performerName != null) {
      statement.bindString(start + 6, model.performerName);
    } else {
      statement.bindNull(start + 6);
    }

    if (model.poster != null) {
      statement.bindString(start + 7, model.poster);
    } else {
      statement.bindNull(start + 7);
    }

    // The int fields ticketSellCount and userId are widened to long here; loadFromCursor reads
    // them back with getInt.
    statement.bindLong(start + 8, model.ticketSellCount);
    statement.bindLong(start + 9, model.showStartDate);
    statement.bindLong(start + 10, model.showEndDate);
    statement.bindLong(start + 11, model.userId);
    statement.bindLong(start + 12, model.date);
    // Same 1/0 encoding of isDown as in bindToInsertValues, so both write paths store the same
    // value.
    statement.bindLong(start + 13, model.isDown ? 1 : 0);
    if (model.ticketDetailsString != null) {
      statement.bindString(start + 14, model.ticketDetailsString);
    } else {
      statement.bindNull(start + 14);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TodayShowResultBean model) {
    // Position 1 holds `_id`, the first column of getCompiledStatementQuery. Passing start 1
    // shifts the remaining fields one slot, so activityCode goes to position 2.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has fourteen columns and fourteen placeholders and no `_id`, so SQLite picks the key.
    // Reordering these columns would require changing the offsets in bindToInsertStatement to
    // match.
    return "INSERT INTO `TodayShowResultBean`(`activityCode`,`id`,`sequence`,`siteName`,`title`,`performerName`,`poster`,`ticketSellCount`,`showStartDate`,`showEndDate`,`userId`,`date`,`isDown`,`ticketDetailsString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has the same column list with `_id` first, giving fifteen placeholders; it is filled by
    // bindToStatement.
    return "INSERT INTO `TodayShowResultBean`(`_id`,`activityCode`,`id`,`sequence`,`siteName`,`title`,`performerName`,`poster`,`ticketSellCount`,`showStartDate`,`showEndDate`,`userId`,`date`,`isDown`,`ticketDetailsString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the call harmless when the table already exists. The AUTOINCREMENT key
    // is the value that updateAutoIncrement later copies back into the model.
    return "CREATE TABLE IF NOT EXISTS `TodayShowResultBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`activityCode` TEXT,`id` TEXT,`sequence` TEXT,`siteName` TEXT,`title` TEXT,`performerName` TEXT,`poster` TEXT,`ticketSellCount` INTEGER,`showStartDate` INTEGER,`showEndDate` INTEGER,`userId` INTEGER,`date` INTEGER,`isDown` INTEGER,`ticketDetailsString` TEXT);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, TodayShowResultBean model) {
    // Each column is looked up by name, so a cursor from a narrower projection still works. A
    // missing column (index -1) or a NULL value resets the field to its default (0, null or false)
    // instead of keeping its previous value.
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model._id = cursor.getInt(index_id);
    } else {
      model._id = 0;
    }

    // String fields fall back to null, so a NULL stored by bindToInsertValues reads back as null.
    int indexactivityCode = cursor.getColumnIndex("activityCode");
    if (indexactivityCode != -1 && !cursor.isNull(indexactivityCode)) {
      model.activityCode = cursor.getString(indexactivityCode);
    } else {
      model.activityCode = null;
    }

    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getString(indexid);
    } else {
      model.id = null;
    }

    int indexsequence = cursor.getColumnIndex("sequence");
    if (indexsequence != -1 && !cursor.isNull(indexsequence)) {
      model.sequence = cursor.getString(indexsequence);
    } else {
      model.sequence = null;
    }

    int indexsiteName = cursor.getColumnIndex("siteName");
    if (indexsiteName != -1 && !cursor.isNull(indexsiteName)) {
      model.siteName = cursor.getString(indexsiteName);
    } else {
      model.siteName = null;
    }

    int indextitle = cursor.getColumnIndex("title");
    if (indextitle != -1 && !cursor.isNull(indextitle)) {
      model.title = cursor.getString(indextitle);
    } else {
      model.title = null;
    }

    int indexperformerName = cursor.getColumnIndex("performerName");
    if (indexperformerName != -1 && !cursor.isNull(indexperformerName)) {
      model.performerName = cursor.getString(indexperformerName);
    } else {
      model.performerName = null;
    }

    int indexposter = cursor.getColumnIndex("poster");
    if (indexposter != -1 && !cursor.isNull(indexposter)) {
      model.poster = cursor.getString(indexposter);
    } else {
      model.poster = null;
    }

    int indexticketSellCount = cursor.getColumnIndex("ticketSellCount");
    if (indexticketSellCount != -1 && !cursor.isNull(indexticketSellCount)) {
      // The value is read with getInt even though the column is INTEGER, so a stored value beyond
      // the int range does not come back intact.
      model.ticketSellCount = cursor.getInt(indexticketSellCount);
    } else {
      model.ticketSellCount = 0;
    }

    int indexshowStartDate = cursor.getColumnIndex("showStartDate");
    if (indexshowStartDate != -1 && !cursor.isNull(indexshowStartDate)) {
      // Date-like fields are read with getLong; an absent or NULL value gives 0, which is the same
      // value a default-constructed model writes.
      model.showStartDate = cursor.getLong(indexshowStartDate);
    } else {
      model.showStartDate = 0;
    }

    int indexshowEndDate = cursor.getColumnIndex("showEndDate");
    if (indexshowEndDate != -1 && !cursor.isNull(indexshowEndDate)) {
      model.showEndDate = cursor.getLong(indexshowEndDate);
    } else {
      model.showEndDate = 0;
    }

    int indexuserId = cursor.getColumnIndex("userId");
    if (indexuserId != -1 && !cursor.isNull(indexuserId)) {
      // userId is read with getInt, matching its int field, while the date fields beside it use
      // getLong.
      model.userId = cursor.getInt(indexuserId);
    } else {
      model.userId = 0;
    }

    int indexdate = cursor.getColumnIndex("date");
    if (indexdate != -1 && !cursor.isNull(indexdate)) {
      model.date = cursor.getLong(indexdate);
    } else {
      model.date = 0;
    }

    int indexisDown = cursor.getColumnIndex("isDown");
    if (indexisDown != -1 && !cursor.isNull(indexisDown)) {
      // Only the exact value 1 maps to true. A stored 2 or -1 reads as false, which is consistent
      // with writes that only ever store 1 or 0.
      model.isDown = cursor.getInt(indexisDown) == 1;
    } else {
      model.isDown = false;
    }

    // The last column follows the same null-to-null rule as the other text columns.
    int indexticketDetailsString = cursor.getColumnIndex("ticketDetailsString");
    if (indexticketDetailsString != -1 && !cursor.isNull(indexticketDetailsString)) {
      model.ticketDetailsString = cursor.getString(indexticketDetailsString);
    } else {
      model.ticketDetailsString = null;
    }
  }

  @Override
  public final boolean exists(TodayShowResultBean model, DatabaseWrapper wrapper) {
    // An `_id` of 0 or less, as on a never-saved model, returns false without querying the
    // database. Otherwise it counts rows whose `_id` matches, so an id of 7 with no row 7 in the
    // table gives false.
    return model._id > 0 && new Select(Method.count()).from(TodayShowResultBean.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(TodayShowResultBean model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The primary key condition uses `_id` alone; the text column `id` plays no part in identity.
    clause.and(TodayShowResultBean_Table._id.eq(model._id));
    return clause;
  }

  @Override
  public final TodayShowResultBean newInstance() {
    // The ORM fills the new instance through loadFromCursor, so a no-argument constructor is
    // needed.
    return new TodayShowResultBean();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates by column name to the companion TodayShowResultBean_Table.
    return TodayShowResultBean_Table.getProperty(name);
  }
}
