/*
 * Changes the login password in two steps on one screen. isFirst starts true: submit compares the
 * entry with the locally saved password and, on a match, keeps it as oldPassword and switches the
 * screen to new-password mode via submitPage. In that mode submit checks the length and modifyPwd
 * posts old and new passwords, saving the new one locally and closing the screen only on a
 * successful response.
 */
package com.pellavio.manage.activity.set;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.LoginHelper;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.model.LoginBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.view.MyToolBar;

public class SetPwdActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * True while the screen asks for the current password; only submitPage sets it to false.
     */
    boolean isFirst = true;
    /**
     * Holds the verified current password between the two steps and is sent as oldPassword.
     */
    String oldPassword = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_pwd);
        ButterKnife.bind(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.set_pwd_title));
        MUtils.setRippleView(tvNext, Color.TRANSPARENT, R.drawable.green_round_shape);
        // Input is capped at 16 characters while typing.
        etPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        tvNext.setTextColor(getResources().getColor(R.color.white_text_40));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
    }

    /**
     * The Next button text is dimmed while the field is empty and white once it holds any text.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.toString().length() > 0) {
            tvNext.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvNext.setTextColor(getResources().getColor(R.color.white_text_40));
        }
    }

    @OnClick(R.id.tv_next)
    public void click(View v) {
        if (v.getId() == R.id.tv_next) {
            submit();
        }
    }

    private void submit() {
        // An empty field does nothing in either step.
        if (etPwd.getText().toString().length() <= 0) {
            return;
        }
        if (isFirst) {
            String pwd = SPUtileBiz.getInstance().getLoginPwd();
            // The current password is checked trimmed, while the new password is taken untrimmed.
            if (etPwd.getText().toString().trim().equals(pwd)) {
                this.oldPassword = etPwd.getText().toString().trim();
                submitPage();
            } else {
                MUtils.showSnackbar(toolBar, getString(R.string.set_pwd_fail), null, null);
            }
        } else {
            String pwd = etPwd.getText().toString();
            // A new password must be 6 to 16 characters long before it is sent.
            if (pwd.length() < 6) {
                MUtils.showSnackbar(toolBar, getString(R.string.set_pwd_6), null, null);
            } else if (pwd.length() > 16) {
                MUtils.showSnackbar(toolBar, getString(R.string.set_pwd_16), null, null);
            } else {
                modifyPwd(pwd);
            }
        }
    }

    @OnEditorAction(R.id.et_pwd)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME Go action submits and closes the keyboard; other actions return false so
        // the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submit();
            hideKeyBoard(etPwd);
            return true;
        }
        return false;
    }

    private void submitPage() {
        isFirst = false;
        // Switches the same views to the new-password step instead of opening another screen.
        toolBar.setTextCenter(getString(R.string.set_pwd_title));
        tvNext.setText(getString(R.string.submit));
        tvHint.setText(getString(R.string.set_pwd_new));
        etPwd.setHint(getString(R.string.set_pwd_new_2));
        // Clearing the field fires onTextChanged, which dims the button again for the new entry.
        etPwd.setText("");
        MUtils.showSnackbar(toolBar, getString(R.string.set_pwd_success), null, null);
    }

    private void modifyPwd(final String pwd) {
        showProgressDialog(true, "");
        ApiParams params = new ApiParams();
        params.add("newPassword", pwd);
        params.add("oldPassword", oldPassword);
        // The callback runs after the request returns; the progress dialog is closed first on both
        // outcomes.
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/user/modify/pwd", params, response -> {
            dismissProgressDialog();
            if (response.isSuccess()) {
                // Both the saved login password and the stored user record are updated, so the
                // next first-step check compares against the new password.
                SPUtileBiz.getInstance().saveLoginPwd(pwd);
                LoginBean loginBean = LoginHelper.getLoginUserInfo();
                // no login writes user.out, so it may be missing
                if (loginBean != null) {
                    loginBean.paw = pwd;
                    LoginHelper.saveLocalUser(loginBean);
                }
                finish();
            } else {
                // A failure with an empty message shows nothing and keeps the screen open.
                if (!TextUtils.isEmpty(response.msg)) {
                    MUtils.showSnackbar(toolBar, response.msg, null, null);
                }
            }
        });
    }
}
