/*
 * Runs the login flow against the server and stores the result on the device. It can ask whether
 * captcha verification is switched on, request an SMS code, and post the name and password. When
 * the server returns several master accounts, it lets the user pick one and logs in again through
 * the switch endpoint. A successful login writes profile and session data into SPUtileBiz, opens
 * MainActivity and finishes the calling activity. Separately, a LoginBean can be serialized to,
 * read from and deleted from the app-private file "user.out".
 */
package com.pellavio.manage.activity.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.canyinghao.canblock.CanBlock;
import com.pellavio.manage.App;
import com.pellavio.manage.activity.MainActivity;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.listener.MyClickListener;
import com.pellavio.manage.model.CheckTencentBean;
import com.pellavio.manage.model.LoginBean;
import com.pellavio.manage.model.LoginMasterUserBean;
import com.pellavio.manage.model.LoginSessionBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.GsonUtils;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.MyTools;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.view.dialog.SelectAccountDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.function.Function;

public class LoginHelper extends CanBlock {

    @Override
    public void initListener() {

    }

    /**
     * The block needs a content view, so it gets an empty View set to GONE and shows nothing on
     * screen.
     */
    @Override
    public void initView() {
        View v = new View(context);
        setContentView(v);
        v.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    /**
     * The callback gets true only when the request succeeds, the result parses, and
     * getSuduProLogin() is 1. A failed request, a null parse or any other value gives false. The
     * progress dialog is dismissed before the callback runs.
     */
    public void checkTencentCode(final BaseActivity activity, final Function<Boolean,Void> back) {
        activity.showProgressDialog(false, "正在发送...");
        ApiParams apiParams = new ApiParams();
        ApiHelper.post(activity.getApplication(), "/suapp/common/common/verificationSwitch", apiParams, result -> {
            activity.dismissProgressDialog();
            if (result.isSuccess()) {
                CheckTencentBean checkTencentBean  = GsonUtils.toObject(result.getResult(), CheckTencentBean.class);
                back.apply(checkTencentBean != null && checkTencentBean.getSuduProLogin() == 1);
            } else {
                back.apply(false);
            }
        });

    }

    /**
     * Posts the phone number together with randStr and ticket. The callback receives the outcome
     * before the snackbar appears, and a failure shows the server's message.
     */
    public void send(BaseActivity activity, View view, String phone, String randstr, String ticket, Function<Boolean,Void>  back) {
        activity.showProgressDialog(false, "正在发送...");
        ApiParams apiParams = new ApiParams();
        apiParams.put("phone", phone);
        apiParams.put("randStr",randstr);
        apiParams.put("ticket",ticket);
        ApiHelper.post(activity.getApplication(), "/suapp/common/code", apiParams, result -> {
            activity.dismissProgressDialog();
            if (result.isSuccess()) {
                back.apply(true);
                MUtils.showSnackbar(view, "发送成功", "", null);
            } else {
                back.apply(false);
                MUtils.showSnackbar(view, result.msg, "", null);
            }
        });
    }

    /**
     * The progress dialog is shown only when isSendCode is true, but the response always dismisses
     * it. loginType carries the tencent argument unchanged.
     */
    public void loginByUser(BaseActivity activity, View view, final String name, final String paw, int tencent, boolean isSendCode) {
        if (isSendCode) {
            activity.showProgressDialog(false, activity.getString(R.string.logining));
        }
        ApiParams apiParams = new ApiParams();
        apiParams.put("name", name);
        apiParams.put("password", paw);
        apiParams.put("loginType", tencent);
        ApiHelper.postParamsBody(activity.getApplication(), "/suapp/user/login/v2", apiParams, result -> {
            activity.dismissProgressDialog();
            if (result.isSuccess()) {//密码验证通过,返回用户信息，
                LoginBean loginBean = JSONObject.parseObject(result.getResult(), LoginBean.class);
                if (loginBean != null) {
                    // The account chooser opens only when isChoose is 1 and masterUsers is
                    // non-empty. In every other case the returned bean is used directly to log in.
                    if (loginBean.isChoose == 1 && loginBean.masterUsers != null && !loginBean.masterUsers.isEmpty()) {
                        if (!TextUtils.isEmpty(loginBean.session.sign)) {
                            // The sign is saved now because saveUserInfo, which normally stores
                            // it, runs only after an account has been chosen.
                            SPUtileBiz.getInstance().saveUserSign(loginBean.session.sign);
                        }
                        // Name and password are copied onto the bean because switchUser posts
                        // loginBean.name and loginBean.paw, and saveUserInfo stores them.
                        loginBean.paw = paw;
                        loginBean.name = name;
                        showSelectAccountDialog(activity, loginBean.masterUsers, view, loginBean, name, paw);
                    } else {
                        loginBean.paw = paw;
                        loginBean.name = name;
                        login(activity, loginBean);
                    }
                }  else {
                    // A successful response whose result parses to null is handled like a failure:
                    // the server message is shown and the view is made visible.
                    MUtils.showSnackbar(view, result.msg, "", null);
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                MUtils.showSnackbar(view, result.msg, "", null);
                view.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Posts the chosen masterId with the name and password stored on loginBean, plus the current
     * system time. The name and pwd arguments are the ones put on the new bean that gets saved.
     */
    public void switchUser(BaseActivity activity, View view, LoginBean loginBean, int adminId, String name, String pwd) {
        activity.showProgressDialog(false, activity.getString(R.string.logining));
        ApiParams apiParams = new ApiParams();
        apiParams.put("masterId", adminId);
        apiParams.put("name", loginBean.name);
        apiParams.put("password", loginBean.paw);
        apiParams.put("systime", MyTools.getCurrentSystemTime());
        ApiHelper.postParamsBody(activity.getApplication(), "/suapp/user/switchUser/v2", apiParams, result -> {
            activity.dismissProgressDialog();
            if (result.isSuccess()) {
                if (!TextUtils.isEmpty(result.getResult())) {
                    try {
                        LoginBean newLoginBean = JSONObject.parseObject(result.getResult(), LoginBean.class);
                        newLoginBean.paw = pwd;
                        newLoginBean.name = name;
                        login(activity, newLoginBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // When the server gives no message, the fixed "登录失败,请稍后再试" text is shown
                    // instead.
                    MUtils.showSnackbar(view, !TextUtils.isEmpty(result.msg) ? result.msg : "登录失败,请稍后再试", "", null);
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                MUtils.showSnackbar(view, !TextUtils.isEmpty(result.msg) ? result.msg : "登录失败,请稍后再试", "", null);
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Selecting an account first dismisses the dialog, then calls switchUser with the clicked id
     * as adminId.
     */
    private void showSelectAccountDialog(final BaseActivity activity, List<LoginMasterUserBean> list, View loginView, LoginBean loginBean, String name, String pwd) {
        SelectAccountDialog dialog = new SelectAccountDialog(activity);
        dialog.setDataList(list);
        dialog.setMyClickListener((MyClickListener<Integer>) id -> {
            dialog.dismiss();
            switchUser(activity, loginView, loginBean, id, name, pwd);
        });
        dialog.show();
    }

    /**
     * User info is saved before MainActivity starts, and the caller is finished so Back does not
     * return to it.
     */
    private static void login(BaseActivity activity, LoginBean loginBean) {
        saveUserInfo(loginBean);
        Intent intent = new Intent(activity, MainActivity.class);
        MUtils.startActivity(activity, intent);
        activity.finish();
    }

    /**
     * Empty strings and a zero userType or loginTime are skipped, so earlier stored values
     * survive. isMaster is always written. Session fields are written only when a session is
     * present.
     */
    public static void saveUserInfo(LoginBean loginBean) {
        if (!TextUtils.isEmpty(loginBean.name)) {
            SPUtileBiz.getInstance().saveLoginName(loginBean.name);
        }
        if (!TextUtils.isEmpty(loginBean.paw)) {
            SPUtileBiz.getInstance().saveLoginPwd(loginBean.paw);
        }
        SPUtileBiz.getInstance().saveUserMaster(loginBean.isMaster);
        if (!TextUtils.isEmpty(loginBean.cityName)) {
            SPUtileBiz.getInstance().saveUserCity(loginBean.cityName);
        }
        if (!TextUtils.isEmpty(loginBean.siteCode)) {
            SPUtileBiz.getInstance().saveUserSiteCode(loginBean.siteCode);
        }
        if (loginBean.session != null) {
            LoginSessionBean session = loginBean.session;
            SPUtileBiz.getInstance().saveUserFID(session.childId);
            SPUtileBiz.getInstance().saveUserID(session.userId);
            SPUtileBiz.getInstance().saveUserIsAdmin(session.isAdmin);
            SPUtileBiz.getInstance().saveUserIsRealName(session.isRealName);
            if (session.priList != null && !session.priList.isEmpty()) {
                // The permission list is stored as JSON. When it is null or empty, an empty string
                // replaces it, so a previous user's permissions are not kept.
                SPUtileBiz.getInstance().saveUserPermission(JSON.toJSONString(session.priList));
            } else {
                SPUtileBiz.getInstance().saveUserPermission("");
            }
            if (!TextUtils.isEmpty(session.avatar)) {
                SPUtileBiz.getInstance().saveUserIcon(session.avatar);
            }
            if (!TextUtils.isEmpty(session.userName)) {
                SPUtileBiz.getInstance().saveUserName(session.userName);
            }
            if (!TextUtils.isEmpty(session.sign)) {
                SPUtileBiz.getInstance().saveUserSign(session.sign);
            }
            if (session.userType != 0) {
                SPUtileBiz.getInstance().saveUserType(session.userType);
            }
            if (session.loginTime != 0) {
                SPUtileBiz.getInstance().saveUserLoginTime(session.loginTime);
            }

        }
    }

    /**
     * Writes the bean with Java serialization into app-private "user.out", replacing any earlier
     * copy. An IOException, including a bean that cannot be serialized, is only printed.
     */
    public static void saveLocalUser(LoginBean loginBean){
        try {
            FileOutputStream fo = App.getInstance().openFileOutput("user.out", Context.MODE_PRIVATE);
            ObjectOutputStream oo = new ObjectOutputStream(fo);
            oo.writeObject(loginBean);
            oo.close();
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when "user.out" does not exist or when opening, reading or casting it fails.
     */
    public static LoginBean getLoginUserInfo(){
        LoginBean loginBean = null;
        try {
            if (!(App.getInstance().getFileStreamPath("user.out")).exists()) {
                return loginBean;
            }

            FileInputStream fis = App.getInstance().openFileInput("user.out");
            if(fis != null) {
                ObjectInputStream ois = new ObjectInputStream(fis);
                loginBean = (LoginBean) ois.readObject();
                fis.close();
                ois.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return loginBean;
    }

    /**
     * The result of delete is ignored, so a failed delete goes unnoticed.
     */
    public static void deleteLocalUser(){
            File file = App.getInstance().getFileStreamPath("user.out");
            if (file.exists()) {
                file.delete();
            }
    }

}
