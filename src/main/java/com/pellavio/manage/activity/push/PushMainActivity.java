/*
 * Shows the messages already sent, five per page, and lets the user send a new one. getData posts
 * pageNo and pageSize to /suapp/msg/list and hands the parsed PushListBean to dataCallBack.
 * dataCallBack sets canPush from sendNo, refreshes the hint, and either replaces the rows (page
 * one) or appends them (later pages) in the adapter built in initView, so initView must run before
 * any response arrives. The toolbar's right text is the submit button: onTextChanged enables it
 * only for non-empty text while canPush holds, and its click handler checks canPush again before
 * sendData posts the trimmed text. A successful send resets to page one and reloads, while
 * onLoadMore advances pageNo for the next page.
 */
package com.pellavio.manage.activity.push;

import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.canyinghao.canadapter.CanAdapter;
import com.canyinghao.canadapter.CanHolderHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.model.PushListBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.MyToolBar;
import com.socks.library.KLog;

import java.util.List;

/**
 * 消息发送列表
 */

public class PushMainActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.lv_push)
    ListView recyclerView;

    @BindView(R.id.et_notice)
    EditText etNotice;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.swipe_target)
    ScrollView scrollView;

    /**
     * Set only by dataCallBack, and true when the latest list response had sendNo above zero. It
     * is false until the first response arrives, so a tap on submit does nothing before then.
     */
    private boolean canPush;

    /**
     * One-based page index shared by getData, onLoadMore and sendData; getData sends whatever
     * value it holds at call time.
     */
    int pageNo=1;

    /**
     * Number of rows asked for per request, sent as a string alongside pageNo.
     */
    int pageSize=5;

    CanAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_push_main);
        ButterKnife.bind(this);
        UmengUtil.eventClickAnnouncement(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.push_main));
        toolBar.setTextRight(getString(R.string.submit));
        // The submit text starts in the same dimmed colour that onTextChanged uses for its
        // disabled state, matching the empty editor.
        toolBar.tv_right.setTextColor(getResources().getColor(R.color.white_text_40));
        tvNum.setText("0/100");
        // The 100-character filter and the "/100" counter must change together; the counter counts
        // the text as typed, untrimmed.
        etNotice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        // The hint shows 0 until dataCallBack fills in sendNo from the server.
        tvHint.setText(Html.fromHtml(getString(R.string.push_hint,"0")));
        adapter = new CanAdapter<PushListBean.DataBean>(context, R.layout.item_push_main) {

            @Override
            protected void setView(CanHolderHelper holder, int position, PushListBean.DataBean s) {
                // Each row shows the sender's name in a coloured prefix followed by the content,
                // both passed through Html.fromHtml.
                holder.setText(R.id.tv_content, Html.fromHtml("<font color=\"#8dafc9\">" + s.userName + "：</font>" + s.content));
                holder.setText(R.id.tv_time,s.createDate);
            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {

            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setDividerHeight((int) getResources().getDimension(R.dimen.dimen_line));
        // Only load-more paging is used; page one is reloaded after a send rather than by a pull
        // gesture.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        toolBar.tv_right.setOnClickListener(v -> {
            if (canPush) {
                String content = etNotice.getText().toString().trim();
                // Whitespace-only input such as three spaces trims to empty and is rejected here,
                // even though onTextChanged enabled the button for its length of 3.
                if (TextUtils.isEmpty(content)) {
                    MUtils.showSnackbar(toolBar, getString(R.string.station_basic_hint), null, null);
                    return;
                }
                sendData(content);
                UmengUtil.eventClickSendannouncement(this);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData();
    }

    /**
     * Called through the TextWatcher that the binding class attaches to etNotice. Typing "abc"
     * sets the counter to 3/100 and, when canPush is true, enables the submit text in white. The
     * state is recomputed only on edits, so a later change to canPush shows up at the next
     * keystroke.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.toString().length();
        tvNum.setText(length + "/100");
        if (length > 0 && canPush) {
            toolBar.tv_right.setEnabled(true);
            toolBar.tv_right.setTextColor(getResources().getColor(R.color.white));
        } else {
            toolBar.tv_right.setEnabled(false);
            toolBar.tv_right.setTextColor(getResources().getColor(R.color.white_text_40));
        }
    }

    private void getData() {
        showProgressDialog(true, "");
        ApiParams params = new ApiParams();
        params.add("pageNo",pageNo+"");
        params.add("pageSize",pageSize+"");
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/msg/list", params, res -> {
            dismissProgressDialog();
            if (res.isSuccess()) {
                KLog.e("showstarttool", res);
                // Loading indicators are reset here on success and in the failure branch below.
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
                PushListBean bean= JSON.parseObject(res.result,PushListBean.class);
                if(bean!=null){
                    dataCallBack(bean);
                    // An empty list beyond page one means paging has run out, so load-more is
                    // switched off until sendData turns it back on. An empty page one leaves the
                    // current rows as they are.
                    if(pageNo>1 && bean.data!=null && bean.data.isEmpty()){
                        swipeToLoadLayout.setLoadMoreEnabled(false);
                        MUtils.showSnackbar(toolBar, getString(R.string.no_more), null, null);
                    }
                }
            } else {
                // pageNo is only lowered when above one, so it never drops below 1.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
                if (!TextUtils.isEmpty(res.msg))
                    MUtils.showSnackbar(toolBar, res.msg, null, null);
            }
        });
    }

    /**
     * Page one replaces the rows and scrolls back to the top; any later page is appended. A null
     * or empty list leaves the adapter untouched, but canPush and the hint are still updated from
     * sendNo.
     */
    private void dataCallBack(PushListBean bean) {
        if(bean.sendNo>0){
            canPush=true;
        }else {
            canPush=false;
        }
        tvHint.setText(Html.fromHtml(getString(R.string.push_hint,""+bean.sendNo)));
        List<PushListBean.DataBean> bannerBeans=bean.data;
        if(bannerBeans!=null && !bannerBeans.isEmpty()){
            if(pageNo==1){
                adapter.setList(bannerBeans);
                scrollView.smoothScrollTo(0,0);
            }else {
                adapter.addMoreList(bannerBeans);
            }
        }
    }

    private void sendData(String content) {
        // The content arrives already trimmed and non-empty from the click handler.
        showProgressDialog(true, "正在发送...");
        ApiParams params = new ApiParams();
        params.add("content", content);
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/msg/fans/send", params, res -> {
            dismissProgressDialog();
            if (res.isSuccess()) {
                // Clearing the editor fires onTextChanged, which resets the counter to 0/100 and
                // disables the submit text.
                etNotice.setText("");
                MUtils.showSnackbar(toolBar, "发送成功", null, null);
                // Reloads page one so the list is replaced and the new message shows at the top.
                pageNo = 1;
                // A previous empty page may have disabled load-more, so it is turned back on for
                // the fresh list.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                getData();
            } else {
                if (!TextUtils.isEmpty(res.msg))
                    MUtils.showSnackbar(toolBar, res.msg, null, null);
            }
        });
    }

    /**
     * Registered as the layout's load-more listener in initView.
     */
    @Override
    public void onLoadMore() {
        // Advanced before the request and rolled back if it fails, so a failed page is asked for
        // again on the next load.
        pageNo+=1;
        getData();
    }
}
