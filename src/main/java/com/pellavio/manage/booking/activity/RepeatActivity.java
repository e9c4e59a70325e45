/*
 * Lets the user pick how an event repeats and returns the choice as a repeatRule string. Each
 * preset in the list maps to a FREQ value in item_freq. The custom row hands the current rule to
 * CustomRepeatActivity and takes back the rule it returns. Every exit path, including a preset tap
 * and the back key, goes through onFinish, which returns the current rule as RESULT_OK.
 */
package com.pellavio.manage.booking.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.booking.view.SelectItem;
import com.pellavio.manage.booking.view.SelectLitsView;

public class RepeatActivity extends NewBaseActivity {

    @BindView(R.id.slv_SelectLitsView)
    public SelectLitsView slv_SelectLitsView;


    @BindView(R.id.layout_custom)
    public RelativeLayout layout_custom;
    @BindView(R.id.tv_left_text)
    public TextView tv_left_text;
    @BindView(R.id.iv_right_image)
    public ImageView iv_right_image;

    private final int requestCode_custom = 10;

    private String[] item_text = {"永不", "每天", "每周", "每月", "每年"};
    /**
     * Parallel to item_text: index 0 is empty for the first entry, and the other entries are
     * iCalendar FREQ parts.
     */
    private String[] item_freq = {"", "FREQ=DAILY", "FREQ=WEEKLY", "FREQ=MONTHLY", "FREQ=YEARLY"};
    private String repeatRule = "";
    private int position = 0;

    @Override
    protected void initView() {
        setTitle("重复");

        repeatRule = getIntent().getStringExtra("repeatRule");

        // A null or empty rule keeps position at 0. Otherwise each entry that does not match sets
        // position to -1, so it stays -1 unless a later entry matches: FREQ=WEEKLY ends at 2,
        // while a custom rule ends at -1 and marks the custom row instead.
        if (!TextUtils.isEmpty(repeatRule)) {
            for (int i = 0; i < item_freq.length; i++) {
                if (repeatRule.equals(item_freq[i])) {
                    position = i;
                    break;
                }

                position = -1;
            }
        }

        if (position < 0) {
            CheckedCustom(true);
        }

        slv_SelectLitsView.setData(position, item_text);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_repeat;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListner() {
        layout_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current rule under from_repeatRule; the answer comes back to
                // onActivityResult tagged with requestCode_custom.
                startActivityForResult(new Intent(RepeatActivity.this, CustomRepeatActivity.class).putExtra("from_repeatRule", repeatRule), requestCode_custom);
            }
        });
        slv_SelectLitsView.setOnItemCheckListener(new SelectLitsView.OnItemCheckListener() {
            @Override
            public void OnCheck(int pos, boolean isChecked, SelectItem selectItem) {
                if (!isChecked) {
                    return;
                }
                // A preset choice clears the custom mark and returns at once.
                CheckedCustom(false);
                repeatRule = item_freq[pos];
                onFinish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, nothing changes.
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK && requestCode == requestCode_custom) {
            // Clears the list selection so that only the custom row shows as chosen.
            slv_SelectLitsView.setSelectIndex(-1);

            repeatRule = data.getStringExtra("repeatRule");
            CheckedCustom(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and returns false; onBackPressed also calls onFinish, so both
        // routes report the current rule.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回键
            onFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    private void onFinish() {
        Intent intent = new Intent();
        intent.putExtra("repeatRule", repeatRule);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only restyles the custom row: a check icon and the main color when it is chosen, an arrow
     * and black text when it is not.
     */
    public void CheckedCustom(boolean isChecked) {
        if (isChecked) {
            iv_right_image.setImageResource(R.mipmap.icon_gougou);
            tv_left_text.setTextColor(ContextCompat.getColor(this, com.pellavio.libs.R.color.color_main));
        } else {
            iv_right_image.setImageResource(R.mipmap.arrow_right);
            tv_left_text.setTextColor(ContextCompat.getColor(this, com.pellavio.libs.R.color.black));
        }
    }
}
