/*
 * Holds a start and an end date as two long values.
 */
package com.pellavio.manage.model;

public class DateBean {
    public long startDate;
    public long endDate;
}
