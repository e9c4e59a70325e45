/*
 * Login screen with two modes: loginType 1 signs in with a name and password, and loginType 2, the
 * default, with a phone number and an SMS code. On open it does one of three things: goes straight
 * to the main screen if the stored login is under 12 hours old, signs in again from stored
 * credentials if it is older, or only prefills the name. A bean intent extra instead clears the
 * local user first. Sending a code validates the phone number, runs a captcha when the helper
 * requires one, then starts a countdown on the send button. Logging in checks the fields and the
 * agreement tick before handing off to LoginHelper.
 */
package com.pellavio.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.manage.R;
import com.pellavio.manage.activity.helper.LoginHelper;
import com.pellavio.manage.activity.helper.TCaptchaActivity;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.utils.KeyBoardUtils;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.utils.ToastUtil;
import com.socks.library.KLog;

import java.net.URLEncoder;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.et_name_title)
    TextView etNameTitle;

    @BindView(R.id.et_pwd_title)
    TextView etPwdTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.send)
    TextView send;

    @BindView(R.id.layout_rule)
    LinearLayout layout_rule;

    @BindView(R.id.login_type)
    TextView loginTypeView;

    @BindView(R.id.area)
    TextView area;

    @BindView(R.id.cb_agree)
    ImageView cb_agree;

    public
    @BindView(R.id.ll_login)
    LinearLayout llLogin;

    LoginHelper loginHelper;
    /**
     * The agreement tick starts off, so every login needs a tap on the rule row first.
     */
    private boolean isChecked = false;

    /**
     * 1 means password login and 2 means code login; loginTypeView toggles between them.
     */
    private int loginType = 2;

    /**
     * Seconds left before another code can be sent; the runnable counts this down.
     */
    private int sendTime = 0;

    /**
     * Re-posts itself every second through the send view while sendTime is above zero, then
     * re-enables the button. Starting at 60, the label shows 60 down to 1, and the button unlocks
     * about 61 s after sending.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(sendTime > 0){
                send.setText(sendTime + "s后再发送");
                --sendTime;
                send.postDelayed(this, 1000);
            }else{
                send.setEnabled(true);
                send.setText("发送验证码");
                sendTime = 0;
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        MUtils.setRippleView(tvLogin, 0, R.drawable.button_login);
        loginHelper = new LoginHelper();
        getCanBlockManager().add(loginHelper, llMain);

        //处理输入框限制
        etPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

        // The bean extra means the user was sent back to login. Stored user data is dropped, and
        // the last login name is copied to the userName preference, which is the fallback used
        // below.
        if(getIntent().hasExtra("bean")){
            LoginHelper.deleteLocalUser();
            etName.setText(SPUtileBiz.getInstance().getLoginName());
            PreferenceUtils.putString("userName", SPUtileBiz.getInstance().getLoginName(), context);
        }else{
            String name = SPUtileBiz.getInstance().getLoginName();
            String pwd = SPUtileBiz.getInstance().getLoginPwd();
            // Unless both a name and a password are saved, only the name is prefilled, falling
            // back to the userName preference.
            if(TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)){
                name = TextUtils.isEmpty(name) ? PreferenceUtils.getString("userName", "", context) : name;
                etName.setText(name);
            }else{
                long loginTime = SPUtileBiz.getInstance().getUserLoginTime();
                long diff = System.currentTimeMillis() - loginTime;
                // Whole hours since the saved login time, rounded down; for example, 11 h 59 min
                // gives 11, which still skips login.
                long hours = diff / (60 * 60 * 1000);
                KLog.e("showstarttool", hours);
                if(hours < 12){
                    MUtils.startActivity(this, new Intent(this, MainActivity.class));
                    finish();
                }else{
                    etName.setText(name);
                    etPwd.setText(pwd);
                    // Passing tip as false keeps any validation failure silent, with no snackbar.
                    login(false);
                }
            }
        }
        // This runs after every branch above; updateLoginType clears the password field, so the
        // field is empty afterwards whichever branch ran.
        loginType = 2;
        updateLoginType();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        layout_rule.setOnClickListener(v->{
            isChecked = !isChecked;
            cb_agree.setImageResource(isChecked ? R.mipmap.icon_bluetick_check : R.mipmap.icon_circle_check);
        });

        loginTypeView.setOnClickListener(v->{
            // Flips between 1 and 2, and the password field is cleared on each switch.
            loginType = loginType == 1 ? 2: 1;
            updateLoginType();
        });

        send.setOnClickListener(v->{
            String phone = etName.getText().toString().trim();
            if(TextUtils.isEmpty(phone)){
                MUtils.showSnackbar(etName, "手机号不能为空", "", null);
                return;
            }else if(phone.length() != 11){
                MUtils.showSnackbar(etName, "请输入正确的手机号", "", null);
                return;
            }
            // The helper reports whether a captcha is required; the explicit return null fits the
            // callback's declared return type.
            loginHelper.checkTencentCode(this, isCodeOn -> {
                if (isCodeOn) {
                    captcha(phone);
                } else {
                    realSend(phone, "", "");
                }
                return null;
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        etPwd.setTag(null);
    }

    private void captcha(String phone){
        // A ret of 0 means the captcha passed; randstr and ticket are then URL-encoded as UTF-8
        // before sending. -1001 gets its own retry message. A null result, any other code or an
        // encoding error shows a plain failure toast.
        TCaptchaActivity loginCaptcha = new TCaptchaActivity(this, result -> {
            try {
                if (result == null) {
                    ToastUtil.showToast( "验证失败");
                } else {
                    if (result.getRet() == 0) {
                        realSend(phone, URLEncoder.encode(result.getRandstr(), "utf-8"), URLEncoder.encode(result.getTicket(), "utf-8"));
                    } else if (result.getRet() == -1001) {
                        ToastUtil.showToast( "验证失败,请重新获取");
                    } else {
                        ToastUtil.showToast( "验证失败");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast( "验证失败");
            }
        });
        loginCaptcha.show();
    }

    private void realSend(String mobile, String randstr, String ticket){
        // The countdown starts only on success. removeCallbacks first stops any countdown already
        // running, so two never tick at once.
        loginHelper.send(this, send, mobile, randstr, ticket, b -> {
            if(b){
                send.setEnabled(false);
                sendTime = 60;
                send.removeCallbacks(runnable);
                send.postDelayed(runnable, 1000);
            }
            return null;
        });
    }

    /**
     * Swaps labels, hints and the send button between the two modes; only code login shows the
     * area field.
     */
    private void updateLoginType(){
        etPwd.setText("");
        if (loginType == 1) {
            etNameTitle.setText("用户名");
            area.setVisibility(View.GONE);
            etName.setHint("请输入手机号或自定义登录名");
            etPwdTitle.setText("密码");
            etPwd.setHint("请输入密码");
            send.setVisibility(View.GONE);
            loginTypeView.setText("使用手机验证码登录");
        } else {
            etNameTitle.setText("手机号");
            area.setVisibility(View.VISIBLE);
            etName.setHint("请输入手机号");
            etPwdTitle.setText("验证码");
            etPwd.setHint("请输入验证码");
            send.setVisibility(View.VISIBLE);
            loginTypeView.setText("使用密码登录");
        }
    }


    @OnClick({R.id.rule_one, R.id.rule_two, R.id.tv_login})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rule_one:
                WebViewActivity.Companion.start(ctx, "服务条款", Constants.WAP + "app/help/entry?menuId=18");
                break;

            case R.id.rule_two:
                WebViewActivity.Companion.start(ctx, "隐私政策", Constants.WAP + "app/help/entry?menuId=19");
                break;
            case R.id.tv_login:
                login(true);
                break;

        }
    }

    @OnEditorAction(R.id.et_pwd)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                login(true);
                hideKeyBoard(etPwd);
                return true;
        }
        return false;
    }

    /**
     * Checks the name, then the password or code, then the agreement, stopping at the first
     * failure. When tip is set, the snackbar text depends on loginType.
     */
    private boolean icCompleted(String name, String pwd, boolean tip) {
        if (TextUtils.isEmpty(name)) {
            if(tip){
                if (loginType == 1) {
                    MUtils.showSnackbar(etName, getString(R.string.empty_userName), "", null);
                }else{
                    MUtils.showSnackbar(etName, "手机号不能为空", "", null);
                }
            }
            return false;
        } else if (TextUtils.isEmpty(pwd)) {
            if(tip){
                if (loginType == 1) {
                    MUtils.showSnackbar(etName, getString(R.string.empty_userPwd), "", null);
                } else{
                    MUtils.showSnackbar(etName, "验证码不能为空", "", null);
                }
            }
            return false;
        }

        if (!isChecked) {
            if(tip){
                MUtils.showSnackbar(etName, getString(R.string.check_prive), "", null);
                KeyBoardUtils.closeKeybord(etName, ctx);
            }
            return false;
        }
        return true;
    }

    /**
     * tip is true when the user triggers login from the button or keyboard; it is also passed to
     * the helper.
     */
    public void login(boolean tip) {
        String name = etName.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (!icCompleted(name, pwd, tip)) {
            return;
        }
        loginHelper.loginByUser(context, llLogin, name, pwd, loginType, tip);
    }
}
