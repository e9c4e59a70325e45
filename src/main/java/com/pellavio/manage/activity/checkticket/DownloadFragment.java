/*
 * Fragment that lists shows already downloaded to the device and starts ticket checking or
 * ticket-code viewing from them. initView builds a RecyclerView over a RecyclerAdapter wrapped in
 * a header/footer adapter, with pull-to-refresh and load-more switched off. initData, and each
 * time the fragment becomes visible, refreshList reloads rows from MUtils.getDownList(false). For
 * a check click, a background step marks each session with its show id and offline-download flag
 * from the database. The UI thread then either handles a lone session by its end time or opens a
 * session picker, and gotoAny picks checking, downloading or a message.
 */
package com.pellavio.manage.activity.checkticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canadapter.CanOnItemListener;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.DownLoadHelper;
import com.pellavio.manage.activity.qrcode.QrCodeActivity;
import com.pellavio.manage.adapter.RecyclerAdapter;
import com.pellavio.manage.base.BaseFragment;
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

public class DownloadFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerViewEmpty recyclerView;
    @BindView(R.id.test_recycler_view_frame)
    public PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * adapter owns the rows and the item listener; mAdapter only wraps it for the RecyclerView, so
     * getItem and setList go through adapter.
     */
    private RecyclerAdapter adapter;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Created in initView; gotoAny uses it to start a download for a session that is still
     * selling.
     */
    DownLoadHelper downHelper;
    LinearLayoutManager layout;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.activity_todayshow);
        // Views must be bound before anything below touches recyclerView or loadingView.
        ButterKnife.bind(this, rootView);
        downHelper = new DownLoadHelper();
        layout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        adapter = new RecyclerAdapter(context, recyclerView);
        adapter.setType(1);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerView.setAdapter(mAdapter);
        loadingView.setLoadEmpImg(R.mipmap.empty_search_event);
        // loadingView stands in for the list when it has no rows, and also shows the progress and
        // empty text set in refreshList.
        recyclerView.setEmptyView(loadingView);
        setPtrClassicFrameLayout();
    }


    /**
     * Both gestures are disabled: checkCanDoRefresh returns false, so a pull never starts a
     * refresh, and the refresh and load-more callbacks are empty.
     */
    private void setPtrClassicFrameLayout() {
        ptrClassicFrameLayout.autoRefresh(false);
        ptrClassicFrameLayout.setLoadMoreEnable(false);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> {
        });
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                int viewId = view.getId();
                // The bean is fetched by adapter position before the switch; both branches act on
                // it.
                TodayShowResultBean bean = adapter.getItem(position);
                switch (viewId) {
                    case R.id.tv_check://检票
                        //防止连续点击
                        view.setEnabled(false);
                        view.postDelayed(() -> view.setEnabled(true), 1000);
                        // While a sync is in progress, checking is refused and a dialog is shown
                        // instead.
                        if (Constants.isSync) {
                            MUtils.isSyncDialog(context);
                        } else {
                            //需要在子线程中处理的逻辑
                            RxJavaUtil.runOnThread(()->{
                                // If sessionList is null nothing happens, and the user gets no
                                // feedback.
                                if (bean.sessionList != null) {
                                    ArrayList<SessionInfo> ps = bean.sessionList;
                                    for (SessionInfo sessionInfo : ps) {
                                        // Looks up the locally stored copy of this session by
                                        // current user, show id and session id; a null result
                                        // leaves the in-memory session unchanged.
                                        SessionInfo session = DBHelper.getInstance(false, SessionInfo.class)
                                                .forUser(SessionInfo_Table.userId)
                                                .is(false, SessionInfo_Table.showId.is(bean.getId()))
                                                .is(false, SessionInfo_Table.id.is(sessionInfo.getId())).one();
                                        if (session != null) {
                                            sessionInfo.setShowId(bean.getId());
                                            //赋值是否离线下载
                                            if (session.isSessionDown) {
                                                sessionInfo.setSessionDown(true);
                                            }
                                        }
                                    }

                                    //回到主线程更新UI
                                    RxJavaUtil.runOnUiThread(()->{

                                        // Exactly one session skips the picker; any other count,
                                        // including zero, opens PopSelectSession.
                                        if (bean.sessionList.size() == 1) {//只有1个场次时直接处理
                                            SessionInfo session = ps.get(0);
                                            /*
                                             *场次已结束时，提示已停止检票
                                             */
                                            long time = System.currentTimeMillis();
                                            // Minutes since the session ended, using integer
                                            // division. For example, ending 30 s ago gives
                                            // 30000/1000/60 = 0, so checking is still allowed,
                                            // while 90 s ago gives 1 and checking is blocked. The
                                            // picker path does no such end-time check.
                                            long dayTime = (time - session.getSessionEndTime()) / 1000 / 60;
                                            if (dayTime > 0) {
                                                MUtils.showSnackbar(view, "场次已经结束，已停止检票");
                                            } else {
                                                gotoAny(session, bean);
                                            }
                                        } else {
                                            // The picker calls back with the chosen session, which
                                            // goes through the same gotoAny decision as the
                                            // single-session case.
                                            new PopSelectSession(context, bean.title, ps, session -> {
                                                // 选择场次回调
                                                gotoAny(session, bean);
                                            }).show();
                                        }
                                    });

                                }
                            });


                        }
                        break;
                    case R.id.tv_code://下载完成的取票码查看
                        Intent qIntent = new Intent(context, QrCodeActivity.class);
                        // The whole bean is passed as an extra, so its type must be storable in an
                        // Intent.
                        qIntent.putExtra("bean", bean);
                        MUtils.startActivity(context, qIntent);
                        UmengUtil.eventChooseEventQr(context.getApplicationContext(), "已下载演出");
                        break;
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint can arrive before initView has bound the views, hence the null check
        // on recyclerView before reloading.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (recyclerView == null) {
                return;
            }
            refreshList();

        }
    }


    @Override
    public void refreshList() {
        // Progress is shown while rows are rebuilt; the old rows are cleared first, so an empty or
        // null result leaves an empty list.
        recyclerView.setprogress(true, "");
        adapter.clear();
        List<TodayShowResultBean> list = MUtils.getDownList(false);
        if (list != null && !list.isEmpty()) {
            adapter.setList(list);
        }
        // Hides the progress indicator and sets the no-downloads text, which shows when the
        // adapter ended up empty.
        recyclerView.setprogress(false, getString(R.string.no_down_load));
    }

    public void showFail(){
        MUtils.showSnackbar(recyclerView, getString(R.string.down_fail), "", null);
    }

    /**
     * The branches are tried in priority order: a session already downloaded goes straight to
     * checking; otherwise one still selling tickets starts a download; otherwise an unsold-tickets
     * snackbar appears. A null session shows the download-failed message.
     */
    private void gotoAny(SessionInfo sessionInfo, TodayShowResultBean bean) {
        if (sessionInfo != null) {
            if (sessionInfo.isSessionDown) {
                // 已离线下载的场次直接进入检票
                MUtils.gotoCheck(context, bean.title, sessionInfo);
                UmengUtil.eventClickCheckinticket(context.getApplicationContext(), "未结束演出");
            } else if (sessionInfo.isSellTicket) {
                // 下载模块是否能点直接下载
                downHelper.checkedDown(context, fragment, recyclerView, bean, sessionInfo.id);
                // 友盟统计下载事件
                UmengUtil.eventClickDownloadticket(context.getApplicationContext());
            } else {
                MUtils.showSnackbar(recyclerView, "未售出门票", "", null);
            }
        } else {
            MUtils.showSnackbar(recyclerView, getString(R.string.down_fail), "", null);
        }
    }

}
