/*
 * Holds static settings and screen sizes that stay null or zero until init runs once with any
 * Context. init reads the debug flag, hosts and QR key from resources, measures the display, and
 * keeps the application context for getContext.
 */
package com.pellavio.manage.constant;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.pellavio.manage.activity.R;

/**
 * App-wide settings and screen figures. The hosts are settings (res/values/settings.xml), read in
 * init; tests point them at their own stand-in server.
 */
public class Constants {

    public static boolean DEBUG = false;

    public static String SERVER_MAIN;
    public static String SERVER_UPLOAD;
    public static String SERVER_IMG;
    public static String WAP;
    /** The update check's host (CheckUpate). */
    public static String SERVER_UPDATE;
    public static String TICKET_DYNAMIC_QRKEY;

    /** Screen width and height in pixels, the status bar height and 50dp in pixels. */
    public static int W;
    public static int H;
    public static int StatusBarHeight;
    public static int dp_50;

    /** True while the check-in data is being synchronised, and while a check screen is open. */
    public static boolean isSync = false;
    public static boolean isChecking = false;

    private static Context context;

    public static void init(Context ctx) {
        // The application context is kept instead of the one passed in, so a static field never
        // holds on to an Activity.
        context = ctx.getApplicationContext();
        Resources res = context.getResources();
        DEBUG = res.getBoolean(R.bool.debug);
        // Hosts are filled only while still null, so a value assigned before init is kept. DEBUG
        // and TICKET_DYNAMIC_QRKEY are always reread.
        if (SERVER_MAIN == null) SERVER_MAIN = res.getString(R.string.server_main);
        if (SERVER_UPLOAD == null) SERVER_UPLOAD = res.getString(R.string.server_upload);
        if (SERVER_IMG == null) SERVER_IMG = res.getString(R.string.server_img);
        if (WAP == null) WAP = res.getString(R.string.server_wap);
        if (SERVER_UPDATE == null) SERVER_UPDATE = res.getString(R.string.server_update);
        TICKET_DYNAMIC_QRKEY = res.getString(R.string.ticket_dynamic_qrkey);
        DisplayMetrics dm = res.getDisplayMetrics();
        W = dm.widthPixels;
        // Read once in init; nothing here updates W and H later.
        H = dm.heightPixels;
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        StatusBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
        // Rounded to the nearest pixel: with a density of 2.75, 50 × 2.75 + 0.5 = 138.
        dp_50 = (int) (50 * dm.density + 0.5f);
    }

    public static Context getContext() {
        return context;
    }
}
