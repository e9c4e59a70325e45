/*
 * Lets the user write a notice of up to 1000 characters and submit it to the server. The screen
 * can open prefilled with text passed in the "bean" extra. While the user types, a text watcher
 * attached by NoticeActivity_ViewBinding calls onTextChanged, which keeps the character counter
 * and the toolbar's right-hand submit action up to date. Tapping submit sends the trimmed text
 * through submits(). On success the screen posts CanBus event 103 and closes; on failure it stays
 * open and shows the server message.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.view.MyToolBar;
import com.socks.library.KLog;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_station_notice);
        ButterKnife.bind(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.station_notice));
        toolBar.setTextRight(getString(R.string.submit));
        // The submit action starts dimmed to match the empty counter; onTextChanged brightens it
        // once any text exists.
        toolBar.tv_right.setTextColor(getResources().getColor(R.color.white_text_40));
        tvNum.setText(getString(R.string.station_basic_num, 0));
        // The length filter caps input at 1000 characters, so the counter never goes above 1000.
        etNotice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        toolBar.tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed check means whitespace-only text is never submitted. onTextChanged
                // still counts those spaces and enables the button, so tapping it then does
                // nothing.
                if (!TextUtils.isEmpty(etNotice.getText().toString().trim())) {
                    submits(etNotice.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // etNoticeView already has the binding's watcher, so setText here also runs onTextChanged,
        // and the counter and button state match the prefilled text.
        if (intent.hasExtra("bean")) {
            String str = intent.getStringExtra("bean");
            if (!TextUtils.isEmpty(str)) {
                etNotice.setText(str);
            }
        }
    }

    /**
     * Called by the binding's TextWatcher on every edit. It counts the full untrimmed length: "ab
     * " gives 3, and that count enables the button.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        int num = s.toString().length();
        tvNum.setText(getString(R.string.station_basic_num, num));
        if (num > 0) {
            toolBar.tv_right.setEnabled(true);
            toolBar.tv_right.setTextColor(getResources().getColor(R.color.white));
        } else {
            toolBar.tv_right.setEnabled(false);
            toolBar.tv_right.setTextColor(getResources().getColor(R.color.white_text_40));
        }
    }

    /**
     * The progress dialog shown here is dismissed first in the callback, in both the success and
     * the failure branch.
     */
    private void submits(String content) {
        showProgressDialog(true, "");

        ApiParams params = new ApiParams();
        params.add("notice", content);
        // The notice is sent with poster fixed to "0".
        params.add("poster", "0");

        ApiHelper.post(ctx.getApplicationContext(), "/suapp/user/edit/other/userinfo", params, bean -> {
            dismissProgressDialog();
            if (bean.isSuccess()) {
                KLog.e("showstarttool", bean);
                // On success the order is: snackbar, then event code 103 with an empty payload,
                // then onBackPressed closes the screen.
                MUtils.showSnackbar(
                        toolBar, context.getResources().getString(R.string.submit_success), null, null);
                //发送Event
                CanBus.getDefault().post("", 103);
                onBackPressed();
            } else {
                // On failure a snackbar appears only when the server's msg is non-empty; otherwise
                // the user sees just the dialog closing.
                if (!TextUtils.isEmpty(bean.msg))
                    MUtils.showSnackbar(toolBar, bean.msg, null, null);
            }
        });
    }
}
