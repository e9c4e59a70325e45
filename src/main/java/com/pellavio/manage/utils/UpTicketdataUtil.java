/*
 * Builds the text lines and file names for a ticket-checking log. Each line records the current
 * time and the logged-in manager's name from SPUtileBiz. It also records how the ticket was
 * checked and the outcome.
 */
package com.pellavio.manage.utils;

import android.text.TextUtils;

public class UpTicketdataUtil {
    /**
     * Label constants for the check method; callers can pass them as the target of
     * getWtriteContent.
     */
    public final static String TICKET_CHECKING_PHONE = "手机";
    public final static String TICKET_CHECKING_QR = "扫码";

    /**
     * 写文件的内容
     */
    public static String getWtriteContent(String target, String ticketCode, String name, int all, int checked, int noChecked) {
        String time = DateUtils.getDateString("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
        String managerName = SPUtileBiz.getInstance().getUserName();
        // A non-empty name takes precedence, so the all == -1 case is reached only when name is
        // null or empty.
        if (!TextUtils.isEmpty(name)) {
            return "[" + time + "]  (" + managerName + ") 通过 (" + target + ") (" + ticketCode + ") 验 (" + name + ") 票 (" + all + ") 张,总票数 (" + checked + ") 张,剩余 (" + noChecked + ") 张";
        } else if (all == -1) {
            return "[" + time + "]  (" + managerName + ") 通过 (" + target + ") (" + ticketCode + ") 验票,票已验完";
        } else {
            return "[" + time + "]  (" + managerName + ") 通过 (" + target + ") (" + ticketCode + ") 验票,查不到票";
        }
    }

    /**
     * 获得文件的名字
     */
    public static String getFileName(String eventName, long time) {
        int userID = SPUtileBiz.getInstance().getUserID();
        int userFid = SPUtileBiz.getInstance().getUserFID();
        String fileName = "";
        // A non-zero FID is used in place of the user ID.
        if (userFid != 0) {
            fileName = fileName + userFid;
        } else {
            fileName = fileName + userID;
        }
        // Example: FID 0, user ID 15, eventName "Show", time 1000 gives "15_Show_1000.txt".
        eventName = eventName + "_" + time+ ".txt";
        fileName = fileName + "_" + eventName;
        return fileName;
    }
}
