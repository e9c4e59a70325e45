/*
 * Lazily created singleton for toasts, dp conversion, app version, network checks, phone-number
 * checks, dialing, opening web pages and progress notifications. Methods that need a Context,
 * except doPhone, use the application context from Constants, so they need no Activity.
 * getNotifyBuilderProgress makes sure the notification channel exists and returns a builder.
 * showNotifyBigText then styles that builder and posts it under an id, and posting again with the
 * same id updates that notification.
 */
package com.pellavio.manage.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.pellavio.manage.constant.Constants;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 与手机相关的常用操作：提示、尺寸、版本、网络、拨号、通知
 */
public class PhoneHelper {

    private static final String CHANNEL_ID = "manage";
    private static PhoneHelper instance;

    private PhoneHelper() {
    }

    public static synchronized PhoneHelper getInstance() {
        if (instance == null) {
            instance = new PhoneHelper();
        }
        return instance;
    }

    public void show(String msg) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(ctx(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public int dp2Px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 28.
        return (int) (dp * ctx().getResources().getDisplayMetrics().density + 0.5f);
    }

    public String getVersion() {
        try {
            // Any lookup failure gives an empty version string.
            return ctx().getPackageManager().getPackageInfo(ctx().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * @return 0 无网络，1 WiFi，2 2G，3 3G，4 4G及以上
     */
    public int getNetType() {
        ConnectivityManager cm = (ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No connectivity service, no active network, or a network that is not connected all give
        // 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // The listed 2G and 3G subtype families map to 2 and 3; any other subtype, LTE and unknown
        // ones included, and also non-Wi-Fi networks with an unlisted subtype, falls to 4.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * 手机号：1开头的11位数字
     */
    public boolean isPhoneNumber(String phone) {
        // For example, "13911110002" matches, while "23911110002" or a 12-digit number does not.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * 固定电话：可带区号（0开头3-4位，可用-分隔），号码7-8位
     */
    public boolean isFixedPhone(String phone) {
        // For example, "010-12345678", "01012345678" and "1234567" match; an area code without the
        // leading 0 does not.
        return phone != null && phone.matches("^(0\\d{2,3}-?)?\\d{7,8}$");
    }

    public void doPhone(Context ctx, String telephone) {
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
        ctx.startActivity(intent);
    }

    public void openWeb(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required when an Activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx().startActivity(intent);
    }

    public File getFileFromBytes(byte[] bytes, File file) {
        // A failed write is only printed; the File is returned either way.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 带进度条的通知
     */
    public NotificationCompat.Builder getNotifyBuilderProgress(String title, String content, String ticker, PendingIntent pendingIntent,
                                                               int smallIcon, Bitmap largeIcon, int max, int progress,
                                                               boolean indeterminate, Uri sound, int defaults) {
        // The channel is created before building, since on Android 8 and later a notification on a
        // missing channel is not shown.
        createChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setSmallIcon(smallIcon)
                .setProgress(max, progress, indeterminate)
                .setDefaults(defaults)
                .setOnlyAlertOnce(true);
        // A null intent, icon or sound leaves the builder's default in place.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        return builder;
    }

    /**
     * 以大段文字样式显示通知
     */
    public void showNotifyBigText(String title, String summary, String bigText, NotificationCompat.Builder builder, int notifyId) {
        // Styling changes the passed builder itself before it is built and posted.
        builder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).setSummaryText(summary).bigText(bigText));
        NotificationManager nm = (NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(notifyId, builder.build());
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_LOW posts without sound; creating a channel whose id already exists does
            // not add a second one.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "通知", NotificationManager.IMPORTANCE_LOW));
        }
    }

    private Context ctx() {
        return Constants.getContext();
    }
}
