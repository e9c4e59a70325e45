/*
 * Offers a fixed list of reminder choices and returns the chosen label and its value as soon as
 * one is checked. item_text and item_value are parallel arrays, so index i in one must match index
 * i in the other.
 */
package com.pellavio.manage.booking.activity;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.booking.view.SelectItem;
import com.pellavio.manage.booking.view.SelectLitsView;

public class RemindActivity extends NewBaseActivity {

    @BindView(R.id.slv_SelectLitsView)
    public SelectLitsView slv_SelectLitsView;

    private static String[] item_text = {"无", "1小时前", "3小时前", "1天前", "3天前", "1周前"};
    /**
     * Values are seconds before the event: 3600 is 60 × 60, one hour, and 604800 is 7 × 86400, one
     * week.
     */
    private static String[] item_value ={"0", "3600", "10800", "86400", "259200", "604800"};

    private String remind = "";
    private int position = 0;

    @Override
    protected void initView() {
        setTitle("提醒");

        remind = getIntent().getStringExtra("remind");

        // A missing or unknown remind value leaves position at 0, so the first entry is
        // preselected.
        if (!TextUtils.isEmpty(remind)) {
            for (int i = 0; i < item_value.length; i++) {
                if (remind.equals(item_value[i])) {
                    position = i;
                    break;
                }
            }
        }

        slv_SelectLitsView.setData(position, item_text);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_remind;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListner() {

        slv_SelectLitsView.setOnItemCheckListener(new SelectLitsView.OnItemCheckListener() {
            @Override
            public void OnCheck(int pos, boolean isChecked, SelectItem selectItem) {
                // Uncheck callbacks are ignored, so only a new selection closes the screen.
                if (!isChecked) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("text", item_text[pos]);
                intent.putExtra("item_value", item_value[pos]);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Maps a stored value back to its label; for example 86400 is found at index 3. Empty or
     * unknown values give the first label.
     */
    public static String getStrFromValue(String item_value_) {
        if (!TextUtils.isEmpty(item_value_)) {
            for (int i = 0; i < item_value.length; i++) {
                if (item_value_.equals(item_value[i])) {
                    return item_text[i];
                }
            }
        }

        return item_text[0];
    }
}
