/*
 * Application subclass that stores itself in a static field at startup, initialises shared
 * constants and installs a global RxJava error handler that only prints stack traces. It also
 * builds the current user from stored preferences. jumpLogin clears local job data, the job
 * preferences and the saved password, then opens the login screen.
 */
package com.pellavio.manage;

import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDexApplication;

import com.pellavio.manage.activity.LoginActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.JobManBean;
import com.pellavio.manage.model.UserLocalBean;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.SPUtil;
import com.pellavio.manage.utils.SPUtileBiz;

import io.reactivex.plugins.RxJavaPlugins;

public class App extends MultiDexApplication {

    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Constants.init(this);
        //错误拦截 RxJavaPlugins
        RxJavaPlugins.setErrorHandler(throwable -> throwable.printStackTrace());
    }

    public static App getInstance() {
        if (app == null) {
            app = new App();
        }
        return app;
    }


    /** The logged-in user as saved at login (userName is empty when nobody is logged in). */
    public UserLocalBean getUser_2() {
        // A new object is built on every call, so changes made to it are not written back to
        // storage.
        UserLocalBean user = new UserLocalBean();
        user.userId = SPUtileBiz.getInstance().getUserID();
        user.childId = SPUtileBiz.getInstance().getUserFID();
        user.userType = SPUtileBiz.getInstance().getUserType();
        user.userName = SPUtileBiz.getInstance().getUserName();
        user.sign = SPUtileBiz.getInstance().getUserSign();
        return user;
    }

    public void jumpLogin(Context context) {
        try {
            // A database failure here is only logged, so the preferences below are still reset and
            // the login screen still opens.
            DBHelper.deleteAll(JobManBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new SPUtil(context).putValue("job_man_file", false);
        new SPUtil(context).putValue("job_man_show_id", "");
        SPUtileBiz.getInstance().saveLoginPwd("");
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets this start from a non-activity context, such as the application itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
