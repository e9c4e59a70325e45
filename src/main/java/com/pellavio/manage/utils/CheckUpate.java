/*
 * Checks a server for a newer app version, offers it in a dialog, then downloads the APK with a
 * progress notification and opens the system installer. Each stage is a message to one Handler, so
 * check, dialog and download run in that order on the thread that built the object, which
 * therefore needs a Looper. The check stores the parsed reply in updateInfo and every later stage
 * reads it, so none may run before a successful check. The context must be an Activity, since it
 * is cast for the network calls. isFromSet marks a check the user started: it reports an
 * up-to-date result and never records declined versions.
 */
package com.pellavio.manage.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.NotificationCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.manage.App;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.network.OkHttpHelper;
import com.socks.library.KLog;

import java.io.File;

public class CheckUpate {

    /**
     * One notification id for progress, completion and failure, so each call replaces or removes
     * the same notification.
     */
    private static final int DownloadApk_Okay = 100010; //安装包管理
    /**
     * Sent after install, decline or a failed download; handleMessage has no case for it, so the
     * flow simply ends.
     */
    private static final int NoNeedUpdate = 0;
    private static final int StartCheckVersion = 1;
    private static final int ShowUpdateIfoForUser = 2;
    private static final int StartDownLoadAPK = 3;
    private static final String update_version = "update_version";
    private final Context context;
    private App app;
    private NotificationManager notificationMrg;
    private UpdateBean updateInfo;
    private boolean isFromSet;
    /**
     * StartCheckVersion always checks without a callback, so its result takes the built-in dialog
     * path.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case StartCheckVersion:
                    checkVersionInfo(null);
                    break;
                case ShowUpdateIfoForUser:
                    ShowUpdateDialog();
                    break;
                case StartDownLoadAPK:
                    StartDownloadAPK();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 构造函数
     *
     * @param mContext ：上下文Ｃｏｎｔｅｘｔ对象
     */
    public CheckUpate(Context mContext, boolean isFromSet) {
        context = mContext;
        app = App.getInstance();
        this.isFromSet = isFromSet;
        notificationMrg = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Starts the built-in flow; the check runs when the Handler processes the message.
     */
    public void startCheck() {
        handler.sendEmptyMessage(StartCheckVersion);
    }

    /**
     * 初始化通知界面
     */
    private void InitNotificationView(int progress) {
        Intent intent = new Intent(context, getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Progress bar out of 100 at the given percentage, shown as a big-text notification with
        // the update content.
        NotificationCompat.Builder builder = PhoneHelper.getInstance().getNotifyBuilderProgress(updateInfo.versionName,
                "下载中...", "apk", null, R.mipmap.ic_launcher, null, 100, progress
                , false, null, Notification.DEFAULT_LIGHTS).setPriority(NotificationCompat.PRIORITY_MAX);
        String content = updateInfo.content;
        PhoneHelper.getInstance().showNotifyBigText(updateInfo.versionName, "" + updateInfo.versionCode, content, builder, DownloadApk_Okay);
    }

    private void downloadApk(final File file) {
        KLog.e("showstarttool", file.getAbsoluteFile());
        OkHttpHelper.download((Activity) context, updateInfo.url, file, new OkHttpHelper.CallBack() {
            // Time of the last notification refresh, kept for this one download.
            long time = 0;

            @Override
            public void onResponse(String result) {
                downloadOkay(Uri.fromFile(file));
                InstallAPK(Uri.fromFile(file));
            }

            @Override
            public void onFailure(String e) {
                // Removes the progress notification; the update is dropped with no retry.
                notificationMrg.cancel(DownloadApk_Okay);
                handler.sendEmptyMessage(NoNeedUpdate);
            }

            @Override
            public void onProgress(int progress) {
                // Reaching 100 percent shows the finished notification and opens the installer.
                if (progress >= 100) {
                    downloadOkay(Uri.fromFile(file));
                    InstallAPK(Uri.fromFile(file));
                }
                if (progress <= 99) {
                    // 限制通知刷新频率
                    if (System.currentTimeMillis() - time > 500) {
                        InitNotificationView(progress);
                        time = System.currentTimeMillis();
                    }

                }
            }
        });
    }

    private void StartDownloadAPK() {

        InitNotificationView(0);
        // Target is the external storage root, then Download, then the file name taken from the
        // URL.
        File file = new File(getExternalStorePath(), "Download/" + updateInfo.downloadApkName);
        // mkdirs also creates a directory at the APK path itself when nothing is there; the delete
        // below removes it, or an older APK already there, leaving the Download folder ready for
        // the new file.
        file.mkdirs();
        if (file.exists()) {
            file.delete();
        }
        downloadApk(file);
    }

    /**
     * 外部存储可用
     */
    public boolean isExistExternalStore() {
        boolean exist = false;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            exist = true;
        }
        return exist;
    }

    /**
     * 外部存储路径
     */
    public String getExternalStorePath() {
        // Stays empty when external storage is not mounted.
        String sdpath = "";
        if (isExistExternalStore()) {
            sdpath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return sdpath;
    }

    /**
     * Posts the current version and parses the reply's result field as an UpdateBean. With a
     * callback the caller decides what to do; without one, this class shows the dialog or, for a
     * settings check, an up-to-date message. Request failures are ignored, so nothing is shown
     * then.
     */
    public void checkVersionInfo(final OnCheckUpdateCallBack callback) {
        OkHttpHelper.getInstance()
                .add("versionCode", getVersionFloat() + "")
                .url(Constants.SERVER_UPDATE, "")
                .post()
                .setCallBack((Activity) context, null, new OkHttpHelper.CallBack() {
                    @Override
                    public void onResponse(String result) {
                        boolean isNeed = false;
                        JSONObject json = JSON.parseObject(result);
                        String resultStr = "";
                        // A missing, empty or "[]" result is all treated alike, as an empty
                        // string, before parsing.
                        if (json.containsKey("result")) {
                            resultStr = json.getString("result");
                            if (TextUtils.isEmpty(resultStr) || "[]".equals(resultStr))
                                resultStr = "";
                        }

                        updateInfo = JSON.parseObject(resultStr, UpdateBean.class);
                        if (updateInfo != null) {
                            // Both sides come from floats, so an equal version is not an update;
                            // e.g. local 1.23 against server 1.24 needs one.
                            if (updateInfo.versionCode > getVersionFloat()) {
                                updateInfo.downloadApkName = getFileName(updateInfo.url);
                                isNeed = true;
                            }
                        }
                        if (callback != null) {
                            callback.checkUpdate(isNeed, updateInfo);
                        } else {
                            if(isFromSet && !isNeed){
                                PhoneHelper.getInstance().show("已是最新版");
                            }
                            if (isNeed) {
                                handler.sendEmptyMessage(ShowUpdateIfoForUser);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String e) {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
    }

    public String getFileName(String path) {
        String fileName = path;
        int i = path.lastIndexOf("/");
        if (i >= 0) {
            fileName = fileName.substring(i + 1, fileName.length());
        }
        return fileName;
    }

    /**
     * The upgrade button posts StartDownLoadAPK, so the download starts on the Handler's thread.
     */
    private void ShowUpdateDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(updateInfo.versionName);
        dialog.setMessage(updateInfo.content);
        dialog.setPositiveButton("升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.sendEmptyMessage(StartDownLoadAPK);
            }
        });
        // Optional updates get a decline button; forced ones get none and cannot be dismissed,
        // except from settings.
        if (!updateInfo.force) {
            String cancle = "取消";
            // Automatic checks read the last declined version and skip the dialog when the server
            // version is not above it; e.g. declined 1.23 hides 1.23 but shows 1.24 with an ignore
            // button.
            if (!isFromSet) {
                float aFloat = PreferenceUtils.getFloat(update_version, 0, context);
                if (updateInfo.versionCode <= aFloat) {
                    return;
                } else {
                    cancle = "忽略";
                }
            }

            dialog.setNegativeButton(cancle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!isFromSet) {
                        // Remembers the declined version so later automatic checks skip it.
                        PreferenceUtils.putFloat(update_version, updateInfo.versionCode, context);
                    }
                    handler.sendEmptyMessage(NoNeedUpdate);
                }
            });
        } else {
            dialog.setCancelable(false);
        }
        // A check from settings can always be dismissed, even for a forced update.
        if (isFromSet)
            dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 下载完成
     */
    private void downloadOkay(Uri url) {
        String contentTitle = updateInfo.versionName;
        CharSequence ticker = "程序下载完成，开始安装";
        CharSequence contentText = ticker;
        // Tapping the finished notification opens the package installer on the downloaded file.
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.setDataAndType(url, "application/vnd.android.package-archive");
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL);
        notificationMrg.notify(DownloadApk_Okay, builder.build());
    }

    /**
     * 安装APK
     */
    private void InstallAPK(Uri url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start from a context that is not an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(url, "application/vnd.android.package-archive");
        context.startActivity(i);
        handler.sendEmptyMessage(NoNeedUpdate);
    }

    /**
     * Turns the dotted version name into one number: the first part, a point, then every later
     * part joined; e.g. "1.2.3" becomes 1.23 and "5" becomes 5.0, widened to double.
     */
    public static double getVersionFloat() {
        String[] split = PhoneHelper.getInstance().getVersion().split("\\.");
        String s = "";
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                s = split[i] + ".";
            } else {
                s += split[i];
            }
        }
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        return Float.parseFloat(s);
    }

    /**
     * Lets a caller of checkVersionInfo handle the result instead of the built-in dialog; isNeed
     * is true only when the server version is higher.
     */
    public interface OnCheckUpdateCallBack {
        void checkUpdate(boolean isNeed, UpdateBean updateInfo);
    }

}
