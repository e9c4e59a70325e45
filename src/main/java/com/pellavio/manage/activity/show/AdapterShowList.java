/*
 * Binds ShowListBean items into item_show_list rows for a RecyclerView, grouping rows under a date
 * header, building a status icon into the title and driving two actions per row. setView resets
 * every recycled view state from the bean, and setApplySettlementStatus styles both the settlement
 * label and the send-detail label. Tapping the send-detail area calls ticketDetail, which posts to
 * the server and starts a one-minute countdown on success. The bean fields isCountDownTime,
 * clickableApply and endTime carry per-row state between binds and callbacks, and notifyData lets
 * the hosting screen mark a row as settled. stopTime halts each countdown view collected in
 * viewList and closes the shared progress dialog.
 */
package com.pellavio.manage.activity.show;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.utils.TouchHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.ShowListBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.textview.CountDownTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterShowList extends CanRVAdapter<ShowListBean> {

    /**
     * Progress dialog built on the first send and reused by every later one; stopTime dismisses it
     * if it is showing.
     */
    public SweetAlertDialog pDialog;
    /**
     * Countdown views whose send succeeded, added in the success callback of ticketDetail;
     * stopTime walks this list.
     */
    private List<CountDownTextView> viewList = new ArrayList<>();

    /**
     * Pixel sizes for the avatar image request, converted once from 80 and 110 dp when the adapter
     * is built.
     */
    final int dp_80 = PhoneHelper.getInstance().dp2Px(80);
    final int dp_110 = PhoneHelper.getInstance().dp2Px(110);

    public AdapterShowList(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_show_list);
    }

    @Override
    public void setItemListener(CanHolderHelper helper) {
        // Clicks on these three children are registered as child clicks, so they reach the item
        // listener that the host screen sets, together with the row position.
        helper.setItemChildClickListener(R.id.ll_qr);
        helper.setItemChildClickListener(R.id.ll_check_out);
        helper.setItemChildClickListener(R.id.iv_share);
    }

    @Override
    public void setView(CanHolderHelper helper, int position, final ShowListBean bean) {


        // A date header shows only on the first row of each modelTime group: for times A, A, B,
        // rows 0 and 2 get the header, while row 1 finds getPositionForSection(A) = 0 and shows a
        // divider line instead.
        String section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            helper.setVisibility(R.id.tv_item_indexview_catalog, View.VISIBLE);
            helper.setText(R.id.tv_item_indexview_catalog, bean.modelTime);
            helper.setVisibility(R.id.view_line, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_item_indexview_catalog, View.GONE);
            helper.setVisibility(R.id.view_line, View.VISIBLE);
        }
        helper.getView(R.id.iv_avatar);
        helper.setText(R.id.tv_time, mContext.getString(R.string.show_time, bean.showStartTime));
        helper.setText(R.id.tv_performer, mContext.getString(R.string.show_performer, bean.performer));
        helper.setText(R.id.tv_siteName, mContext.getString(R.string.show_siteName, bean.cityName + " " + bean.siteName));
        helper.setText(R.id.tv_sellTickets, mContext.getString(R.string.show_selled, bean.sellTickets + ""));
        helper.setText(R.id.tv_sellPrice, mContext.getString(R.string.show_moneys, bean.sellPrice + ""));
        TextView tv_title = helper.getTextView(R.id.tv_title);
        // Cleared first because a recycled holder still holds the previous title and icon, and the
        // later steps only append.
        tv_title.setText("");

        // isShowHeader 0 hides the price and ticket count; any other value shows them.
        if (bean.isShowHeader == 0) {
            helper.setVisibility(R.id.tv_sellPrice, View.GONE);
            helper.setVisibility(R.id.tv_sellTickets, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_sellPrice, View.VISIBLE);
            helper.setVisibility(R.id.tv_sellTickets, View.VISIBLE);
        }

        // The share button and bottom bar start hidden and only levels 2, 5 and 6 turn them back
        // on; levels -1, 0 and any unlisted value get no icon either.
        helper.setVisibility(R.id.iv_share, View.GONE);
        helper.setVisibility(R.id.ll_bottom, View.GONE);
        switch (bean.level) {
            case -1:
                break;
            case 0:

                break;
            case 1:
                tv_title.append(getTextImageSpan(R.mipmap.icon_shenhe));
                break;
            case 2:
                tv_title.append(getTextImageSpan(R.mipmap.icon_shoupiao));
                helper.setVisibility(R.id.ll_bottom, View.VISIBLE);
                helper.setVisibility(R.id.iv_share, View.VISIBLE);
                break;
            case 3:
                tv_title.append(getTextImageSpan(R.mipmap.icon_weitongguo));
                break;
            case 5:
                tv_title.append(getTextImageSpan(R.mipmap.icon_jinxingz));
                helper.setVisibility(R.id.ll_bottom, View.VISIBLE);
                helper.setVisibility(R.id.iv_share, View.VISIBLE);
                break;
            case 6:
                tv_title.append(getTextImageSpan(R.mipmap.icon_jieshu));
                helper.setVisibility(R.id.ll_bottom, View.VISIBLE);
                helper.setVisibility(R.id.iv_share, View.VISIBLE);
                break;
            case 7:
                tv_title.append(getTextImageSpan(R.mipmap.icon_quxiao));
                break;
        }

        tv_title.append(bean.activityName);

        TextView txtCheckOut = (TextView) helper.getView(R.id.txt_check_out);
        LinearLayout llCheckOut = (LinearLayout) helper.getView(R.id.ll_check_out);

        // -1 hides the settlement button, 0 makes it active, and 1 shows it greyed with one of two
        // labels chosen by isBalance; clickableApply is what the host checks before applying.
        switch (bean.applySettlementStatus) {
            case -1://不显示
                llCheckOut.setVisibility(View.GONE);
                break;
            case 0://可点击
                llCheckOut.setVisibility(View.VISIBLE);
                bean.clickableApply = true;
                setApplySettlementStatus(true, mContext.getString(R.string.show_check_out), txtCheckOut);
                break;
            case 1://不可点击

                llCheckOut.setVisibility(View.VISIBLE);
                bean.clickableApply = false;
                if ("1".equals(bean.isBalance)) {
                    setApplySettlementStatus(false, "结算中", txtCheckOut);
                } else {
                    setApplySettlementStatus(false, "已结算", txtCheckOut);
                }

                break;
        }

        CountDownTextView txtSendDetail = (CountDownTextView) helper.getView(R.id.txt_send_detail);
        LinearLayout llSendDetail = (LinearLayout) helper.getView(R.id.ll_send_detail);
        // Only the string "1" shows the send-detail area; null or any other value hides it.
        if ("1".equals(bean.isShowDownButton)) {
            llSendDetail.setVisibility(View.VISIBLE);
        } else {
            llSendDetail.setVisibility(View.GONE);
        }

        // Re-attached on every bind so a recycled view follows this bean's countdown; when it
        // ends, the flag is cleared and the label returns to the active colour and send-detail
        // text.
        txtSendDetail.setCountDownView(bean, "秒", () -> {
            bean.isCountDownTime = false;
            setApplySettlementStatus(true, mContext.getString(R.string.show_send_detail), txtSendDetail);
        });

        llSendDetail.setOnClickListener(view -> {
            // isCountDownTime is set before the request so repeat taps while sending or counting
            // are ignored; ticketDetail clears it again on failure.
            if (!bean.isCountDownTime && bean.isClickable) {
                bean.isCountDownTime = true;
                ticketDetail(bean, txtSendDetail);
                UmengUtil.eventClickSendReport(mContext);
            }
        });

        // If the title wraps past two lines it is cut at the end of the second line minus three
        // characters and an ellipsis is added; for example, a second line ending at offset 40
        // keeps characters 0 to 36 plus "…".
        tv_title.setMaxLines(2);
        if (tv_title.getLineCount() > 2) {
            int lineEnd = tv_title.getLayout().getLineEnd(1);
            tv_title.setText(tv_title.getText().subSequence(0, lineEnd - 3));
            tv_title.append("…");
        }
        tv_title.setText(tv_title.getText());

        MUtils.setDraweeImage((SimpleDraweeView) helper.getView(R.id.iv_avatar), bean.avatar, dp_80, dp_110);

        TouchHelper.getInstance().setOnTouchAlphaListener(helper.getView(R.id.iv_share));
        TouchHelper.getInstance().setOnTouchAlphaListener(helper.getView(R.id.ll_qr));
    }

    /**
     * 设置申请结算状态
     */
    private void setApplySettlementStatus(boolean status, String text, TextView txtCheckOut) {
        // Shared by the settlement label and the send-detail label: true uses colour black1 and
        // false uses black1_40.
        if (status) {
            txtCheckOut.setTextColor(ContextCompat.getColor(mContext, R.color.black1));
        } else {
            txtCheckOut.setTextColor(ContextCompat.getColor(mContext, R.color.black1_40));
        }
        txtCheckOut.setText(text);
    }

    /**
     * Marks a row as settled after a successful apply: status 1 with isBalance "1" makes the next
     * bind show the greyed button with the label for that isBalance and clear clickableApply.
     * Positions outside the list are ignored.
     */
    public void notifyData(int position) {
        if (mList != null && mList.size() > position) {
            ShowListBean showListBean = mList.get(position);
            showListBean.applySettlementStatus = 1;
            showListBean.isBalance = "1";
            this.notifyDataSetChanged();
        }
    }

    /**
     * 停止时间
     */
    public void stopTime() {
        // Halts every countdown started by a successful send and closes the progress dialog if it
        // is open; the host calls this before replacing page 1 and on destroy.
        if (viewList.size() > 0) {
            for (CountDownTextView text : viewList) {
                text.stopTime();
            }
        }

        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * 演出单据明细发送
     */
    private void ticketDetail(final ShowListBean bean, CountDownTextView view) {
        // The dialog is built once; later sends reuse it and reapply the outside-touch setting
        // each time.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this.mContext, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText("正在发送...");
        }
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        ApiParams params = new ApiParams();
        // The row's sequence value is sent as activityId.
        params.put("activityId", bean.sequence);

        ApiHelper.post(Constants.getContext(), "/suapp/activity/ticket_detail", params, res -> {
            if (res.isSuccess()) {
                if (!TextUtils.isEmpty(res.getResult())) {
                    Toast.makeText(this.mContext, res.getResult(), Toast.LENGTH_LONG).show();
                }
                pDialog.dismiss();
                viewList.add(view);
                // The countdown ends 60 000 ms from now. The view joins viewList so stopTime can
                // halt it, and the host copies endTime across refreshes.
                bean.endTime = System.currentTimeMillis() + 1000 * 60;
                view.setCountDownView(bean, "秒", () -> {
                    bean.isCountDownTime = false;
                    setApplySettlementStatus(true, mContext.getString(R.string.show_send_detail), view);
                });

            } else {
                pDialog.dismiss();
                // On failure the button reopens at once, since no countdown was started.
                bean.isCountDownTime = false;
                if (!TextUtils.isEmpty(res.msg)) {
                    Toast.makeText(this.mContext, res.msg.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * The section key is the item's modelTime; List.get throws for a position outside the list.
     */
    public String getSectionForPosition(int position) {
        return mList.get(position).modelTime;
    }

    /**
     * Linear scan for the first item with this modelTime, so each bind walks the list from the
     * start; returns -1 when nothing matches.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < getItemCount(); i++) {
            String modelTime = mList.get(i).modelTime;
            if (modelTime.equals(section)) {
                return i;
            }
        }

        return -1;
    }

    private SpannableString getTextImageSpan(int res) {
        Drawable drawable = mContext.getResources().getDrawable(res);
        // Bounds are 80% of the intrinsic size, so a 50×20 icon draws at 40×16, with the int cast
        // truncating any fraction.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.8f), (int) (drawable.getIntrinsicHeight() * 0.8f));
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // A single space carries the ImageSpan, so appending this string puts one icon before the
        // title text.
        SpannableString spannableString = new SpannableString(" ");
        spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
