/*
 * Screen listing shows from a start date passed in the launching Intent, with pull-to-refresh,
 * paged loading, a date header that follows scrolling, and per-row QR, settlement and share
 * actions. initView wires the RecyclerView to AdapterShowList, initListener adds the scroll and
 * child-click handlers, and initData starts the first request after a short delay. getData posts
 * the date and page to /suapp/activity/list and hands non-empty pages to dataCallBack, which
 * replaces the adapter list on page 1 and appends otherwise. pageNo and currentDate are shared by
 * refresh, load-more and the request callbacks. A settlement request goes through applySettlement,
 * and the row is updated through adapter.notifyData once the success dialog is confirmed.
 */
package com.pellavio.manage.activity.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.canyinghao.canadapter.CanOnItemListener;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.qrcode.QrCodeActivity;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.model.ShowListBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.ShareUtil;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.pellavio.manage.view.pop.PopMenuShare;
import com.pellavio.manage.view.pop.PopmenuListListener;

import java.util.List;

public class ShowListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.swipe_target)
    RecyclerViewEmpty recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.tv_recyclerindexview_topc)
    TextView mTopcTv;
    @BindView(R.id.fl_main)
    FrameLayout flMain;

    private MenuItem syncMenu;
    AdapterShowList adapter;
    /**
     * The hint and date header move by 0.4 of the scroll distance.
     */
    private float mHouseHeaderLayoutFactor = 0.4f;
    /**
     * Upper limit in pixels for how far the hint and header slide up.
     */
    int actionBarH;
    /**
     * Accumulated scroll offset, kept at 0 or below by the clamp in onScrolled.
     */
    private int mParallaxScroll = 0;
    /**
     * Current page, counted from 1, and the number of rows requested per page.
     */
    int pageNo = 1, pageSize = 20;
    LinearLayoutManager mLayoutManager;


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_list);
        ButterKnife.bind(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.show_list));
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new AdapterShowList(recyclerView);
        recyclerView.setAdapter(adapter);
        actionBarH = getActionBarSize();
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        loadingView.setVisibility(View.VISIBLE);

        recyclerView.setEmptyView(loadingView);
    }

    /**
     * 设置滚动监听
     */
    @Override
    public void initListener(Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Worked example: after scrolling 100 px down the list, mParallaxScroll is -100
                // and translationY is -40. With actionBarH 150, both views move up 40 px, and once
                // translationY passes -150 they stay at -150. Scrolling back above the top is
                // clamped at 0.
                mParallaxScroll -= dy;
                mParallaxScroll = mParallaxScroll > 0 ? 0 : mParallaxScroll;

                float translationY = mParallaxScroll * mHouseHeaderLayoutFactor;
                if (translationY > -actionBarH) {
                    tvHint.setTranslationY(translationY);
                    mTopcTv.setTranslationY(translationY);
                } else {
                    tvHint.setTranslationY(-actionBarH);
                    mTopcTv.setTranslationY(-actionBarH);
                }

                // The header text follows the modelTime of the first visible row.
                if (adapter.getItemCount() > 0) {
                    ShowListBean bean = adapter.getItem(mLayoutManager.findFirstVisibleItemPosition());
                    mTopcTv.setText(bean.modelTime);
                }


                // The header is hidden only while translationY is within 0.4 px of zero, which
                // means mParallaxScroll is 0 or -1; at -2, translationY is -0.8 and the header
                // shows.
                if (Math.abs(translationY) <= mHouseHeaderLayoutFactor) {
                    mTopcTv.setVisibility(View.GONE);
                } else {
                    mTopcTv.setVisibility(View.VISIBLE);
                }
            }

        });

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_qr:
                        final ShowListBean bean = adapter.getItem(position);
                        String activityCode = bean.activityCode;
                        Intent intent = new Intent(context, QrCodeActivity.class);
                        intent.putExtra("bean", activityCode);
                        MUtils.startActivity(context, intent);
                        // Reports the QR choice through UmengUtil with a fixed screen label.
                        UmengUtil.eventChooseEventQr(ShowListActivity.this, "演出管理");
                        break;
                    case R.id.ll_check_out:
                        // The event is reported before the clickableApply check, so taps on a
                        // greyed button are counted too; clickableApply is true only for rows
                        // bound with applySettlementStatus 0.
                        UmengUtil.eventClickSettlement(ShowListActivity.this);
                        ShowListBean showListBean = adapter.getItem(position);
                        if (!showListBean.clickableApply) {
                            return;
                        }
                        applySettlement(showListBean.sequence, position);
                        break;
                    case R.id.iv_share:
                        final ShowListBean bean2 = adapter.getItem(position);
                        PopMenuShare pop = new PopMenuShare(context, new PopmenuListListener() {
                            @Override
                            public void onPupMenuViewClick(View v, String click, int position) {
                                ShareUtil shareUtil = null;
                                switch (v.getId()) {
                                    case R.id.share_sina:
                                        shareUtil = ShareUtil.getInstance(ShowListActivity.this).showShare(bean2, "SinaWeibo");
                                        break;
                                    case R.id.share_penyou_quan:
                                        shareUtil = ShareUtil.getInstance(ShowListActivity.this).showShare(bean2, "WechatMoments");
                                        break;
                                    case R.id.share_qq_zone:
                                        shareUtil = ShareUtil.getInstance(ShowListActivity.this).showShare(bean2, "QZone");
                                        break;
                                    case R.id.share_weixin:
                                        shareUtil = ShareUtil.getInstance(ShowListActivity.this).showShare(bean2, "Wechat");
                                        break;
                                    case R.id.share_qq:
                                        shareUtil = ShareUtil.getInstance(ShowListActivity.this).showShare(bean2, "QQ");
                                        break;

                                }
                                if (shareUtil != null) {
                                    // The share helper is attached to the block manager with
                                    // flMain as its container.
                                    getCanBlockManager().add(shareUtil, flMain);
                                }
                            }
                        });
                        pop.show();
                        break;
                }
            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without a bean extra no request is made here and currentDate stays null.
        if (intent.hasExtra("bean")) {
            currentDate = intent.getStringExtra("bean");
            loadingView.setprogress(true, "");
            // The first request runs 800 ms after the progress indicator is shown.
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData(currentDate);

                }
            }, 800);
        }
    }

    private void showApolySucces(int position) {
        DefaultDialog d = new DefaultDialog(this);
        d.setDescription("你已成功提交结算申请");
        d.HideCancleBtn();
        // The row is marked settled through adapter.notifyData only when btn_ok is pressed.
        d.setDialogListener(v -> {
            if (v.getId() == R.id.btn_ok) {
                adapter.notifyData(position);
            }
        });
        d.show();
    }

    private void getData(final String todayDate) {
        ApiParams params = new ApiParams();
        params.add("startDate", todayDate);
        params.add("pageNo", pageNo + "");
        params.add("pageSize", pageSize + "");
        // The paging values are sent as strings; for example, the second load-more sends pageNo
        // "3" and pageSize "20".
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/activity/list", params, res -> {
            if (res.isSuccess()) {
                loadingView.setprogress(false, getString(R.string.show_empty_hint));
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);

                // Only non-empty pages reach dataCallBack, so an empty or unparsable result leaves
                // the shown rows unchanged. An empty page beyond the first turns load-more off
                // until onRefresh turns it back on.
                List<ShowListBean> dataList = JSON.parseArray(res.getResult(), ShowListBean.class);
                if (dataList != null && !dataList.isEmpty()) {
                    dataCallBack(dataList);
                }

                if (pageNo > 1 && dataList != null && dataList.isEmpty()) {
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    MUtils.showSnackbar(toolBar, getString(R.string.no_more), null, null);
                }

            } else {
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                loadingView.setprogress(false, getString(R.string.show_empty_hint));
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

        });

    }

    /**
     * 申请结算
     *
     * @param activityId
     */
    private void applySettlement(String activityId, int position) {
        ApiParams params = new ApiParams();
        params.put("activityId", activityId);

        // activityId here is the row's sequence value, the same field the adapter sends for ticket
        // details.
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/activity/apply_settlement", params, res -> {
            if (res.isSuccess()) {
                showApolySucces(position);
            } else {
                if (!TextUtils.isEmpty(res.msg)) {
                    Toast.makeText(this, res.msg.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 刷新或加载完毕 数据填充
     *
     * @param dataList
     */
    private void dataCallBack(List<ShowListBean> dataList) {
        // Page 1 replaces the list, so running countdowns are stopped first. Their endTime values
        // are then copied onto new beans with the same activityId, so countdowns carry over a
        // refresh.
        if (pageNo == 1) {
            adapter.stopTime();
            List<ShowListBean> oldList = adapter.getList();
            //解决定时器属性 丢掉的问题
            if (oldList.size() > 0 && oldList.size() >= dataList.size()) {
                oldList = oldList.subList(0, dataList.size());
                for (int i = 0; i < dataList.size(); i++) {
                    ShowListBean newBean = dataList.get(i);
                    for (int j = 0; j < oldList.size(); j++) {
                        ShowListBean oldBean = oldList.get(j);
                        if (oldBean.activityId.equals(newBean.activityId)) {
                            newBean.endTime = oldBean.endTime;
                            break;
                        }
                    }
                }
            }
            adapter.setList(dataList);
        } else {
            adapter.addMoreList(dataList);
        }

        // Its only caller passes a non-empty dataList, so item 0 exists, and the header starts
        // with its date.
        mTopcTv.setText(adapter.getItem(0).modelTime);
    }

    /**
     * Start date from the launching Intent, reused by every refresh and load-more.
     */
    String currentDate;

    public void clickMenu(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                MUtils.startActivity(context, new Intent(context, ShowSearchActiviy.class));
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actions, menu);
        // The first menu item stays in the menu but is hidden.
        syncMenu = menu.getItem(0);
        syncMenu.setVisible(false);
        return true;
    }


    @Override
    public void onLoadMore() {
        // pageNo is incremented before the request and is rolled back if the request fails.
        pageNo = pageNo + 1;
        getData(currentDate);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        // Re-enables load-more, which an empty later page turns off.
        swipeToLoadLayout.setLoadMoreEnabled(true);
        getData(currentDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the adapter's countdowns and closes its progress dialog once the screen is
        // destroyed, running on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                adapter.stopTime();
            }
        }).start();

    }
}
