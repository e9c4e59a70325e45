/*
 * Maps UserShowListBean objects to and from the `UserShowListBean` SQLite table through DBFlow's
 * ModelAdapter contract. The static Property fields name each column for query building, and the
 * bind methods copy model fields into ContentValues or numbered statement placeholders.
 * loadFromCursor copies a row back into a model, and the SQL strings define the table and its
 * insert, update and delete statements. Every bind method's index order must match the placeholder
 * order of the SQL string it is paired with, so adding or moving a column means editing the field
 * list, every bind method, loadFromCursor, getProperty and each query string together.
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

public final class UserShowListBean_Table extends ModelAdapter<UserShowListBean> {

  /**
   * `_id` is the SQLite auto-increment primary key that every WHERE clause here uses; `id` below
   * is an ordinary INTEGER column with no key role in this adapter.
   */
  public static final Property<Integer> _id = new Property<>(UserShowListBean.class, "_id");

  public static final Property<Integer> id = new Property<>(UserShowListBean.class, "id");

  public static final Property<Integer> userId = new Property<>(UserShowListBean.class, "userId");

  public static final Property<String> cityName = new Property<>(UserShowListBean.class, "cityName");

  public static final Property<String> formatTime = new Property<>(UserShowListBean.class, "formatTime");

  public static final Property<Boolean> isToday = new Property<>(UserShowListBean.class, "isToday");

  public static final Property<Integer> headcount = new Property<>(UserShowListBean.class, "headcount");

  public static final Property<String> longTitle = new Property<>(UserShowListBean.class, "longTitle");

  public static final Property<String> performerName = new Property<>(UserShowListBean.class, "performerName");

  public static final Property<String> poster = new Property<>(UserShowListBean.class, "poster");

  public static final Property<String> siteName = new Property<>(UserShowListBean.class, "siteName");

  public static final Property<Integer> status = new Property<>(UserShowListBean.class, "status");

  public static final Property<String> tips = new Property<>(UserShowListBean.class, "tips");

  public static final Property<Long> startTimestamp = new Property<>(UserShowListBean.class, "startTimestamp");

  public static final Property<Long> endTimestamp = new Property<>(UserShowListBean.class, "endTimestamp");

  public static final Property<String> sessionListJson = new Property<>(UserShowListBean.class, "sessionListJson");

  public static final Property<Long> synchronizationTime = new Property<>(UserShowListBean.class, "synchronizationTime");

  public static final Property<Boolean> isOnlyArtist = new Property<>(UserShowListBean.class, "isOnlyArtist");

  public static final Property<Long> lastSeeShowTime = new Property<>(UserShowListBean.class, "lastSeeShowTime");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery, with `_id` first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
      _id,
      id,
      userId,
      cityName,
      formatTime,
      isToday,
      headcount,
      longTitle,
      performerName,
      poster,
      siteName,
      status,
      tips,
      startTimestamp,
      endTimestamp,
      sessionListJson,
      synchronizationTime,
      isOnlyArtist,
      lastSeeShowTime,};

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<UserShowListBean> getModelClass() {
    return UserShowListBean.class;
  }

  @Override
  public final String getTableName() {
    return "`UserShowListBean`";
  }

  /**
   * The definition passed in ties this adapter to the database that owns the table.
   */
  public UserShowListBean_Table(DatabaseDefinition holder) {
    super(holder);
  }

  /**
   * Leaves out `_id` so SQLite assigns the key on insert, and writes booleans as 1 or 0 because
   * the table declares those columns INTEGER.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, UserShowListBean model) {
    values.put("`id`", model.id);
    values.put("`userId`", model.userId);
    values.put("`cityName`", model.cityName);
    values.put("`formatTime`", model.formatTime);
    values.put("`isToday`", model.isToday ? 1 : 0);
    values.put("`headcount`", model.headcount);
    values.put("`longTitle`", model.longTitle);
    values.put("`performerName`", model.performerName);
    values.put("`poster`", model.poster);
    values.put("`siteName`", model.siteName);
    values.put("`status`", model.status);
    values.put("`tips`", model.tips);
    values.put("`startTimestamp`", model.startTimestamp);
    values.put("`endTimestamp`", model.endTimestamp);
    values.put("`sessionListJson`", model.sessionListJson);
    values.put("`synchronizationTime`", model.synchronizationTime);
    values.put("`isOnlyArtist`", model.isOnlyArtist ? 1 : 0);
    values.put("`lastSeeShowTime`", model.lastSeeShowTime);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserShowListBean model) {
    // The full-row variant puts the key first and then reuses the insert mapping for the other 18
    // columns.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  /**
   * The offset shifts every index so one mapping serves two statements: with start 0, `id` lands
   * on placeholder 1 of getInsertStatementQuery, and with start 1 it lands on placeholder 2 of
   * getCompiledStatementQuery, so `lastSeeShowTime` goes to 18 + 1 = 19, the last of its 19
   * placeholders.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserShowListBean model,
      int start) {
    statement.bindLong(1 + start, model.id);
    statement.bindLong(2 + start, model.userId);
    statement.bindStringOrNull(3 + start, model.cityName);
    statement.bindStringOrNull(4 + start, model.formatTime);
    statement.bindLong(5 + start, model.isToday ? 1L : 0L);
    statement.bindLong(6 + start, model.headcount);
    statement.bindStringOrNull(7 + start, model.longTitle);
    statement.bindStringOrNull(8 + start, model.performerName);
    statement.bindStringOrNull(9 + start, model.poster);
    statement.bindStringOrNull(10 + start, model.siteName);
    statement.bindLong(11 + start, model.status);
    statement.bindStringOrNull(12 + start, model.tips);
    statement.bindLong(13 + start, model.startTimestamp);
    statement.bindLong(14 + start, model.endTimestamp);
    statement.bindStringOrNull(15 + start, model.sessionListJson);
    statement.bindLong(16 + start, model.synchronizationTime);
    statement.bindLong(17 + start, model.isOnlyArtist ? 1L : 0L);
    statement.bindLong(18 + start, model.lastSeeShowTime);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserShowListBean model) {
    // Fills the `_id` placeholder of the compiled insert before the shifted insert mapping fills 2
    // through 19.
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds 20 values for getUpdateStatementQuery: 19 SET columns in table order, then `_id` again
   * for the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserShowListBean model) {
    statement.bindLong(1, model._id);
    statement.bindLong(2, model.id);
    statement.bindLong(3, model.userId);
    statement.bindStringOrNull(4, model.cityName);
    statement.bindStringOrNull(5, model.formatTime);
    statement.bindLong(6, model.isToday ? 1L : 0L);
    statement.bindLong(7, model.headcount);
    statement.bindStringOrNull(8, model.longTitle);
    statement.bindStringOrNull(9, model.performerName);
    statement.bindStringOrNull(10, model.poster);
    statement.bindStringOrNull(11, model.siteName);
    statement.bindLong(12, model.status);
    statement.bindStringOrNull(13, model.tips);
    statement.bindLong(14, model.startTimestamp);
    statement.bindLong(15, model.endTimestamp);
    statement.bindStringOrNull(16, model.sessionListJson);
    statement.bindLong(17, model.synchronizationTime);
    statement.bindLong(18, model.isOnlyArtist ? 1L : 0L);
    statement.bindLong(19, model.lastSeeShowTime);
    // This second `_id` selects the row to update; the first one rewrites the key with the same
    // value.
    statement.bindLong(20, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserShowListBean model) {
    // The only placeholder in getDeleteStatementQuery is the `_id` in its WHERE clause.
    statement.bindLong(1, model._id);
  }

  /**
   * Stores the key generated for a new row back on the model; intValue keeps only the low 32 bits,
   * so a row id above Integer.MAX_VALUE would not be stored intact.
   */
  @Override
  public final void updateAutoIncrement(UserShowListBean model, Number id) {
    model._id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserShowListBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the backticked names used in ContentValues and SQL.
    return "_id";
  }

  /**
   * Reads columns by name, so the cursor's column order does not matter; the OrDefault getters
   * give 0 for numbers and null for strings when a column is missing or NULL.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UserShowListBean model) {
    model._id = cursor.getIntOrDefault("_id");
    model.id = cursor.getIntOrDefault("id");
    model.userId = cursor.getIntOrDefault("userId");
    model.cityName = cursor.getStringOrDefault("cityName");
    model.formatTime = cursor.getStringOrDefault("formatTime");
    // Booleans are read by index so that a missing column (index -1) or a SQL NULL falls back to
    // false instead of failing.
    int indexIsToday = cursor.getColumnIndex("isToday");
    if (indexIsToday != -1 && !cursor.isNull(indexIsToday)) {
      model.isToday = cursor.getBoolean(indexIsToday);
    } else {
      model.isToday = false;
    }
    model.headcount = cursor.getIntOrDefault("headcount");
    model.longTitle = cursor.getStringOrDefault("longTitle");
    model.performerName = cursor.getStringOrDefault("performerName");
    model.poster = cursor.getStringOrDefault("poster");
    model.siteName = cursor.getStringOrDefault("siteName");
    model.status = cursor.getIntOrDefault("status");
    model.tips = cursor.getStringOrDefault("tips");
    model.startTimestamp = cursor.getLongOrDefault("startTimestamp");
    model.endTimestamp = cursor.getLongOrDefault("endTimestamp");
    model.sessionListJson = cursor.getStringOrDefault("sessionListJson");
    model.synchronizationTime = cursor.getLongOrDefault("synchronizationTime");
    // Same fallback as `isToday`: missing or NULL reads as false.
    int indexIsOnlyArtist = cursor.getColumnIndex("isOnlyArtist");
    if (indexIsOnlyArtist != -1 && !cursor.isNull(indexIsOnlyArtist)) {
      model.isOnlyArtist = cursor.getBoolean(indexIsOnlyArtist);
    } else {
      model.isOnlyArtist = false;
    }
    model.lastSeeShowTime = cursor.getLongOrDefault("lastSeeShowTime");
  }

  @Override
  public final boolean exists(UserShowListBean model, DatabaseWrapper wrapper) {
    // A key of 0 or less is treated as never saved and returns false without running the count
    // query; otherwise it counts rows matching the `_id` clause.
    return model._id > 0 && SQLite.selectCountOf()
    .from(UserShowListBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserShowListBean model) {
    // The clause matches on `_id` alone, so two beans with the same `id` but different keys are
    // separate rows.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "cityName" and "`cityName`" reach the
    // same case; the match is case-sensitive.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`cityName`": {
        return cityName;
      }
      case "`formatTime`": {
        return formatTime;
      }
      case "`isToday`": {
        return isToday;
      }
      case "`headcount`": {
        return headcount;
      }
      case "`longTitle`": {
        return longTitle;
      }
      case "`performerName`": {
        return performerName;
      }
      case "`poster`": {
        return poster;
      }
      case "`siteName`": {
        return siteName;
      }
      case "`status`": {
        return status;
      }
      case "`tips`": {
        return tips;
      }
      case "`startTimestamp`": {
        return startTimestamp;
      }
      case "`endTimestamp`": {
        return endTimestamp;
      }
      case "`sessionListJson`": {
        return sessionListJson;
      }
      case "`synchronizationTime`": {
        return synchronizationTime;
      }
      case "`isOnlyArtist`": {
        return isOnlyArtist;
      }
      case "`lastSeeShowTime`": {
        return lastSeeShowTime;
      }
      // Any name that is not one of the 19 columns throws rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so this query adds no new columns to it;
    // the Boolean fields are stored as INTEGER and Long timestamps as INTEGER.
    return "CREATE TABLE IF NOT EXISTS `UserShowListBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `userId` INTEGER, `cityName` TEXT, `formatTime` TEXT, `isToday` INTEGER, `headcount` INTEGER, `longTitle` TEXT, `performerName` TEXT, `poster` TEXT, `siteName` TEXT, `status` INTEGER, `tips` TEXT, `startTimestamp` INTEGER, `endTimestamp` INTEGER, `sessionListJson` TEXT, `synchronizationTime` INTEGER, `isOnlyArtist` INTEGER, `lastSeeShowTime` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has 18 placeholders with no `_id`, matching bindToInsertStatement with start 0.
    return "INSERT INTO `UserShowListBean`(`id`,`userId`,`cityName`,`formatTime`,`isToday`,`headcount`,`longTitle`,`performerName`,`poster`,`siteName`,`status`,`tips`,`startTimestamp`,`endTimestamp`,`sessionListJson`,`synchronizationTime`,`isOnlyArtist`,`lastSeeShowTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 20 placeholders: 19 in SET and one in WHERE, matching bindToUpdateStatement.
    return "UPDATE `UserShowListBean` SET `_id`=?,`id`=?,`userId`=?,`cityName`=?,`formatTime`=?,`isToday`=?,`headcount`=?,`longTitle`=?,`performerName`=?,`poster`=?,`siteName`=?,`status`=?,`tips`=?,`startTimestamp`=?,`endTimestamp`=?,`sessionListJson`=?,`synchronizationTime`=?,`isOnlyArtist`=?,`lastSeeShowTime`=? WHERE `_id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes `_id`, so its 19 placeholders match bindToStatement, where the key comes from the
    // model rather than from SQLite.
    return "INSERT INTO `UserShowListBean`(`_id`,`id`,`userId`,`cityName`,`formatTime`,`isToday`,`headcount`,`longTitle`,`performerName`,`poster`,`siteName`,`status`,`tips`,`startTimestamp`,`endTimestamp`,`sessionListJson`,`synchronizationTime`,`isOnlyArtist`,`lastSeeShowTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes at most one row, because `_id` is the primary key.
    return "DELETE FROM `UserShowListBean` WHERE `_id`=?";
  }

  @Override
  public final ModelSaver<UserShowListBean> createSingleModelSaver() {
    // DBFlow's auto-increment saver chooses between the insert with `_id` and the insert without
    // it, depending on whether the model already has a positive key, and then records the
    // generated key through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final UserShowListBean newInstance() {
    // Gives an empty bean whose fields are then set by loadFromCursor when rows are read.
    return new UserShowListBean();
  }
}
