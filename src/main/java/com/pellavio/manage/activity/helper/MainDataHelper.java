/*
 * Handles leaving the main screen. A logout started by a button posts to the logout endpoint, then
 * 300 ms later clears local job data and the stored password and opens LoginActivity. Any other
 * call just finishes the activity. The block's own view is an empty hidden View.
 */
package com.pellavio.manage.activity.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.canyinghao.canblock.CanBlock;
import com.pellavio.manage.activity.LoginActivity;
import com.pellavio.manage.model.JobManBean;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.SPUtil;
import com.pellavio.manage.utils.SPUtileBiz;
import com.socks.library.KLog;

public class MainDataHelper extends CanBlock {

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        View v = new View(context);
        setContentView(v);
        v.setVisibility(View.GONE);
    }


    public void gotoLogin(final Activity activity, boolean isBtnClick ) {

        if (isBtnClick) {
            ApiHelper.post(activity, "/suapp/user/logout", null, resultBean -> {
                if (resultBean.isSuccess()) {
                    KLog.e("退出成功");
                } else {
                    KLog.e("退出接口请求失败");
                }
            });
            (new Handler()).postDelayed(() -> {
                toBack(activity,isBtnClick);
            }, 300);
        } else {
            toBack(activity,isBtnClick);
        }
    }

    private void  toBack(Activity activity,boolean isBtnClick){
        if (isBtnClick) {
            try {
                // A failure while deleting stored JobManBean rows is only printed, so logout still
                // goes on.
                DBHelper.deleteAll(JobManBean.class);//删
            } catch (Exception e) {
                e.printStackTrace();
            }
            (new SPUtil(activity)).putValue("job_man_file", false);
            (new SPUtil(activity)).putValue("job_man_show_id", "");
            // Only the password is cleared. The login name stays stored.
            SPUtileBiz.getInstance().saveLoginPwd("");//切换用户，清原来用户的密码
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("bean", " ");
            MUtils.startActivity(activity, intent);
            MUtils.finish(activity);
        } else {
            activity.finish();
        }
    }
}
