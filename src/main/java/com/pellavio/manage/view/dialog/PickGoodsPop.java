/*
 * Shows a full-width popup listing goods pickups through CardPagerAdapter, from which the user
 * picks one card to sign. The adapter reports selection changes through onChanged, which enables
 * the bottom button only while something is selected. Pressing the button posts the selected
 * ticket and order ids to the check endpoint if the item has no checkTime yet, then closes the
 * popup and shows the outcome. Every dismissal, whatever its cause, posts a TickGoodsEvent on the
 * default EventBus.
 */
package com.pellavio.manage.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.adapter.CardPagerAdapter;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.listener.SelectListener;
import com.pellavio.manage.model.PickUpGoodsBean;
import com.pellavio.manage.model.ResultBean;
import com.pellavio.manage.model.event.TickGoodsEvent;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PickGoodsPop extends PopupWindow implements PopupWindow.OnDismissListener, SelectListener {
    private View root;
    private View bottom_p;
    private CardPagerAdapter mCardAdapter;

    public PickGoodsPop(final Context context, List<PickUpGoodsBean> data) {
        super(context);
        setOnDismissListener(this);
        root = LayoutInflater.from(context).inflate(R.layout.quick_goods_pop_layout, null);
        RecyclerView listView = root.findViewById(R.id.quick_item);
        View close = root.findViewById(R.id.close);
        bottom_p = root.findViewById(R.id.bottom_p);
        close.setOnClickListener(view -> dismiss());
        // mCardAdapter is assigned below, but before any click can reach this listener. Items that
        // already have a checkTime are ignored, so they are not signed twice from here.
        bottom_p.setOnClickListener(view -> {
            PickUpGoodsBean bean = mCardAdapter.getSelectItem();
            if (bean != null && TextUtils.isEmpty(bean.checkTime)) {
                signGoods(bean.ticketId, bean.orderId);
            }
        });
        mCardAdapter = new CardPagerAdapter(context, this);
        mCardAdapter.addAll(data);
        listView.setAdapter(mCardAdapter);
        // The content view must be set before onChanged runs, because onChanged reaches the
        // context through getContentView; bottom_p is also already assigned by this point.
        setContentView(root);
        onChanged(mCardAdapter.getSelectIndex());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景图
        setBackgroundDrawable(new BitmapDrawable());
        //设置获取焦点，如果不设置为true，则点击不起作用
        setFocusable(true);
        //// 点击其他地方消失
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimQuick);
        setTouchable(true);
    }

    private void signGoods(String ticketId, String orderId) {
        ApiParams apiParams = new ApiParams();
        apiParams.add("ticketId", ticketId);
        apiParams.add("orderId", orderId);
        // The popup is dismissed before the result is shown, on success and failure alike; a
        // failure with an empty msg shows nothing.
        ApiHelper.postParamsBody(Constants.getContext(), "/suapp/g_ticket/check", apiParams, analysis -> {
            dismiss();
            if (analysis.isSuccess()) {
                MUtils.showSnackbar(root, "签收成功", "", null);
            } else {
                if (!TextUtils.isEmpty(analysis.msg))
                    MUtils.showSnackbar(root, analysis.msg, "", null);
            }
        });
    }

    @Override
    public void onChanged(int index) {
        // An index of -1 means no card is selected, so the button is disabled and given the grey
        // background.
        if (index == -1) {
            bottom_p.setEnabled(false);
            bottom_p.setBackground(getContentView().getContext().getDrawable(R.drawable.button_grey));
        } else {
            bottom_p.setEnabled(true);
            bottom_p.setBackground(getContentView().getContext().getDrawable(R.drawable.button_login));
        }
    }

    @Override
    public void onDismiss() {
        EventBus.getDefault().post(new TickGoodsEvent());
    }

    /**
     * Anchors the popup with top gravity and zero offsets, and returns this for chaining.
     */
    public PickGoodsPop show() {
        showAtLocation(root, Gravity.TOP, 0, 0);
        return this;
    }
}
