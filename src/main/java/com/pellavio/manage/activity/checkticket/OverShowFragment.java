/*
 * Shows one paged list of shows, loaded through TodayShowDataHelper one page at a time with pageN0
 * as the page number. Pull-down refresh is switched off, so new pages come only from load-more,
 * which increments pageN0, and from refreshList(), which resets it to 1. Results arrive through
 * refreshList(List), which replaces the rows on page 1 and appends them otherwise. They also
 * arrive through noMore(), which uses isFrist to choose between emptying the list and showing a
 * no-more-data notice.
 */
package com.pellavio.manage.activity.checkticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.DownLoadHelper;
import com.pellavio.manage.activity.helper.TodayShowDataHelper;
import com.pellavio.manage.adapter.RecyclerAdapter;
import com.pellavio.manage.base.BaseFragment;
import com.pellavio.manage.base.CanBlockNewActivity;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.view.cptr.PtrClassicFrameLayout;
import com.pellavio.manage.view.cptr.PtrDefaultHandler;
import com.pellavio.manage.view.cptr.PtrFrameLayout;
import com.pellavio.manage.view.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

public class OverShowFragment extends BaseFragment {

    @BindView(R.id.test_recycler_view_frame)
    public PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.recyclerView)
    public RecyclerViewEmpty recyclerView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.fl_main)
    RelativeLayout flMain;

    DownLoadHelper downHelper;
    TodayShowDataHelper todayHelper;
    LinearLayoutManager layout;

    private RecyclerAdapter adapter;
    boolean isCanLoadMore = true;
    private RecyclerAdapterWithHF mAdapter;
    int pageN0 = 1;

    private boolean isFrist = true;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.activity_todayshow);
        ButterKnife.bind(this, rootView);

        downHelper = new DownLoadHelper();
        todayHelper = new TodayShowDataHelper();

        ((CanBlockNewActivity) getActivity()).getCanBlockManager().add(downHelper, flMain)
                .add(todayHelper, flMain);

        layout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);

        adapter = new RecyclerAdapter(context, recyclerView);
        adapter.setType(2);
        mAdapter = new RecyclerAdapterWithHF(adapter);

        recyclerView.setAdapter(mAdapter);
        loadingView.setLoadEmpImg(R.mipmap.empty_search_event);
        // loadingView stands in for the list while it has no rows; the list starts in progress
        // mode until the first result arrives.
        recyclerView.setEmptyView(loadingView);
        recyclerView.setprogress(true, "");
        setPtrClassicFrameLayout();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load waits one second after initData, while refreshList() below fetches at
        // once.
        recyclerView.postDelayed(() -> todayHelper.getTodayShowData(context, fragment, true, 1, pageN0), 1000);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }

    private void setPtrClassicFrameLayout() {
        ptrClassicFrameLayout.autoRefresh(false);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false means the pull-down gesture never starts a refresh, so
                // onRefreshBegin can stay empty.
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }
        });
        // Each load-more asks for the next page, so after pages 1 and 2 it requests page 3.
        // isFrist turns false so that an empty answer shows the no-more notice instead of clearing
        // the list.
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> {
            pageN0++;
            isFrist = false;
            recyclerView.postDelayed(() -> todayHelper.getTodayShowData(context, fragment, true, 1, pageN0), 1000);
        });
    }

    public void refreshList(List<TodayShowResultBean> list) {
        // Guards against calls that arrive before the views are bound or after they are cleared.
        if (recyclerView == null)
            return;
        // An empty list leaves the rows and the load-more state unchanged and only ends the
        // progress state.
        if (!list.isEmpty()) {
            if (pageN0 == 1) {
                adapter.setList(list);
            } else {
                adapter.addMoreList(list);
            }
            // Pages are treated as 10 rows: a page of 7 marks the end, while a full page of 10
            // leaves load-more open.
            if (list.size() < 10) {
                ptrClassicFrameLayout.setLoadMoreEnable(true);
                ptrClassicFrameLayout.setNoMoreData();
            } else {
                ptrClassicFrameLayout.setLoadMoreEnable(true);
                ptrClassicFrameLayout.loadMoreComplete(true);
            }
        }
        recyclerView.setprogress(false, getString(R.string.empty_show));
    }

    //没有更多东东了
    public void noMore() {
        isCanLoadMore = false;
        // On the first page an empty answer clears the adapter and hides load-more; on later pages
        // the rows stay and a snackbar says there is no more.
        if (!isFrist) {
            ptrClassicFrameLayout.setNoMoreData();
            MUtils.showSnackbar(recyclerView, getString(R.string.down_no_more), "", null);
        } else {
            adapter.clear();
            ptrClassicFrameLayout.setNoDataAndDismiss();
        }
        recyclerView.setprogress(false, getString(R.string.empty_show));
    }

    @Override
    public void refreshList() {
        // Resetting isFrist makes an empty first page clear the list rather than show the
        // snackbar.
        pageN0 = 1;
        isFrist = true;
        todayHelper.getTodayShowData(context, fragment, true, 1, pageN0);
    }
}
