/*
 * Declares one typed property per column of the TicketResultBean table and resolves a column name
 * to its property. getAllColumnProperties lists them in the table's column order. getProperty,
 * which PROPERTY_CONVERTER also calls, first passes the name through QueryBuilder.quoteIfNeeded
 * and then matches it against backtick-quoted names.
 */
package com.pellavio.manage.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify and instead use the annotations
 * provided by dbflow in your DatabaseModel.
 */
public final class TicketResultBean_Table {
  /**
   * Lets content-provider code turn a column name into a property. An unknown name throws the same
   * IllegalArgumentException as getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(final String columnName) {
      return getProperty(columnName);
    }
  };

  /**
   * Primary Key
   */
  public static final IntProperty _id = new IntProperty(TicketResultBean.class, "_id");

  public static final Property<String> id = new Property<String>(TicketResultBean.class, "id");

  public static final IntProperty ticketCheckCount = new IntProperty(TicketResultBean.class, "ticketCheckCount");

  public static final Property<String> title = new Property<String>(TicketResultBean.class, "title");

  public static final Property<String> ticketList = new Property<String>(TicketResultBean.class, "ticketList");

  public static final IntProperty ticketCount = new IntProperty(TicketResultBean.class, "ticketCount");

  public static final Property<String> poster = new Property<String>(TicketResultBean.class, "poster");

  public static final IntProperty ticketSellCount = new IntProperty(TicketResultBean.class, "ticketSellCount");

  /**
   * A LongProperty, matching the long value the adapter binds and reads for this column.
   */
  public static final LongProperty showStartDate = new LongProperty(TicketResultBean.class, "showStartDate");

  /**
   * Typed as Boolean although the column is INTEGER; the adapter converts to and from 1 and 0.
   */
  public static final Property<Boolean> isCheck = new Property<Boolean>(TicketResultBean.class, "isCheck");

  public static final IntProperty userId = new IntProperty(TicketResultBean.class, "userId");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, so changing the returned array does not affect later
    // callers.
    return new IProperty[]{_id,id,ticketCheckCount,title,ticketList,ticketCount,poster,ticketSellCount,showStartDate,isCheck,userId};
  }

  public final static BaseProperty getProperty(String columnName) {
    // Matching is exact and case-sensitive once the name is quoted. For example, "TITLE" matches
    // no case and reaches the exception below.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`_id`": {
        return _id;
      }
      case "`id`": {
        return id;
      }
      case "`ticketCheckCount`": {
        return ticketCheckCount;
      }
      case "`title`": {
        return title;
      }
      case "`ticketList`": {
        return ticketList;
      }
      case "`ticketCount`": {
        return ticketCount;
      }
      case "`poster`": {
        return poster;
      }
      case "`ticketSellCount`": {
        return ticketSellCount;
      }
      case "`showStartDate`": {
        return showStartDate;
      }
      case "`isCheck`": {
        return isCheck;
      }
      case "`userId`": {
        return userId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
