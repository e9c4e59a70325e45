/*
 * A popup for picking one phone number, each with its own list of tickets. Map keys are phone
 * numbers and values their tickets; each entry becomes a row showing the phone with its last
 * key.length() characters in the button color. When above zero, the row also shows the entry's
 * total ticket count. Tapping a row posts CheckTPhoneEvent with that entry's ticket list and then
 * dismisses; tapping p_view only dismisses.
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

import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.TicketItemNewBean;
import com.pellavio.manage.model.event.CheckTPhoneEvent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PopSelectPhone extends PopupWindow
{
    @BindView(R.id.phone_list)
    LinearLayout      phoneList;
    private View      root;
    private LinearLayout      showView;
    private Context   context;
    /**
     * Rows appear in this map's iteration order.
     */
    private Map<String, List<TicketItemNewBean>> list;
    private String key;

    public PopSelectPhone(Context context, LinearLayout showView,String key,Map<String, List<TicketItemNewBean>>  list){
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
        if (list != null && list.size() > 0){
            for (Map.Entry<String, List<TicketItemNewBean>> build : list.entrySet()){
                View child = LayoutInflater.from(context).inflate(R.layout.activity_check_phone_item, null);
                LinearLayout item_p = child.findViewById(R.id.item_p);
                TextView phone = child.findViewById(R.id.phone);
                TextView tick_num = child.findViewById(R.id.tick_num);
                String phoneKey = build.getKey();
                List<TicketItemNewBean> value = build.getValue();
                // Total is checked plus unchecked over all items: items with (2,1) and (0,3) give
                // 6, shown with the ticket suffix. A total of zero hides the count. Each value
                // list must be non-null for this loop.
                int num = 0;
                for (TicketItemNewBean info : value)
                {
                    num+=info.checkCount+info.noCheckCount;
                }

                if (num > 0){
                    tick_num.setVisibility(View.VISIBLE);
                    tick_num.setText(num + "张票");
                } else {
                    tick_num.setVisibility(View.GONE);
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(phoneKey);
                // Colors the last key.length() characters; key must be no longer than any phone
                // key, or the start index is negative.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.pellavio.libs.R.color.color_button)), phoneKey.length() - this.key.length(), phoneKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                phone.setText(builder);
                item_p.setOnClickListener(view -> {
                    // Here the event is posted before dismiss(), the reverse of
                    // PopSelectJobPhone's row tap.
                    EventBus.getDefault().post(new CheckTPhoneEvent(value));
                    dismiss();
                });
                phoneList.addView(child);
            }
        }
    }

    @OnClick({R.id.p_view})
    public void OnClicks(){
        dismiss();
    }

    public PopSelectPhone show(){
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
        return this;
    }
}
