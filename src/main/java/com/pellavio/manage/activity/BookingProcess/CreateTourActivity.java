/*
 * Lets the user type a tour name and move on to TourFailedActivity with it. The toolbar's
 * right-hand text changes colour as the field fills or empties. Tapping that text trims the input
 * and ignores empty names. It rejects names over 50 characters with a toast, and otherwise passes
 * the name and the incoming user type on, then finishes this screen. An input filter drops typed
 * newlines, carriage returns and tabs.
 */
package com.pellavio.manage.activity.BookingProcess;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.utils.PhoneHelper;

public class CreateTourActivity extends NewBaseActivity implements TextWatcher {

    @BindView(R.id.tour_name)
    EditText mInput;
    /**
     * Read from the "USER_TYPE" extra in initData, defaulting to 0, and forwarded unchanged to the
     * next screen under the same key.
     */
    private int mUserType;

    @Override
    protected int getContentView() {
        return R.layout.activity_create_tour;
    }

    @Override
    protected void initView() {
        setTitle("创建巡演");
        toolBar.setTextRight("下一步");
        toolBar.setTextRightColor(getResources().getColor(R.color.c9));
    }

    @Override
    protected void initListner() {
        mInput.addTextChangedListener(this);
        toolBar.setOnClickRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means "  abc  " is sent as "abc", and an all-space entry counts as
                // empty, so the tap does nothing and shows no message.
                String str = mInput.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                // length() counts UTF-16 units, so 50 Chinese characters pass and 51 show the
                // toast.
                if (str.length() > 50) {
                    PhoneHelper.getInstance().show("请填写有效名称，最多50个字符");
                    return;
                }
                Intent intent = new Intent(ctx, TourFailedActivity.class);
                intent.putExtra("USER_TYPE", mUserType);
                intent.putExtra("TOUR_NAME", str);
                startActivity(intent);
                // finish() removes this screen, so going back from the next screen does not return
                // here.
                finish();
            }
        });
        mInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInput.setCursorVisible(true);
            }
        });
    }

    @Override
    protected void initData() {
        mUserType = getIntent().getIntExtra("USER_TYPE", 0);
        setEditTextInhibitInputSpeChat(mInput);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The test uses the untrimmed text, so a field holding only spaces turns the button white
        // even though the click handler will ignore it.
        if (!TextUtils.isEmpty(s.toString())) {
            toolBar.setTextRightColor(getResources().getColor(R.color.white));
        } else {
            toolBar.setTextRightColor(getResources().getColor(R.color.c9));
        }
    }


    /**
     * 过滤换行符和制表符
     */
    private void setEditTextInhibitInputSpeChat(EditText v) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted text is compared, so only an insertion that is exactly one of
                // these three characters is replaced by "" and dropped. Any other insertion,
                // including a paste such as "a\nb", makes the filter return null, which keeps the
                // text as entered.
                if (source.toString().contentEquals("\n") ||
                        source.toString().contentEquals("\r") ||
                        source.toString().contentEquals("\t")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters the EditText already had, leaving this one as the only
        // filter.
        v.setFilters(new InputFilter[]{filter});
    }

}
