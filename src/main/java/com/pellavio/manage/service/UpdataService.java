/*
 * Runs one ticket-check sync pass in three steps. First it uploads locally recorded check results.
 * Then it refreshes today's show list. Last, it downloads fresh ticket data for each selected
 * session. postUpdate starts a pass, and each step hands off to the next through messages to
 * handler (UP_DATA, then GET_LIST, then DOWN_DATA), while network responses, parsing and database
 * work run on other threads. Every terminal outcome clears Constants.isSync and posts
 * "sync_success" or "sync_fail" on CanBus. The downloads of one pass run side by side and share
 * pendingDownloads, so only the last one to finish reports success.
 */
package com.pellavio.manage.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.GsonBuilder;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;
import com.pellavio.libs.utils.DateHelper;
import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.libs.utils.ThreadHelper;
import com.pellavio.manage.activity.helper.LogUploadHelper;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.SessionInfo_Table;
import com.pellavio.manage.model.TicketItemBean;
import com.pellavio.manage.model.TicketItemBean_Table;
import com.pellavio.manage.model.TicketItemNewBean;
import com.pellavio.manage.model.TicketItemNewBean_Table;
import com.pellavio.manage.model.TicketResultBean;
import com.pellavio.manage.model.TicketSessionResultBean;
import com.pellavio.manage.model.TicketSessionResultBean_Table;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.model.TodayShowResultBean_Table;
import com.pellavio.manage.model.UploadTicketNewBean;
import com.pellavio.manage.model.UploadTicketNewBean_Table;
import com.pellavio.manage.model.event.RefreshCheckMainEvent;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.AppAESUtils;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.FileUtil;
import com.pellavio.manage.utils.RxJavaUtil;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.utils.fileDownloadUtil.FileDownloadUtil;
import com.socks.library.KLog;

import io.reactivex.functions.Action;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public class UpdataService extends Service {

    public static final String TAG = UpdataService.class.getName();

    /**
     * Codes for handler messages. UP_DATA, GET_LIST and DOWN_DATA move the pass forward, while
     * SAVE_LIST only stores rows that a finished download has parsed.
     */
    public static final int UP_DATA = 0;
    public static final int GET_LIST = 1;
    public static final int DOWN_DATA = 2;
    public static final int SAVE_LIST = 4;


    /**
     * Returned from onBind so that a bound caller can reach this instance through getService and
     * call postUpdate on it.
     */
    private UpDataBinder binder = new UpDataBinder();

    // Downloads of the current pass that have not yet finished successfully.
    private final AtomicInteger pendingDownloads = new AtomicInteger();

    public class UpDataBinder extends Binder {
        public UpdataService getService() {
            return UpdataService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Requests a single page of at most 100 shows, with isOver 0 and an empty keyword. On success,
     * parsing moves off the response callback. On failure, the pass ends as failed before any
     * download starts.
     */
    private void getListData() {
        ApiParams map = new ApiParams();
        map.put("pageNo", "1");
        map.put("pageSize", "100");
        map.put("isOver", 0);
        map.add("keyword", "");
        ApiHelper.postParamsBody(Constants.getContext(), "/suapp/activity/session/check_list", map, response -> {
            if (response.isSuccess()) {
                ThreadHelper.run(() -> getListcallBack(response.getResultFromResult()));
            } else {
                Constants.isSync = false;
                CanBus.getDefault().post(new Intent("sync_fail"));
            }
        });
    }

    /**
     * Refreshes the stored session counts and builds a map from session id to show id for the
     * sessions to download, then sends that map as DOWN_DATA, even when the map is empty.
     */
    private void getListcallBack(String strings) {
        List<TodayShowResultBean> dayShowList = JSONObject.parseArray(strings, TodayShowResultBean.class);
        Map<Integer, String> list = new HashMap<>();
        if (dayShowList != null && dayShowList.size() > 0) {
            // The update and selection below run only when today_time already holds today's date,
            // that is, on a second or later pass of the same day. On the first pass of a day the
            // map stays empty, so DOWN_DATA reports success without downloading anything.
            String string = PreferenceUtils.getString("today_time", "", getApplicationContext());
            String thisDay = DateHelper.getInstance().getDataStringByDateFormat(DateHelper.date_broken_day, new Date());
            boolean isT = string.equals(thisDay);
            if (isT) {
                for (TodayShowResultBean item : dayShowList) {

                    //1更新场次信息
                    int totalTicketCount = 0;
                    // Only SessionInfo rows already stored for this show and user are updated. A
                    // session that appears in the response but is not stored is counted, but no
                    // row is inserted for it.
                    ArrayList<SessionInfo> getSessionList = item.getSessionList();
                    ArrayList<Integer> sessionId = new ArrayList<>();
                    if (getSessionList != null) {
                        for (SessionInfo sessionInfo : getSessionList) {
                            totalTicketCount += sessionInfo.getTotalTicketCount();
                            sessionId.add(sessionInfo.getId());
                            SessionInfo bean = DBHelper.getInstance(false, SessionInfo.class)
                                    .forUser(SessionInfo_Table.userId)
                                    .is(false, SessionInfo_Table.showId.is(item.getId()))
                                    .is(false, SessionInfo_Table.id.is(sessionInfo.getId()))
                                    .one();
                            if (bean != null) {
                                bean.setTotalTicketCount(sessionInfo.getTotalTicketCount());
                                bean.setTotalTicketCheckCount(sessionInfo.getTotalTicketCheckCount());
                                // Details are overwritten only when the response carries some, so
                                // an empty list keeps the previously stored details.
                                if (sessionInfo.getTicketDetails() != null && sessionInfo.getTicketDetails().size() > 0) {
                                    bean.setTicketDetailsString(JSONObject.toJSONString(sessionInfo.getTicketDetails()));
                                }
                                bean.setSellTicket(sessionInfo.isSellTicket());
                                DBHelper.updateItem(bean);
                            }
                        }
                    }
                    // A show with no session list, or whose sessions add up to zero tickets, is
                    // skipped entirely, including the show-row refresh below.
                    if (totalTicketCount <= 0) {
                        continue;
                    }
                    // A session is queued only if it already has local TicketItemNewBean rows.
                    // Because the map is keyed by session id, a session id that occurs under two
                    // shows keeps the show id seen later.
                    for (int integer : sessionId) {
                        long aLong = DBHelper.getInstance(false, TicketItemNewBean.class)
                                .forUser(TicketItemNewBean_Table.userId)
                                .is(false, TicketItemNewBean_Table.activityId.is(item.getId()))
                                .is(false, TicketItemNewBean_Table.id.is("" + integer))
                                .count();
                        if (aLong > 0) {
                            list.put(integer, item.getId());
                        }
                        TodayShowResultBean bean = DBHelper.getInstance(false, TodayShowResultBean.class)
                                .forUser(TodayShowResultBean_Table.userId)
                                .is(false, TodayShowResultBean_Table.id.is(item.getId())).one();
                        if (bean != null) {
                            // The literal text "null" is treated like an empty string here, so the
                            // serialized sessionList is used instead of it.
                            if (!TextUtils.isEmpty(item.getSessionListString()) && !item.getSessionListString().equals("null")) {
                                bean.setSessionListString(item.getSessionListString());
                            } else {
                                if (item.sessionList != null && item.sessionList.size() > 0) {
                                    bean.setSessionListString(JSON.toJSONString(item.sessionList));
                                }
                            }
                            // The show row is rewritten once for each session id in this loop, not
                            // once per show.
                            bean.update();
                        }
                    }
                }
            }
            // Stamped whenever the response held shows, even on a day change, so the next pass on
            // the same day takes the update path above.
            PreferenceUtils.putString("today_time", thisDay, getApplicationContext());

        }
        sendHandler(DOWN_DATA, list);
    }


    /**
     * 下载
     */

    public void syncDown(int j, String id, boolean isCallBack) {
        // Built only to identify this session in the upload log calls below.
        TicketItemBean upLogBean = new TicketItemBean(id);
        List<Integer> longs = new ArrayList<>();
        longs.add(j);
        ApiParams apiParams = new ApiParams();
        apiParams.add("activityId", id);
        // sessionIds is a list with one element, so each request asks for exactly one session.
        apiParams.add("sessionIds", longs);
        apiParams.put("ticketList", "");
        ApiHelper.postParamsBody(Constants.getContext(), "/suapp/ticket/session/down_ticket", apiParams, response -> {
            if (response.isSuccess()) {
                // The success path parses in the response callback itself, while the failure path
                // moves the database cleanup onto a background thread.
                syncDownCallBack(response.result, id, j, isCallBack);
                LogUploadHelper.getInstance().upLogInfo(getApplicationContext(), upLogBean, "", 1, 0);
            } else {
                Constants.isSync = false;
                ThreadHelper.run(() -> syncDownFail(id, j));
                // The log text is the server message, or a fixed fallback when that is empty,
                // followed by the trace id.
                LogUploadHelper.getInstance().upLogInfo(getApplicationContext(), upLogBean, (TextUtils.isEmpty(response.msg) ? "下载验票失败  " : (response.msg + " ")) + response.traceId, 1, 0);
            }
        });
    }

    /**
     * Removes the stored result of session j, matched on session id alone, along with the
     * TicketItemBean and SessionInfo rows for show id and session j, then ends the pass as failed.
     * None of these calls decrements pendingDownloads.
     */
    public void syncDownFail(String id, int j) {
        //1删除TicketSessionResultBean
        DBHelper.getInstance(true, TicketSessionResultBean.class)
                .forUser(TicketSessionResultBean_Table.userId)
                .is(false, TicketSessionResultBean_Table.activitySessionId.is(j)).delete();
        //2删除 TicketItemBean
        DBHelper.getInstance(true, TicketItemBean.class)
                .forUser(TicketItemBean_Table.userId)
                .is(false, TicketItemBean_Table.activityId.is(id))
                .is(false, TicketItemBean_Table.id.is("" + j)).delete();
        //3删除SessionInfo
        DBHelper.getInstance(true, SessionInfo.class)
                .forUser(SessionInfo_Table.userId)
                .is(false, SessionInfo_Table.showId.is(id))
                .is(false, SessionInfo_Table.id.is(j)).delete();
        Constants.isSync = false;
        CanBus.getDefault().post(new Intent("sync_fail"));
    }

    /**
     * Only the first session in the response is used. The show-level fields are copied onto it
     * before saving. An empty or unparsable session list ends the pass as failed when isCallBack
     * is set.
     */
    public void syncDownCallBack(String s, String id, int j, boolean isCallBack) {
        TicketResultBean bean = JSON.parseObject(s, TicketResultBean.class);
        String activitySessionList = bean.getActivitySessionList();
        KLog.e("showstarttool", activitySessionList);
        List<TicketSessionResultBean> ticketSessionResultBeans = null;
        try {
            // A parse failure leaves the list null, and it is then handled like an empty list.
            ticketSessionResultBeans = JSON.parseArray(activitySessionList, TicketSessionResultBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ticketSessionResultBeans != null && !ticketSessionResultBeans.isEmpty()) {
            TicketSessionResultBean ticketSessionResultBean = ticketSessionResultBeans.get(0);
            ticketSessionResultBean.setQrCodeAddress(bean.getQrCodeAddress());
            ticketSessionResultBean.setPerformerName(bean.getPerformerName());
            ticketSessionResultBean.setSiteName(bean.getSiteName());
            // showId is set twice. When id parses as a number, for example "123", that value (123)
            // wins. Otherwise the value from the response is kept.
            ticketSessionResultBean.setShowId(bean.getId());
            ticketSessionResultBean.setTitle(bean.getTitle());
            ticketSessionResultBean.setPoster(bean.getPoster());
            // The session id comes from the request argument j, not from the parsed response.
            ticketSessionResultBean.setActivitySessionId(j);
            try {
                ticketSessionResultBean.setShowId(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            ticketSessionResultBean.setUserId(SPUtileBiz.getInstance().getUserID());
            //下载此验票的文件
            downloadTicket(Constants.getContext(), bean, ticketSessionResultBean, isCallBack);
        } else if (isCallBack) {
            Constants.isSync = false;
            CanBus.getDefault().post(new Intent("sync_fail"));
        }
    }


    /**
     * 上传
     */
    public List<ApiParams> getJsonString() {
        try {
            List<TicketSessionResultBean> list1 = DBHelper.getInstance(false, TicketSessionResultBean.class).forUser(TicketSessionResultBean_Table.userId).list();
            List<ApiParams> maps = new ArrayList<>();
            if (list1 == null || list1.isEmpty()) {
                return maps;
            }
            for (TicketSessionResultBean item : list1) {
                // Unchecked sessions are skipped, and so are checked sessions with no upload rows,
                // so the two lists can differ in size.
                if (item == null || !item.isCheck()) {
                    continue;
                }
                ApiParams apiParams = new ApiParams();
                List<UploadTicketNewBean> uploadTicketBeanList = DBHelper.getInstance(false, UploadTicketNewBean.class).forUser(UploadTicketNewBean_Table.userId)
                        .is(false, UploadTicketNewBean_Table.id.is("" + item.getActivitySessionId())).list();
                if (uploadTicketBeanList != null && uploadTicketBeanList.size() > 0) {
                    // Only fields marked with Gson's Expose annotation are serialized. The
                    // resulting JSON is then encrypted and sent as ticketList.
                    String result = new GsonBuilder()
                            .excludeFieldsWithoutExposeAnnotation()
                            .create()
                            .toJson(uploadTicketBeanList);
                    KLog.e("showstarttool", "上传的数据：" + result);
                    KLog.e("showstarttool", "上传的数据list：" + uploadTicketBeanList.size());
                    KLog.e("showstarttool", result);
                    String s = AppAESUtils.encrypt(result);
                    KLog.e("showstarttool", s);

                    apiParams.put("activityId", "" + item.getShowId());
                    // Stored as the int field, so updata can cast the value straight back to int.
                    apiParams.put("sessionId", item.activitySessionId);
                    apiParams.put("ticketList", s);
                    maps.add(apiParams);

                    TicketItemBean bean = new TicketItemBean("" + item.getActivitySessionId());
                    LogUploadHelper.getInstance().upLogInfo(getApplicationContext(), bean, "", 2, 0);
                }
            }
            return maps;
        } catch (Exception e) {
            e.printStackTrace();
            // A null result makes postUpdate skip the upload step and go straight to GET_LIST.
            return null;
        }

    }

    /**
     * True when any session result stored for the user is marked as checked.
     */
    public boolean isDataChange() {
        return DBHelper.getInstance(false, TicketSessionResultBean.class).forUser(TicketSessionResultBean_Table.userId)
                .is(false, TicketSessionResultBean_Table.isCheck.is(true)).count() > 0;
    }

    /**
     * Uploads params one at a time, starting at index i. Each next request is sent only from
     * inside the previous success callback, so the order is the list order.
     */
    public void updata(List<ApiParams> params, int i) {
        // With nothing to upload the pass ends as a success at once, without refreshing the show
        // list or downloading.
        if (params == null || params.size() == 0) {
            Constants.isSync = false;
            CanBus.getDefault().post(new Intent("sync_success"));
        } else {
            try {
                ApiParams mapIndex = params.get(i);
                String activityId = (String) mapIndex.get("activityId");
                // These casts depend on the types that getJsonString put in. A wrong type or an
                // index out of range is caught below and ends the pass as failed.
                int id = (int) mapIndex.get("sessionId");
                ApiHelper.postParamsBody(Constants.getContext(), "/suapp/ticket/dynCode/up_ticket", mapIndex, response -> {
                    if (response.isSuccess()) {
                        // Uploaded rows are deleted by session id alone, so they are not sent
                        // again on the next pass.
                        DBHelper.deleteList(UploadTicketNewBean.class,
                                UploadTicketNewBean_Table.id.is("" + id));
                        // Only after the last upload succeeds does the pass move on to refreshing
                        // the show list.
                        if (i == params.size() - 1) {
                            sendHandler(GET_LIST, null);
                        } else {
                            updata(params, i + 1);
                        }
                    } else {
                        // A failure stops the chain, so the rows of this session and of every
                        // later session stay stored for the next pass.
                        Constants.isSync = false;
                        CanBus.getDefault().post(new Intent("sync_fail"));
                        TicketItemNewBean upLogBean = new TicketItemNewBean(activityId);
                        LogUploadHelper.getInstance().upLogInfo(getApplicationContext(), upLogBean, (TextUtils.isEmpty(response.msg) ? "上传验票日志失败  " : (response.msg + "  ")) + response.traceId, 2, 0);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Constants.isSync = false;
                CanBus.getDefault().post(new Intent("sync_fail"));
            }
        }
    }

    /**
     * Starts a pass. The flag only travels as the "bean" extra on the sync_start event. The
     * database reads happen off the calling thread.
     */
    public void postUpdate(boolean flag) {
        Intent intent = new Intent("sync_start");
        intent.putExtra("bean", flag);
        CanBus.getDefault().post(intent);
        ThreadHelper.run(() -> {
            List<ApiParams> maps = getJsonString();
            if (maps != null && !maps.isEmpty()) {
                sendHandler(UP_DATA, maps);
            } else {
                sendHandler(GET_LIST, null);
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this service, which is
     * normally the main thread, so every step dispatched here runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UP_DATA:
                    // Any object that is not a List ends the pass as a success, without
                    // downloading.
                    if (msg.obj instanceof List) {
                        List<ApiParams> objs = (List<ApiParams>) msg.obj;
                        updata(objs, 0);
                    } else {
                        Constants.isSync = false;
                        CanBus.getDefault().post(new Intent("sync_success"));
                    }
                    break;
                case GET_LIST:
                    getListData();
                    break;
                case DOWN_DATA:
                    if (msg.obj instanceof Map) {
                        Map<Integer, String> o = (HashMap<Integer, String>) msg.obj;
                        if (o != null && !o.isEmpty()) {
                            // The counter is set to the number of entries before the first
                            // download starts, so a download that finishes early cannot bring it
                            // to zero too soon.
                            pendingDownloads.set(o.size());
                            for (Map.Entry<Integer, String> item : o.entrySet()) {
                                int j = item.getKey();
                                String id = item.getValue();
                                // Every entry reports. Success is posted only by the download
                                // that finishes last, once all of them have completed.
                                syncDown(j, id, true);
                            }
                        } else {
                            Constants.isSync = false;
                            CanBus.getDefault().post(new Intent("sync_success"));
                            // sync_time is recorded only here and after the last download of a
                            // pass succeeds.
                            PreferenceUtils.putLong("sync_time", System.currentTimeMillis(), getApplicationContext());
                        }
                    } else {
                        Constants.isSync = false;
                        CanBus.getDefault().post(new Intent("sync_success"));
                    }
                    break;
                case SAVE_LIST:
                    // Rows parsed on a download thread are saved on the handler thread.
                    DBHelper.saveAll((List<TicketItemNewBean>) msg.obj, TicketItemNewBean.class);
                    break;
            }
        }
    };

    /**
     * Wraps what and obj in a new Message and queues it on handler, so callers on any thread hand
     * the next step to the handler's thread.
     */
    private void sendHandler(int what, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }


    /**
     * Replaces the stored result of this session with bean1 and then downloads the ticket file
     * named by bean1.ticketList. Each outcome either completes the session or calls syncDownFail
     * when isCallBack is set.
     */
    private void downloadTicket(Context mContext, TicketResultBean bean, TicketSessionResultBean bean1, boolean isCallBack) {
        //1先删除该场次的信息
        DBHelper.getInstance(true, TicketSessionResultBean.class)
                .forUser(TicketSessionResultBean_Table.userId)
                .is(false, TicketSessionResultBean_Table.showId.is(bean.id))
                .is(false, TicketSessionResultBean_Table.activitySessionId.is(bean1.getActivitySessionId()))
                .delete();
        //2保存并下载该场次的最新信息
        DBHelper.saveItem(bean1);
        // Any earlier result row for this show and session has already been deleted and bean1
        // saved, so a failure below must delete bean1 again.
        new FileDownloadUtil(mContext, bean1.ticketList, new FileDownloadUtil.onDownLoadListener() {

            @Override
            public void onDownloadComplete() {
                super.onDownloadComplete();
            }

            @Override
            public void onDownloadComplete(String path, File file) {
                super.onDownloadComplete(path, file);
                // When no file arrives, nothing is reported and pendingDownloads is not
                // decremented for this session.
                if (file != null && file.exists()) {
                    // The extraction folder is the file path without its last extension. For
                    // example, ".../t.zip" becomes ".../t".
                    String unZipPath = file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf("."));
                    // Extraction runs on a worker thread rather than in the download callback.
                    RxJavaUtil.runOnThread(new Action() {
                        @Override
                        public void run() throws Exception {
                            ZipManager.unzip(file.getAbsolutePath(), unZipPath, "showstart", new IZipCallback() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onProgress(int percentDone) {
                                }

                                @Override
                                public void onFinish(boolean success) {
                                    // The success flag is not read. Whether the output folder
                                    // exists decides whether the contents are read.
                                    File d = new File(unZipPath);
                                    if (d.exists()) {
                                        // The files in the folder are read after a 100 ms delay,
                                        // and their combined text arrives as result.
                                        new Handler().postDelayed(() -> FileUtil.getFileContent(d.listFiles(),
                                                result -> {
                                                    if (!TextUtils.isEmpty(result)) {
                                                        List<TicketItemNewBean> list = null;
                                                        try {
                                                            // Content that fails to parse is handled like a
                                                            // failed download. bean1 is removed and, when
                                                            // isCallBack is set, the session is cleaned up and
                                                            // the pass fails.
                                                            list = JSON.parseArray(result, TicketItemNewBean.class);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            //内容无法解析，同下载失败处理
                                                            DBHelper.deleteItem(bean1);
                                                            if (isCallBack) {
                                                                Constants.isSync = false;
                                                                ThreadHelper.run(() -> syncDownFail(bean.id + "", bean1.activitySessionId));
                                                            }
                                                            return null;
                                                        }
                                                        // Old rows for this session are deleted only once the
                                                        // content has parsed.
                                                        DBHelper.getInstance(true, TicketItemNewBean.class)
                                                                .forUser(TicketItemNewBean_Table.userId)
                                                                .is(false, TicketItemNewBean_Table.activityId.is(bean.getId() + ""))
                                                                .is(false, TicketItemNewBean_Table.id.is(bean1.getActivitySessionId() + ""))
                                                                .delete();
                                                        // A list that parses but is empty still counts as a
                                                        // completed session: the old rows are gone and
                                                        // nothing new is saved.
                                                        if (list != null && list.size() > 0) {
                                                            for (TicketItemNewBean itemBean : list) {
                                                                // Every row is re-keyed to this session and the
                                                                // current user, which is how the delete above and
                                                                // the count in getListcallBack find them again.
                                                                itemBean.id = bean1.getActivitySessionId() + "";
                                                                itemBean.userId = SPUtileBiz.getInstance().getUserID();
                                                            }
                                                            //修改场次显示的值
                                                            SessionInfo selfBean = DBHelper.getInstance(false, SessionInfo.class)
                                                                    .forUser(SessionInfo_Table.userId)
                                                                    .is(false, SessionInfo_Table.showId.is(bean.getId() + ""))
                                                                    .is(false, SessionInfo_Table.id.is(bean1.getActivitySessionId()))
                                                                    .one();
                                                            if (selfBean != null) {
                                                                // The session's displayed counts come from the
                                                                // downloaded result, and its details become the full
                                                                // ticket list as JSON.
                                                                selfBean.setTotalTicketCount(bean1.getTicketCount());
                                                                selfBean.setTotalTicketCheckCount(bean1.getTicketCheckCount());
                                                                selfBean.setTicketDetailsString(JSONObject.toJSONString(list));
                                                                DBHelper.updateItem(selfBean);
                                                            }

                                                            KLog.e("showstarttool", "同步后储存：" + list.size());
                                                            sendHandler(SAVE_LIST, list);
                                                        }
                                                        // Only this path decrements the counter. For
                                                        // example, with three entries the counter goes 3, 2,
                                                        // 1, 0, and only the third completion posts success.
                                                        // A failed session never decrements, so after any
                                                        // failure no later completion can post success.
                                                        if (isCallBack && pendingDownloads.decrementAndGet() <= 0) {
                                                            Constants.isSync = false;
                                                            CanBus.getDefault().post(new Intent("sync_success"));
                                                            PreferenceUtils.putLong("sync_time", System.currentTimeMillis(), getApplicationContext());
                                                        }
                                                        // Posted after every parsed file, including
                                                        // downloads started with isCallBack unset.
                                                        EventBus.getDefault().post(new RefreshCheckMainEvent());
                                                    } else {
                                                        //文件整体下载下来了但是里面没有值
                                                        DBHelper.deleteItem(bean1);
                                                        // An archive whose files hold no text is treated as
                                                        // a failed download.
                                                        if (isCallBack) {
                                                            Constants.isSync = false;
                                                            ThreadHelper.run(() -> syncDownFail(bean.id + "", bean1.activitySessionId));
                                                        }
                                                    }
                                                    return null;
                                                }), 100);
                                    }

                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFailure(String error, File file) {
                super.onFailure(error, file);
                //文件整体下载失败也要删除对应的数据
                DBHelper.deleteItem(bean1);
                // After a failed download the stored rows of this session are cleared, and the
                // pass fails only when isCallBack is set.
                if (isCallBack) {
                    Constants.isSync = false;
                    ThreadHelper.run(() -> syncDownFail(bean.id + "", bean1.activitySessionId));
                }
            }
        }).startDownload();
    }
}
