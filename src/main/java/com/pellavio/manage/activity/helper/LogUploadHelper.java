/*
 * Builds one ticket-check log record from a ticket bean and posts it to the upload-check-log
 * endpoint, through a single shared helper instance. Each record carries the current user ID from
 * SPUtileBiz and the formatted current time. The server expects a list, so the record is sent as a
 * one-element list under "ticketCheckLogs". Success is only written to the log, and a failed
 * upload is neither reported nor retried.
 */
package com.pellavio.manage.activity.helper;

import android.content.Context;

import com.pellavio.manage.model.TicketItemBean;
import com.pellavio.manage.model.TicketItemNewBean;
import com.pellavio.manage.model.UploadLogBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.DateUtils;
import com.pellavio.manage.utils.SPUtileBiz;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传日志帮助类
 */
public class LogUploadHelper {

    private static LogUploadHelper instance = null;

    /**
     * Creates the helper on first use. The second null check inside the lock stops two threads
     * that both saw null from each building their own instance.
     */
    public static LogUploadHelper getInstance() {
        if (instance == null) {
            synchronized (LogUploadHelper.class) {
                if (instance == null) {
                    instance = new LogUploadHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 上传日志信息
     */
    public void upLogInfo(Context context, TicketItemNewBean itemBean, String reMark, int opType, int nowTickCount) {
        // The id is the current millisecond timestamp, so two logs built in the same millisecond
        // get the same id.
        long timeStap = System.currentTimeMillis();//时间戳
        // opTime and uploadTime both take this one string, so they are always equal.
        String timeDate = DateUtils.getDateString("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());

        UploadLogBean logBean = new UploadLogBean();
        List<UploadLogBean> list = new ArrayList<>();
        ApiParams apiParams = new ApiParams();

        logBean.id = timeStap;
        logBean.activityId = itemBean.activityId;
        logBean.sessionId = itemBean.activityId;
        logBean.userId = SPUtileBiz.getInstance().getUserID();//管理员ID
        logBean.opType = opType;
        logBean.opTime = timeDate;//操作时间
        logBean.ticketPriceId = itemBean.ticketPriceId;
        logBean.usedNum = nowTickCount;//使用张数
        logBean.uploadTime = timeDate;//上传时间
        logBean.remark = reMark;
        list.add(logBean);
        // The single record is wrapped in a list because the request field holds a batch of logs.
        apiParams.put("ticketCheckLogs", list);
        // The callback acts only on success, and only to log it, so a failed upload is lost.
        ApiHelper.postParamsBody(context, "/suapp/ticket/upload-check-log", apiParams, bean -> {
            if (bean.isSuccess()) {
                KLog.e("日志信息上传成功");
            }
        });
    }

    /**
     * This overload for TicketItemBean also fills in the ticket id, code, type and the total and
     * remaining counts.
     */
    public void upLogInfo(Context context, TicketItemBean itemBean, String reMark, int opType, int nowTickCount) {
        long timeStap = System.currentTimeMillis();//时间戳
        String timeDate = DateUtils.getDateString("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());

        UploadLogBean logBean = new UploadLogBean();
        List<UploadLogBean> list = new ArrayList<>();
        ApiParams apiParams = new ApiParams();

        logBean.id = timeStap;
        logBean.activityId = itemBean.activityId;
        logBean.sessionId = itemBean.activityId;
        logBean.userId = SPUtileBiz.getInstance().getUserID();//管理员ID
        logBean.opType = opType;
        logBean.opTime = timeDate;//操作时间
        logBean.ticketPriceId = itemBean.ticketPriceId;
        logBean.ticketId = itemBean.ticketCodeId;

        // Maps item type to ticketType: 0 gives 1, 1 or 2 gives 2, and any other value gives 3.
        // For example, type 2 gives ticketType 2.
        if (itemBean.type == 0) {
            logBean.ticketType = 1;
        } else if (itemBean.type == 1 || itemBean.type == 2) {
            logBean.ticketType = 2;
        } else {
            logBean.ticketType = 3;
        }
        logBean.ticketCode = itemBean.ticketCode;
        // Total is unchecked plus checked. For example, 3 unchecked and 2 checked give num 5.
        logBean.num = itemBean.getNoCheckCount() + itemBean.getCheckCount();//总张数
        logBean.usedNum = nowTickCount;//使用张数
        // Remaining is getNoCheckCount minus getChecked. For example, 3 and 1 give 2.
        logBean.noCheckedNum = itemBean.getNoCheckCount() - itemBean.getChecked();//剩余张数

        logBean.uploadTime = timeDate;//上传时间
        logBean.remark = reMark;
        list.add(logBean);
        apiParams.put("ticketCheckLogs", list);
        ApiHelper.postParamsBody(context, "/suapp/ticket/upload-check-log", apiParams, bean -> {
            if (bean.isSuccess()) {
                KLog.e("日志信息上传成功");
            }
        });
    }
}
