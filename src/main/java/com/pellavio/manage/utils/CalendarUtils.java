/*
 * Syncs events between the server and the device calendar provider in both directions.
 * UpdateEventData fetches the list and caches the raw JSON in SPUtil under event_json. It then has
 * writeEvents rebuild this app's own calendar from scratch, creating that calendar the first time
 * through findCalendar and createCalendar. getSystemECalendar reads events from every other
 * calendar into parameter maps, and importNext posts them one at a time, each waiting for the
 * previous reply. All provider writes go through asSyncAdapter URIs, which name the app's package
 * as a local account.
 */
package com.pellavio.manage.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elrolin.calendar.widget.calendar.Event;
import com.pellavio.manage.booking.bean.EventBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 事件与本机日历的同步：从服务端取我的事件写入本机日历里本应用的日历（日历控件从那里读）；
 * 把本机其他日历里的事件导入到服务端。
 */
public class CalendarUtils {

    /**
     * onFail receives either the server's message or an exception message.
     */
    public interface OnUpdateEventDataListener {
        void onSuccess(String msg, List<EventBean> eventBeans);

        void onFail(Object msg);
    }

    public interface OnImportSystemEventListener {
        void onSuccess();

        void onFail(Object msg);
    }

    /**
     * 取服务端的事件列表，替换本机日历里本应用的全部事件
     */
    public static void UpdateEventData(Context context, OnUpdateEventDataListener listener) {
        // The application context is what the request callback and provider calls keep, so they do
        // not hold the calling screen.
        Context app = context.getApplicationContext();
        ApiHelper.post(app, "/suapp/event/list", new ApiParams(), bean -> {
            // On a failed response nothing local changes: the cached JSON and the device calendar
            // keep the last good copy.
            if (!bean.isSuccess()) {
                listener.onFail(bean.msg);
                return;
            }
            try {
                // An empty result counts as no events: "[]" is cached and the app's calendar is
                // still emptied.
                List<EventBean> list = TextUtils.isEmpty(bean.result) ? new ArrayList<>() : JSON.parseArray(bean.result, EventBean.class);
                // 事项详情从这里读我的事件（同一天的其他事件数）
                new SPUtil(app).putValue("event_json", TextUtils.isEmpty(bean.result) ? "[]" : bean.result);
                // The JSON is cached before the calendar is written, so if writeEvents throws, the
                // cache is already updated while onFail reports the exception's message.
                writeEvents(app, list);
                // The raw result string is passed along with the parsed list.
                listener.onSuccess(bean.result, list);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFail(e.getMessage());
            }
        });
    }

    private static Uri asSyncAdapter(Uri uri, Context context) {
        // Sync-adapter URIs let the app create its own calendar and write to it directly as a
        // local account; deletes through them remove rows at once instead of only flagging them
        // deleted.
        return uri.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, context.getPackageName())
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
    }

    /**
     * 本应用在本机日历里的日历 id，没有时为 -1
     */
    private static long findCalendar(Context context) {
        // Matches on account name and type, the same pair createCalendar writes, and takes the
        // first row found.
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{context.getPackageName(), CalendarContract.ACCOUNT_TYPE_LOCAL}, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        return -1;
    }

    private static long createCalendar(Context context) {
        // The calendar is named after the app's label as shown to the user.
        String name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, context.getPackageName());
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.NAME, name);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#3A7BF6"));
        // Owner access, with the calendar visible and syncing events, lets the app manage events
        // in it and show it among the device's calendars.
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, context.getPackageName());
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        Uri uri = context.getContentResolver().insert(asSyncAdapter(CalendarContract.Calendars.CONTENT_URI, context), values);
        if (uri == null) {
            throw new IllegalStateException("无法在系统日历中创建日历");
        }
        // The new calendar's row id is the last path segment of the returned URI.
        return Long.parseLong(uri.getLastPathSegment());
    }

    private static void writeEvents(Context context, List<EventBean> list) {
        ContentResolver resolver = context.getContentResolver();
        long calendarId = findCalendar(context);
        if (calendarId < 0) {
            calendarId = createCalendar(context);
        }
        // Every event in the app's calendar is deleted before inserting, so each sync replaces
        // rather than merges; if an insert then throws, the calendar holds only the events written
        // so far.
        resolver.delete(asSyncAdapter(CalendarContract.Events.CONTENT_URI, context),
                CalendarContract.Events.CALENDAR_ID + "=?", new String[]{String.valueOf(calendarId)});
        for (EventBean bean : list) {
            long start = bean.getStartTime();
            // end is raised to start when earlier, so no duration is negative; e.g. start 1000 and
            // end 500 give a zero-length event.
            long end = Math.max(start, bean.getEndTime());
            // Spaces are stripped from the repeat rule, so a null rule or one made only of spaces
            // makes a one-off event.
            String rule = bean.getRepeatRule() == null ? "" : bean.getRepeatRule().replace(" ", "");
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, bean.getTitle());
            values.put(CalendarContract.Events.DESCRIPTION, bean.getRemark());
            values.put(CalendarContract.Events.DTSTART, start);
            // The provider expects DTEND for single events and RRULE with DURATION for repeating
            // ones, so exactly one of the two is set.
            if (TextUtils.isEmpty(rule)) {
                values.put(CalendarContract.Events.DTEND, end);
            } else {
                values.put(CalendarContract.Events.RRULE, rule);
                // Duration in whole seconds: a two-hour event, 7,200,000 ms, gives "P7200S", and
                // leftover milliseconds are dropped.
                values.put(CalendarContract.Events.DURATION, "P" + (end - start) / 1000 + "S");
            }
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.HAS_ALARM, bean.getRemind() > 0 ? 1 : 0);
            values.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, context.getPackageName());
            // The whole bean travels with the event as JSON, so a reader of the calendar can
            // rebuild the EventBean without the server.
            values.put(CalendarContract.Events.CUSTOM_APP_URI, JSON.toJSONString(bean));
            Uri uri = resolver.insert(asSyncAdapter(CalendarContract.Events.CONTENT_URI, context), values);
            if (uri == null) {
                throw new IllegalStateException("写入系统日历失败");
            }
            if (bean.getRemind() > 0) {
                // 提醒：remind 为提前的秒数
                ContentValues reminder = new ContentValues();
                // The event id comes from the inserted URI; remind 1800 gives a 30-minute
                // reminder, and values under 60 give 0 minutes.
                reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
                reminder.put(CalendarContract.Reminders.MINUTES, bean.getRemind() / 60);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                resolver.insert(asSyncAdapter(CalendarContract.Reminders.CONTENT_URI, context), reminder);
            }
        }
    }

    /**
     * 读出本机其他日历里的事件，逐个提交到服务端（appEventId 为本机事件 id，服务端据此避免重复导入）
     */
    public static void getSystemECalendar(Context context, OnImportSystemEventListener listener) {
        Context app = context.getApplicationContext();
        List<ApiParams> events = new ArrayList<>();
        // Reads only rows not flagged deleted, ordered by start time, across every calendar the
        // provider exposes.
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
                        CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.DURATION,
                        CalendarContract.Events.RRULE, CalendarContract.Events.CALENDAR_ID},
                CalendarContract.Events.DELETED + "=0", null, CalendarContract.Events.DTSTART)) {
            // The app's own calendar is skipped so events written from the server are not sent
            // back; with no own calendar, own is -1.
            long own = findCalendar(app);
            while (c != null && c.moveToNext()) {
                // Index 7 is CALENDAR_ID in the projection above; indices 0 to 6 follow the same
                // order.
                if (c.getLong(7) == own) {
                    continue;
                }
                long start = c.getLong(3);
                // Repeating events store DURATION instead of DTEND, so a null DTEND falls back to
                // start plus the parsed duration.
                long end = c.isNull(4) ? start + Event.parseDuration(c.getString(5)) : c.getLong(4);
                ApiParams params = new ApiParams();
                // An untitled event is sent as 无标题, so the server always gets a non-empty title.
                params.put("title", TextUtils.isEmpty(c.getString(1)) ? "无标题" : c.getString(1));
                params.put("startTime", start);
                params.put("endTime", Math.max(start, end));
                params.put("repeatRule", c.getString(6) == null ? "" : c.getString(6));
                // Imported events carry no reminder, and remark is sent only when the description
                // is non-empty; the remaining fixed fields are the same for every import.
                params.put("remind", "0");
                if (!TextUtils.isEmpty(c.getString(2))) {
                    params.put("remark", c.getString(2));
                }
                // The provider's event id, sent as a string.
                params.put("appEventId", String.valueOf(c.getLong(0)));
                params.put("activityApproval", "3");
                params.put("contractStatus", "0");
                params.put("eventLock", 0);
                events.add(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A provider error, such as missing calendar permission, ends the import before
            // anything is posted.
            listener.onFail("读取系统日历失败");
            return;
        }
        if (events.isEmpty()) {
            // No events to send, including when every event sits in the app's own calendar, is
            // reported through onFail.
            listener.onFail("系统日历中没有可导入的事件");
            return;
        }
        importNext(app, events, 0, listener);
    }

    private static void importNext(Context context, List<ApiParams> events, int index, OnImportSystemEventListener listener) {
        // Reaching the end is the only path to onSuccess; e.g. three events post indices 0, 1 and
        // 2, and the call with index 3 reports success.
        if (index >= events.size()) {
            listener.onSuccess();
            return;
        }
        ApiHelper.post(context, "/suapp/event/addOrUpdate", events.get(index), bean -> {
            if (bean.isSuccess()) {
                importNext(context, events, index + 1, listener);
            } else {
                // The chain stops at the first rejected event: events already posted stay imported
                // and later ones are not sent.
                listener.onFail(bean.msg);
            }
        });
    }
}
