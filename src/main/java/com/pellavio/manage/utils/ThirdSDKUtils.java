/*
 * Starts the app's third-party libraries from the Application and, in release builds, installs
 * itself as the default uncaught-exception handler. MMKV is always initialised first, because
 * SPUtileBiz reads from it. Every other library waits until the stored policy_read flag is true,
 * so init has to be called again after consent for them to start. On a crash, the handler writes
 * the stack trace to failLog.txt in the external cache directory and waits one second. It then
 * passes the crash to the handler it replaced, or exits the process if there was none.
 */
package com.pellavio.manage.utils;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.mob.MobSDK;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.manage.constant.Constants;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class ThirdSDKUtils implements Thread.UncaughtExceptionHandler {
    private static ThirdSDKUtils instance;
    private Application application;
    /**
     * The handler that was installed before this one; crashes are forwarded to it once the log has
     * been written.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static ThirdSDKUtils getInstance() {
        if (instance == null)
            instance = new ThirdSDKUtils();
        return instance;
    }

    public void init(Application application) {
        this.application  =application;
        MMKV.initialize(application);
        //必须隐私政策同意后才可以初始化 fresco
        if (!PreferenceUtils.getBoolean("policy_read", false, application))
            return;

        Fresco.initialize(application);
        FlowManager.init(application.getApplicationContext());

        KLog.init(Constants.DEBUG);
        initUmeng();
        initMod();
        initBugLy();

        if (Constants.DEBUG)
            Stetho.initializeWithDefaults(application);
        else {
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            // Skipping itself keeps a repeated init from storing this object as its own delegate,
            // which would make uncaughtException call itself without end.
            if (previous != this)
                defaultHandler = previous;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    private void initBugLy() {
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", Constants.DEBUG);
    }

    private void initUmeng() {
        MobclickAgent.setDebugMode(false);
        // A session continues if the app comes back within 60000 ms, that is 60 seconds.
        MobclickAgent.setSessionContinueMillis(60000);
        MobclickAgent.openActivityDurationTrack(false);
    }

    private void initMod() {
        MobSDK.init(application, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        // Reports policy consent as granted; this line is reached only after the policy_read check
        // in init has passed.
        MobSDK.submitPolicyGrantResult(true);
    }

    /**
     * 捕获app crash信息，并写入文件
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String report = getCrashReport(ex);
        KLog.e("showstarttool", report);
        try {
            // The file is overwritten on each crash, because this FileOutputStream constructor
            // does not append.
            File file = new File(application.getExternalCacheDir(), "failLog.txt");
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(report.getBytes());
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // The one-second pause runs before the crash is handed on or the process exits.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (defaultHandler != null)
            defaultHandler.uncaughtException(thread, ex);
        else
            System.exit(0);
    }

    /**
     * Renders the full stack trace, including causes, into a string through a PrintWriter over a
     * StringWriter.
     */
    private String getCrashReport(Throwable ex) {
        StringWriter info = new StringWriter();
        PrintWriter printer = new PrintWriter(info);
        ex.printStackTrace(printer);
        String report = info.toString();
        try {
            info.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        printer.close();
        return report;
    }

}
