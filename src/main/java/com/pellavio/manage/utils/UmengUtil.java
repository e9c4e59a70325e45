/*
 * Records user actions as custom analytics events through MobclickAgent.onEvent, one static method
 * per fixed event id. Each call passes the caller's context along with a constant event string.
 * Several methods also attach a one-entry attribute map whose "from" key holds the caller's value,
 * so one event id can be split by where it came from. The class keeps no state, and the methods
 * can be called in any order.
 */
package com.pellavio.manage.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengUtil {

    /**
     * 报告
     */
    public static void eventClickReport(final Context context) {
        // The event id string is the only thing that tells events apart on the analytics side, so
        // changing it changes which series the click is counted in.
        MobclickAgent.onEvent(context, "click_report");
    }

    /**
     * 活动
     */
    public static void eventClickEvent(final Context context) {
        MobclickAgent.onEvent(context, "click_event");
    }

    /**
     * 签到
     */
    public static void eventClickCheckin(final Context context) {
        // Uses the id click_checkin, which is distinct from the checkin id sent by eventCheckin
        // and from click_checkinbutton.
        MobclickAgent.onEvent(context, "click_checkin");
    }

    /**
     * livehouse验票码
     */
    public static void eventClickLivehouseqr(final Context context) {
        MobclickAgent.onEvent(context, "click_livehouseqr");
    }

    /**
     * 主办方
     */
    public static void eventClickHost(final Context context) {
        MobclickAgent.onEvent(context, "click_host");
    }

    /**
     * 公告
     */
    public static void eventClickAnnouncement(final Context context) {
        MobclickAgent.onEvent(context, "click_announcement");
    }

    /**
     * 选择日期
     */
    public static void eventChooseDay(final Context context) {
        // Sends no attributes, so only the count of date selections is recorded and not which day
        // was picked.
        MobclickAgent.onEvent(context, "choose_day");
    }

    /**
     * 选择验票码
     */
    public static void eventChooseEventQr(final Context context, String from) {
        // A new map is built on every call, holding just the single key "from". The caller's value
        // is recorded unchanged, including null.
        Map<String, String> map = new HashMap<String, String>();
        map.put("from", from);
        MobclickAgent.onEvent(context, "choose_eventqr", map);
    }

    /**
     * 下载验票码
     */
    public static void eventChooseDownloadQr(final Context context, String from) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("from", from);
        // The method name says "choose", but the event id actually sent is click_downloadqr.
        MobclickAgent.onEvent(context, "click_downloadqr", map);
    }

    /**
     * 点击发送报告
     */
    public static void eventClickSendReport(final Context context) {
        MobclickAgent.onEvent(context, "click_sendreport");
    }

    /**
     * 点击结算记录
     */
    public static void eventClickSettlement(final Context context) {
        MobclickAgent.onEvent(context, "click_settlement");
    }

    /**
     * 点击搜索
     */
    public static void eventClickSearch(final Context context) {
        MobclickAgent.onEvent(context, "click_search");
    }

    public static void eventCheckHost(final Context context) {
        // Sends check_host, which is a different id from click_host in eventClickHost.
        MobclickAgent.onEvent(context, "check_host");
    }

    /**
     * 发布公告
     */
    public static void eventClickSendannouncement(final Context context) {
        MobclickAgent.onEvent(context, "click_sendannouncement");
    }

    /**
     * 同步票根
     */
    public static void eventClickSyncticket(final Context context, String from) {
        // Same "from" attribute pattern as eventChooseEventQr, but under the click_syncticket id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("from", from);
        MobclickAgent.onEvent(context, "click_syncticket", map);
    }

    /**
     * 所有活动
     */
    public static void eventClickAllEvent(final Context context) {
        MobclickAgent.onEvent(context, "click_allevent");
    }

    /**
     * 下载活动
     */
    public static void eventClickDownloadevent(final Context context) {
        MobclickAgent.onEvent(context, "click_downloadevent");
    }

    /**
     * 点击历史活动
     */
    public static void eventClickHistory(final Context context) {
        MobclickAgent.onEvent(context, "click_history");
    }

    /**
     * 快捷签到
     */
    public static void eventClickQuickCheckin(final Context context) {
        MobclickAgent.onEvent(context, "click_quickcheckin");
    }

    /**
     * 下载票根
     */
    public static void eventClickDownloadticket(final Context context) {
        MobclickAgent.onEvent(context, "click_downloadticket");
    }

    /**
     * 签到票根
     */
    public static void eventClickCheckinticket(final Context context, String from) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("from", from);
        // Same "from" attribute pattern, under the click_checkinticket id.
        MobclickAgent.onEvent(context, "click_checkinticket", map);
    }

    /**
     * 点击手电筒
     */
    public static void eventClickFlashlight(final Context context) {
        MobclickAgent.onEvent(context, "click_flashlight");
    }

    /**
     * 签到
     */
    public static void eventCheckin(final Context context, String from) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("from", from);
        // This event, checkin, carries a "from" attribute, while eventClickCheckin sends
        // click_checkin with none.
        MobclickAgent.onEvent(context, "checkin", map);
    }

    /**
     * 点击签到按钮
     */
    public static void eventClickCheckinbutton(final Context context,String from) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("from",from);
        MobclickAgent.onEvent(context, "click_checkinbutton",map);
    }

}
