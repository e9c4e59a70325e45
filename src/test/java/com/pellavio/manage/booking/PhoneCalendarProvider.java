/*
 * Stands in for the phone's calendar provider with three SQLite tables whose columns carry
 * CalendarContract's names. Every provider call maps the Uri's first path segment to a table and
 * hands the selection straight to SQLite. insert returns the given Uri with the new row id
 * appended. addPhoneEvent writes to events directly, without a Uri, to seed an event as another
 * calendar app would.
 */
package com.pellavio.manage.booking;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * The phone's calendar (CalendarContract) for tests: Robolectric has no calendar provider. Plain
 * tables calendars, events and reminders in an in-memory SQLite database; no instance expansion
 * (the app expands repeat rules itself).
 */
public class PhoneCalendarProvider extends ContentProvider {

    /**
     * Created in onCreate; every other method relies on onCreate having run first.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // create(null) gives a database that lives only in memory, so every new provider instance
        // starts empty.
        db = SQLiteDatabase.create(null);
        // Apart from _id, these columns have no declared type, so SQLite keeps each value with the
        // type it was given.
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + CalendarContract.Calendars.ACCOUNT_NAME + ", "
                + CalendarContract.Calendars.ACCOUNT_TYPE + ", " + CalendarContract.Calendars.NAME + ", "
                + CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + ", " + CalendarContract.Calendars.CALENDAR_COLOR + ", "
                + CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ", " + CalendarContract.Calendars.OWNER_ACCOUNT + ", "
                + CalendarContract.Calendars.VISIBLE + ", " + CalendarContract.Calendars.SYNC_EVENTS + ", "
                + CalendarContract.Calendars.CALENDAR_TIME_ZONE + ")");
        // ALL_DAY and DELETED default to 0, so rows inserted without them read as timed events
        // that are not deleted.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + CalendarContract.Events.CALENDAR_ID + " INTEGER, "
                + CalendarContract.Events.TITLE + ", " + CalendarContract.Events.DESCRIPTION + ", " + CalendarContract.Events.DTSTART + " INTEGER, "
                + CalendarContract.Events.DTEND + " INTEGER, " + CalendarContract.Events.DURATION + ", " + CalendarContract.Events.ALL_DAY + " INTEGER DEFAULT 0, "
                + CalendarContract.Events.RRULE + ", " + CalendarContract.Events.EVENT_TIMEZONE + ", " + CalendarContract.Events.HAS_ALARM + ", "
                + CalendarContract.Events.CUSTOM_APP_PACKAGE + ", " + CalendarContract.Events.CUSTOM_APP_URI + ", "
                + CalendarContract.Events.DELETED + " INTEGER DEFAULT 0)");
        // EVENT_ID is the only link from a reminder to its event; nothing removes reminders when
        // their event is deleted.
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + CalendarContract.Reminders.EVENT_ID + " INTEGER, "
                + CalendarContract.Reminders.MINUTES + ", " + CalendarContract.Reminders.METHOD + ")");
        return true;
    }

    /**
     * Only the first segment is used, so an item Uri such as events/5 still names the whole events
     * table. The id after it never narrows query, update or delete; only the selection does.
     */
    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // groupBy and having are always null.
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Query parameters are dropped before the new row id is appended. A failed insert returns
        // -1, which then becomes the appended id.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME types are reported for any Uri.
        return null;
    }

    /** An event of the phone's own calendar (not the app's), as another calendar app would add it. */
    public long addPhoneEvent(String title, long start, long end, String rrule) {
        ContentValues v = new ContentValues();
        // Uses the fixed calendar id 99 rather than an id taken from the calendars table.
        v.put(CalendarContract.Events.CALENDAR_ID, 99);
        v.put(CalendarContract.Events.TITLE, title);
        v.put(CalendarContract.Events.DTSTART, start);
        // Follows the contract's split: a one-off event gets DTEND, and a repeating one gets RRULE
        // plus a DURATION in seconds. For example, a one-hour event gives (3600000) / 1000, which
        // is "P3600S".
        if (rrule == null) {
            v.put(CalendarContract.Events.DTEND, end);
        } else {
            v.put(CalendarContract.Events.RRULE, rrule);
            v.put(CalendarContract.Events.DURATION, "P" + (end - start) / 1000 + "S");
        }
        // Returns the new row id, or -1 if SQLite fails the insert.
        return db.insert("events", null, v);
    }
}
