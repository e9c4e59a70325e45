/*
 * Shows a paged list of shows for ticket checking and sends each tap to check-in, ticket download
 * or a QR code screen. initView builds the list and registers both helpers with the host activity,
 * and initData asks TodayShowDataHelper for the first page after a one-second delay. Results come
 * back through the public methods refreshList(List), noMore, refreshListByDown, showSuccess and
 * showFail. pageN0 and isFrist are shared by the load-more listener, refreshList() and these
 * methods, so a fresh load must reset both before fetching. currentDownloadPoi links a check tap
 * to the later download result.
 */
package com.pellavio.manage.activity.checkticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.canyinghao.canadapter.CanOnItemListener;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.DownLoadHelper;
import com.pellavio.manage.activity.helper.TodayShowDataHelper;
import com.pellavio.manage.activity.qrcode.QrCodeActivity;
import com.pellavio.manage.adapter.RecyclerAdapter;
import com.pellavio.manage.base.BaseFragment;
import com.pellavio.manage.base.CanBlockNewActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.SessionInfo_Table;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.RxJavaUtil;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.PopSelectSession;
import com.pellavio.manage.view.cptr.PtrClassicFrameLayout;
import com.pellavio.manage.view.cptr.PtrDefaultHandler;
import com.pellavio.manage.view.cptr.PtrFrameLayout;
import com.pellavio.manage.view.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

public class TodayShowFragment extends BaseFragment{
    @BindView(R.id.test_recycler_view_frame)
    public PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.recycler_view)
    public RecyclerViewEmpty recyclerView;
    @BindView(R.id.fl_main)
    RelativeLayout flMain;
    private RecyclerAdapter adapter;
    private RecyclerAdapterWithHF mAdapter;
    LinearLayoutManager layout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    DownLoadHelper downHelper;
    TodayShowDataHelper todayHelper;
    /**
     * Page number sent with each fetch. It starts at 1, the load-more listener increments it, and
     * refreshList() resets it to 1. refreshList(List) replaces the list only when it is 1 and
     * appends otherwise.
     */
    int pageN0 = 1;
    /**
     * Position of the row last tapped, or -1 before any tap. refreshListByDown reads it to decide
     * whether to open the check screen.
     */
    private int currentDownloadPoi = -1;
    /**
     * True while the current load is the first page. noMore uses it to choose between clearing the
     * list and reporting that no further pages exist.
     */
    boolean isFrist = true;
    boolean isCanLoadMore = true;
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.activity_todayshow);
        ButterKnife.bind(this, rootView);

        // Both helpers are registered with the host activity's block manager against flMain. The
        // cast requires the host to be a CanBlockNewActivity, otherwise it throws
        // ClassCastException.
        downHelper = new DownLoadHelper();
        todayHelper = new TodayShowDataHelper();
        ((CanBlockNewActivity) getActivity()).getCanBlockManager().add(downHelper, flMain)
                .add(todayHelper, flMain);

        layout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        adapter = new RecyclerAdapter(context, recyclerView);
        adapter.setType(0);
        // The item adapter is wrapped in RecyclerAdapterWithHF, and the RecyclerView holds the
        // wrapper. Clicks and data changes still go through adapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerView.setAdapter(mAdapter);

        loadingView.setLoadEmpImg(R.mipmap.empty_search_event);
        recyclerView.setEmptyView(loadingView);
        // Progress stays visible until refreshList(List) or noMore switches it off with the
        // empty-state text.
        recyclerView.setprogress(true, "");

        setPtrClassicFrameLayout();
    }

    private void setPtrClassicFrameLayout() {

        ptrClassicFrameLayout.autoRefresh(false);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }

            // Returning false keeps pull-down refresh from ever starting, so onRefreshBegin stays
            // empty. New pages come only through load more.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                //禁止下拉刷新
                return false;
            }
        });

        // Each load more advances the page, marks the load as not first, then fetches after one
        // second. For example, the first load more requests page 2, and its result is appended.
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> {

            pageN0++;
            isFrist = false;
            recyclerView.postDelayed(() -> todayHelper.getTodayShowData(context, fragment, true, 0, pageN0), 1000);
        });
    }

    @Override
    public void initListener(Bundle savedInstanceState) {

        /**
         * 点击检票：按场次进入检票或下载电子票；
         * 点击二维码：打开二维码界面。
         */
        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View v, int position) {
                // Saved before the switch so a download started from this row can be matched later
                // in refreshListByDown.
                currentDownloadPoi = position;
                TodayShowResultBean item = adapter.getItem(position);

                switch (v.getId()) {
                    case R.id.tv_check:
                        // The button is disabled for two seconds so quick repeated taps do not
                        // start several lookups.
                        v.setEnabled(false);
                        v.postDelayed(() -> v.setEnabled(true), 2000);
                        // While Constants.isSync is set, a dialog is shown and no check or
                        // download begins.
                        if (Constants.isSync) {
                            MUtils.isSyncDialog(context);
                            return;
                        }
                        // Session flags are merged from the local database inside runOnThread, and
                        // the choice of screen is posted back through runOnUiThread. Nothing
                        // happens when sessionList is null.
                        RxJavaUtil.runOnThread(() -> {
                            if (item.sessionList != null) {
                                ArrayList<SessionInfo> sessionList = item.sessionList;

                                for (SessionInfo tbean : sessionList) {
                                    // Looks up the stored copy of this session for the current
                                    // user by show id and session id. When one exists, the show id
                                    // is set and a stored downloaded flag is copied onto the list
                                    // item; a stored false leaves the item's flag unchanged.
                                    SessionInfo bean = (SessionInfo) DBHelper.getInstance(false, SessionInfo.class)
                                            .forUser(SessionInfo_Table.userId)
                                            .is(false, SessionInfo_Table.showId.is(item.getId()))
                                            .is(false, SessionInfo_Table.id.is(Integer.valueOf(tbean.getId()))).one();
                                    if (bean != null) {
                                        tbean.setShowId(item.getId());
                                        if(bean.isSessionDown){
                                            tbean.setSessionDown(true);
                                        }
                                    }
                                }

                                RxJavaUtil.runOnUiThread(() -> {
                                    if (item.sessionList.size() == 1) {
                                        SessionInfo session = sessionList.get(0);
                                        // Whole minutes elapsed since the session end, truncated.
                                        // A session that ended 90 s ago gives 90000/1000/60 = 1
                                        // and blocks checking. One that ended 30 s ago gives 0 and
                                        // still allows it, as does any end time in the future.
                                        long date = (System.currentTimeMillis() - session.getSessionEndTime()) / 1000 / 60;
                                        if (date > 0) {
                                            MUtils.showSnackbar(v, "场次已经结束，已停止检票");
                                            return;
                                        }
                                        gotoAny(session, item);
                                    } else {
                                        new PopSelectSession(context, item.title, sessionList,
                                                sessionInfo -> gotoAny(sessionInfo, item)).show();
                                    }
                                });

                            }
                        });
                        break;
                    case R.id.tv_code:
                        // The whole bean is passed as the extra "bean" to the QR code screen. This
                        // path skips the sync check and the database lookup.
                        Intent intent = new Intent(context, QrCodeActivity.class);
                        intent.putExtra("bean", item);
                        MUtils.startActivity(context, intent);
                        UmengUtil.eventChooseEventQr(context.getApplicationContext(), "未结束演出");
                        break;
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first page is requested one second after data setup, using the current pageN0.
        recyclerView.postDelayed(() -> todayHelper.getTodayShowData(context, fragment, true, 0, pageN0), 1000);
    }

    public void refreshList(List<TodayShowResultBean> b) {

        // Returns early once the views are unbound, because unbind clears recyclerView.
        if (recyclerView == null) {
            return;
        }
        // An empty batch changes no rows and only hides the progress. Each bean's session list
        // string is passed through JSON.toJSONString before the rows are set.
        if (!b.isEmpty()) {
            for (TodayShowResultBean bean : b) {
                bean.setSessionListString(JSON.toJSONString(bean.getSessionListString()));
            }

            if (pageN0 == 1) {
                adapter.setList(b);
            } else {
                adapter.addMoreList(b);
            }
            // A batch of fewer than ten items is treated as the last page. For example, 7 items
            // sets no-more-data, while 10 items re-arms load more.
            if (b.size() < 10) {
                ptrClassicFrameLayout.setLoadMoreEnable(true);
                ptrClassicFrameLayout.setNoMoreData();
            } else {
                ptrClassicFrameLayout.setLoadMoreEnable(true);
                ptrClassicFrameLayout.loadMoreComplete(true);
            }
        }
        recyclerView.setprogress(false, getString(R.string.empty_show));
    }

    /**
     * 下载成功后，更新列表数据
     */
    public void refreshListByDown() {

        // Redraws rows so that session flags changed by the download show. The index check below
        // keeps a stale position away from getItem, and any exception from launching the check
        // screen is only printed.
        adapter.notifyDataSetChanged();
        //只有一个场次时，直接跳转检票界面
        try {

            if (currentDownloadPoi != -1 && adapter.getItemCount() > 0 && currentDownloadPoi <= adapter.getItemCount() - 1) {
                TodayShowResultBean eventInfo = adapter.getItem(currentDownloadPoi);
                // Only a show with exactly one session goes straight to the check screen; with
                // several, the user stays on the list.
                if (eventInfo.sessionList != null && eventInfo.sessionList.size() == 1) {
                    SessionInfo session = eventInfo.sessionList.get(0);
                    MUtils.gotoCheck(context, eventInfo.title, session);
                    UmengUtil.eventClickCheckinticket(context.getApplicationContext(), "未结束演出");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshList() {

        // Resets paging so the result replaces the list, and an empty result clears it through
        // noMore. Unlike load more, this fetch starts without delay.
        pageN0 = 1;
        isFrist = true;
        todayHelper.getTodayShowData(context, fragment, true, 0, pageN0);
    }

    public void showSuccess() {
        MUtils.showSnackbar(recyclerView, getString(R.string.down_success), "", null);
    }

    public void showFail() {
        MUtils.showSnackbar(recyclerView, getString(R.string.down_fail), "", null);
    }

    public void noMore() {
        isCanLoadMore = false;
        // After a later page, the existing rows stay and a message says there is no more data. On
        // the first page the list is cleared and load more is hidden.
        if (!isFrist) {
            ptrClassicFrameLayout.setNoMoreData();
            MUtils.showSnackbar(recyclerView, getString(R.string.down_no_more), "", null);
        } else {
            adapter.clear();
            ptrClassicFrameLayout.setNoDataAndDismiss();
        }
        recyclerView.setprogress(false, getString(R.string.empty_show));
    }

    /**
     * 根据演出场次情况判断自己跳转哪个界面；
     */
    private void gotoAny(SessionInfo sessionInfo, TodayShowResultBean bean) {
        // A null session shows the download-failed message. A downloaded session opens the check
        // screen. Otherwise, a session with sold tickets starts a download for this show and
        // session id, and one without sold tickets shows a not-sold message.
        if (sessionInfo != null) {
            if (sessionInfo.isSessionDown) {
                MUtils.gotoCheck(context, bean.title, sessionInfo);
                UmengUtil.eventClickCheckinticket(context.getApplicationContext(), "未结束演出");
            } else {
                if (sessionInfo.isSellTicket) {
                    downHelper.checkedDown(context, fragment, recyclerView, bean, sessionInfo.id);
                    UmengUtil.eventClickDownloadticket(context.getApplicationContext());
                } else {
                    MUtils.showSnackbar(recyclerView, "未售出门票", "", null);
                }
            }
        } else {
            MUtils.showSnackbar(recyclerView, getString(R.string.down_fail), "", null);
        }
    }
}
