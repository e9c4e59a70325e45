/*
 * Start-up screen that blocks the app until a privacy policy is accepted, with the answer stored
 * under the preference key policy_read. Once the policy is accepted, now or on an earlier run, it
 * initialises third-party SDKs, stores the app version and opens the login screen after a 500 ms
 * delay. Declining shows a second dialog that offers to read the policy or exit. Choosing to read
 * sets a flag, so that onResume reopens the first dialog when the user returns from the web page.
 */
package com.pellavio.manage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.manage.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.ThirdSDKUtils;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.pellavio.manage.view.dialog.DefaultScrollDialog;

public class GuideActivity extends NewBaseActivity {
    private ImageView logo;

    private boolean showPrivacyPolicy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needTopToolbar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        logo = (ImageView) findViewById(R.id.logo_icon);
        // The default is false, so a first run or cleared app data always shows the policy dialog.
        boolean status = PreferenceUtils.getBoolean("policy_read", false, ctx);
        if(status){
            ThirdSDKUtils.getInstance().init(getApplication());
            mainQuest();
        }else{
            showPolicyDialog();
        }
    }

    /**
     * Opens the error screen after 500 ms, passing an empty string when msg is null or empty, then
     * finishes this activity.
     */
    private void doError90009(String msg) {
        logo.postDelayed(() -> {
            Intent intent = new Intent(ctx, Error90009Activity.class);
            intent.putExtra("msg", TextUtils.isEmpty(msg) ? "" : msg);
            MUtils.startActivity(ctx, intent);
            finish();
        }, 500);
    }

    private void doMain() {
        // Posting through the logo view runs the delayed step on the main thread. This activity
        // finishes after launching login, so pressing back does not return here.
        logo.postDelayed(() -> {
            MUtils.startActivity(ctx, new Intent(ctx, LoginActivity.class));
            finish();
        }, 500);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListner() {

    }

    private void showPolicyDialog(){
        // The flag is cleared each time the dialog opens, so a later onResume shows it again only
        // if the exit dialog sets the flag anew.
        showPrivacyPolicy = false;
        DefaultScrollDialog dialog = new DefaultScrollDialog(context);
        SpannableString sp = new SpannableString(getString(R.string.pp_des));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebViewActivity.Companion.start(ctx, "隐私政策", Constants.WAP + "app/help/entry?menuId=19");
            }
        };
        // These are character offsets into the pp_des string, so the span covers offsets 43 to 50.
        // setSpan throws if the string has fewer than 51 characters.
        sp.setSpan(clickableSpan, 43, 51, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebViewActivity.Companion.start(ctx, "隐私政策", Constants.WAP + "app/help/entry?menuId=19");
            }
        };
        // A second link, covering offsets 109 to 116, opens the same page; the string must be at
        // least 117 characters long.
        sp.setSpan(clickableSpan2, 109, 117, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dialog.setDescription(sp);
        dialog.setDescriptionTextColor(ContextCompat.getColor(this, R.color.c6));
        dialog.setBtnCancleTextColor(ContextCompat.getColor(this, R.color.C1));
        dialog.setBtnOkTextColor(ContextCompat.getColor(this, R.color.color_red));
        dialog.setBtnCancle(getString(R.string.pp_no));
        dialog.setBtnOk(getString(R.string.pp_yes));
        dialog.setDialogTitle(getString(R.string.pp_title));
        // Each branch dismisses first. A click reporting any other id only closes the dialog and
        // leaves nothing else running.
        dialog.setDialogListener(view -> {
            dialog.dismiss();
            if (view.getId() == R.id.btn_ok) {
                PreferenceUtils.putBoolean("policy_read", true, ctx);
                // SDKs are initialised only after acceptance is saved, the same order initView
                // follows for returning users.
                ThirdSDKUtils.getInstance().init(getApplication());
                mainQuest();
            } else if (view.getId() == R.id.btn_cancle) {
                PreferenceUtils.putBoolean("policy_read", false, ctx);
                showPrivacyPolicyExit();
            }
        });
        // The dialog is skipped when the activity is already finishing, because there is no live
        // window to attach it to.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void showPrivacyPolicyExit(){
        DefaultDialog dialog = new DefaultDialog(ctx);
        dialog.setDescription(Html.fromHtml(getString(R.string.pp_two_des)));
        dialog.setDescriptionTextColor(ContextCompat.getColor(this, R.color.c6));
        dialog.setBtnCancleTextColor(ContextCompat.getColor(this, R.color.C1));
        dialog.setBtnOkTextColor(ContextCompat.getColor(this, R.color.color_red));
        dialog.setBtnCancle(getString(R.string.pp_exit));
        dialog.setBtnOk(getString(R.string.pp_see));
        dialog.setDialogTitle(getString(R.string.pp_title_two));
        dialog.setDialogListener(view -> {
            dialog.dismiss();
            if (view.getId() == R.id.btn_ok) {
                WebViewActivity.Companion.start(ctx, "隐私政策", Constants.WAP + "app/help/entry?menuId=19");
                // The flag is set after starting the web page, so onResume, which runs when the
                // user comes back, reopens the policy dialog.
                showPrivacyPolicy = true;
            } else if (view.getId() == R.id.btn_cancle) {
                // Exiting only finishes this screen; policy_read stays false, so the next launch
                // asks again.
                finish();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void mainQuest() {
        // Saves the current app version under the key version, then continues to login.
        PreferenceUtils.putString("version", PhoneHelper.getInstance().getVersion(), ctx);
        doMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is true only after the exit dialog's read choice, so the first resume never reopens
        // the dialog.
        if(showPrivacyPolicy){
            showPolicyDialog();
        }
    }
}
