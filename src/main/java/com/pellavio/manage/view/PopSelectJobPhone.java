/*
 * A popup for choosing one of several staff records, each listed with its phone number. For each
 * JobManBean it inflates a row showing the phone, with its last key.length() characters in the
 * button color, and the sequence numbers of its permitted activities. Tapping a row dismisses the
 * popup and posts CheckJobPhoneEvent carrying that bean. Tapping p_view only dismisses.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.JobManBean;
import com.pellavio.manage.model.ShowTimeBean;
import com.pellavio.manage.model.event.CheckJobPhoneEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopSelectJobPhone extends PopupWindow
{
    @BindView(R.id.phone_list)
    LinearLayout      phoneList;
    private View      root;
    private LinearLayout      showView;
    private Context   context;
    private List<JobManBean> list;
    /**
     * Only its length is used: it sets how many trailing characters of each phone are colored.
     */
    private String key;
    @BindView(R.id.bottom_text)
    TextView hide;

    public PopSelectJobPhone(Context context, LinearLayout showView, String key, List<JobManBean> list){
        super(context);
        this.showView = showView;
        this.context = context;
        this.list = list;
        this.key = key;
        root = LayoutInflater.from(context).inflate(R.layout.check_tick_phone, null);
        ButterKnife.bind(this, root);
        setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(com.pellavio.libs.R.style.AnimBottom);
        setTouchable(true);
        // Fixed prompt text shown in the bottom_text view.
        hide.setText("存在重复尾号, 需选择指定手机号后验证");
        // A null or empty list leaves the popup with only the prompt.
        if (list != null && list.size() > 0){
            for (JobManBean build : list){
                View child = LayoutInflater.from(context).inflate(R.layout.activity_check_job_phone_item, null);
                LinearLayout item_p = child.findViewById(R.id.item_p);
                TextView phone = child.findViewById(R.id.phone);
                TextView tick_num = child.findViewById(R.id.tick_num);
                String phoneKey = build.telephone;
                // A missing activity list parses to null and is shown as an empty ID list.
                List<ShowTimeBean> timeList = JSONObject.parseArray(build.permitActivityList, ShowTimeBean.class);

                // Builds the ID label followed by the sequences in parentheses, e.g. "3,7" for
                // sequences 3 and 7. A comma goes between items but not after the last; with no
                // activities the parentheses hold only the label.
                StringBuffer buffer = new StringBuffer();

                buffer.append("(");
                buffer.append("演出ID: ");

                for(int i = 0; timeList != null && i < timeList.size(); i++){
                    ShowTimeBean item = timeList.get(i);
                    buffer.append(item.sequence);
                    if (i< timeList.size() -1){
                        buffer.append(",");
                    }
                }

                buffer.append(")");

                tick_num.setText(buffer.toString());
                SpannableStringBuilder builder = new SpannableStringBuilder(phoneKey);
                // The span runs from phoneKey.length() - key.length() to the end: an 11-character
                // phone with a 4-character key colors characters 7 to 10. A key longer than the
                // phone gives a negative start, which setSpan rejects.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.pellavio.libs.R.color.color_button)), phoneKey.length() - this.key.length(), phoneKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                phone.setText(builder);
                // dismiss() runs before the post, so subscribers see the popup already closed.
                item_p.setOnClickListener(view -> {
                    dismiss();
                    EventBus.getDefault().post(new CheckJobPhoneEvent(build));
                });
                phoneList.addView(child);
            }
        }
    }

    /**
     * Closes the popup without posting any event.
     */
    @OnClick({R.id.p_view})
    public void OnClicks(){
        dismiss();
    }

    public PopSelectJobPhone show(){
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
        return this;
    }
}
