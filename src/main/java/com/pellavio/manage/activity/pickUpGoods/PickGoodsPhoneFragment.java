/*
 * Looks up pick-up orders by phone number. The keyboard search action and the button run the same
 * check (not empty, at least 11 characters) and then post the number with type "2" to the ticket
 * endpoint. A non-empty result list opens PickGoodsPop over a window dimmed to half alpha, while
 * an empty list or a failed call shows the empty-state text instead. The fragment registers with
 * EventBus in initView and unregisters in onDestroy, and a TickGoodsEvent in between puts the
 * window alpha back to full.
 */
package com.pellavio.manage.activity.pickUpGoods;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseNewFragment;
import com.pellavio.manage.model.PickUpGoodsBean;
import com.pellavio.manage.model.event.TickGoodsEvent;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.view.dialog.PickGoodsPop;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PickGoodsPhoneFragment extends BaseNewFragment {

    @BindView(R.id.et)
    TextView et;
    @BindView(R.id.txt_emtpy)
    TextView txt_emtpy;
    @BindView(R.id.ps)
    RelativeLayout ps;
    @BindView(R.id.search_icons_close)
    ImageView search_icons_close;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_take_goods_phone_num);
        ButterKnife.bind(this, rootView);

        // Paired with the unregister in onDestroy, so OnEvent only receives TickGoodsEvent while
        // this fragment is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {

        // Clearing the text fires onTextChanged with an empty value, which hides this clear icon
        // again.
        search_icons_close.setOnClickListener(v -> et.setText(""));

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                search_icons_close.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only the search action is handled. Empty or short input returns true so the action is
        // consumed, and a valid number starts the request but falls through to return false. For
        // example "1380013" (7 characters) only shows the snackbar.
        et.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String num = v.getText().toString();
                if (TextUtils.isEmpty(num)) return true;
                // Only length is checked, so any text of 11 or more characters, digits or not,
                // goes to the server.
                if (num.length() < 11) {
                    MUtils.showSnackbar(et, "请输入完整的手机号");
                    return true;
                } else {
                    getData(num);
                }
            }
            return false;
        });
    }

    private void getData(final String num) {
        ApiParams p = new ApiParams();
        p.add("code", num);
        p.add("type", "2"); //1扫码 2手机号

        // Hides the previous search's empty-state text before the new request is sent.
        txt_emtpy.setVisibility(View.GONE);

        ApiHelper.postParamsBody(context.getApplicationContext(), "/suapp/g_ticket/ticket", p, b -> {
            if (b.isSuccess()) {
                // The response body is parsed as a JSON array of PickUpGoodsBean. The popup opens
                // only when that array has at least one element.
                List<PickUpGoodsBean> list = JSONObject.parseArray(b.result, PickUpGoodsBean.class);
                if (list != null && list.size() > 0) {
                    new PickGoodsPop(context, list).show();
                    // The dimmed window stays at 0.5 alpha until OnEvent restores it to 1.
                    DisplayUtil.setBackgroundAlpha(context, 0.5f);
                } else {
                    // The text is not reset here, so after an earlier failed search it still shows
                    // that failure's message.
                    txt_emtpy.setVisibility(View.VISIBLE);
                }
            } else {
                // Uses the server's message, or a fixed "no orders found for this number" text
                // when the message is empty.
                txt_emtpy.setText(
                        TextUtils.isEmpty(b.msg) ? "未查找到该手机号\n的相关订单" : b.msg);
                txt_emtpy.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same check as the keyboard search action. Empty input is ignored without any message.
     */
    @OnClick({R.id.btn})
    public void click(final View v) {
        if (v.getId() == R.id.btn) {
            String num = et.getText().toString();

            if (TextUtils.isEmpty(num)) return;
            if (num.length() < 11) {
                MUtils.showSnackbar(et, "请输入完整的手机号");
            } else {
                getData(num);
            }
        }
    }

    /**
     * Undoes the 0.5 dimming applied when the popup was shown.
     */
    @Subscribe
    public void OnEvent(TickGoodsEvent event) {
        DisplayUtil.setBackgroundAlpha(context, 1f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        CanBus.getDefault().unregister(this, 104);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
