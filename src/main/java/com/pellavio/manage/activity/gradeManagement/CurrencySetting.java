/*
 * Screen for general settings with two switches and a start and end time. ButterKnife fills the
 * fields through CurrencySetting_ViewBinding before the base class hooks use them. Both switch
 * listeners are empty, and initData does nothing. OnSelectTime opens a TimeSelectDialog for
 * whichever time row was clicked and writes the picked pair into the matching text as "mm:ss".
 */
package com.pellavio.manage.activity.gradeManagement;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.view.dialog.TimeSelectDialog;

/**
 * des : 通用设置
 */
public class CurrencySetting extends NewBaseActivity {
    @BindView(R.id.sb_one)
    SwitchButton mSButtonOne;
    @BindView(R.id.sb_two)
    SwitchButton mSButtonTwo;
    @BindView(R.id.start_time)
    LinearLayout mStartTime;
    @BindView(R.id.start_time_s)
    TextView mStartTimeS;
    @BindView(R.id.end_time)
    LinearLayout mEndTime;
    @BindView(R.id.end_time_s)
    TextView mEndTimeS;

    @Override
    protected void initView() {

        setTitle("通用设置");
    }

    @Override
    protected void initListner() {

        mSButtonOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        mSButtonTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.currency_setting;
    }

    public void OnSelectTime(View view) {
        // Empty prefix that the lambdas below capture; it is effectively final, so it can be read
        // inside them.
        String time = "";
        switch (view.getId()) {
            case R.id.start_time:
                // 开始时间
                TimeSelectDialog timeSelectDialog = new TimeSelectDialog(ctx, 0, 0);
                // Builds a two-digit, zero-padded string for each value joined by a colon; for
                // example, m = 7 and s = 5 give "0" + 7 + ":" + "0" + 5 = "07:05", while m = 12
                // and s = 30 give "12:30".
                timeSelectDialog.setOnSelectListener((m, s) -> {
                    String t = m < 10 ? time + "0" : time;
                    t = t + m;
                    t = t + ':';
                    t = s < 10 ? t + '0' : t;
                    t = t + s;
                    mStartTimeS.setText(t);
                    return null;
                });
                timeSelectDialog.show();
                break;
            case R.id.end_time:
                // 结束时间
                TimeSelectDialog timeSelectDialog1 = new TimeSelectDialog(ctx, 23, 59);
                // Same formatting as the start picker, but the result goes to the end-time text;
                // only the dialog's arguments differ.
                timeSelectDialog1.setOnSelectListener((m, s) -> {
                    String t = m < 10 ? time + "0" : time;
                    t = t + m;
                    t = t + ':';
                    t = s < 10 ? t + '0' : t;
                    t = t + s;
                    mEndTimeS.setText(t);
                    return null;
                });
                timeSelectDialog1.show();
                break;
            default:
                break;
        }
    }
}
