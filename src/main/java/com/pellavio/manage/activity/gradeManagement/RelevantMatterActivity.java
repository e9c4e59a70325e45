/*
 * Lists matters related to a booking or to another matter, in pages of 10, with pull-to-refresh,
 * load-more, and a loading view that also serves as the empty view. The TOUR_PLAN extra decides
 * which id extra is read and whether a status filter is sent, and both go to the presenter with
 * the page number on every request. Each onResume restarts from page 1 after an 800 ms delay, so
 * coming back from the detail screen reloads the list. Tapping a row opens MatterDetailActivity
 * with the row id as a string extra and records an event through UmengUtil.
 */
package com.pellavio.manage.activity.gradeManagement;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.canyinghao.canadapter.CanOnItemListener;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.gradeManagement.adapter.RelevantMatterAdapter;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.RelevantMatterBean;
import com.pellavio.manage.mvp.presenter.RelevantMatterPresenter;
import com.pellavio.manage.mvp.presenter.RelevantMatterPresenterImpl;
import com.pellavio.manage.mvp.view.RelevantMatterView;
import com.pellavio.manage.utils.UmengUtil;

import java.util.List;

public class RelevantMatterActivity extends NewBaseActivity implements OnLoadMoreListener, OnRefreshListener, RelevantMatterView {

    @BindView(R.id.swipe_target)
    RecyclerViewEmpty mRecy;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mRefresh;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.parent)
    FrameLayout pa;

    private RelevantMatterAdapter adapter;
    private RelevantMatterPresenter presenter;
    private int id;
    private int mPageNo = 1;
    private int status = 0;
    private boolean tourPlan;


    @Override
    protected int getContentView() {
        return R.layout.activity_schedule_main;
    }

    @Override
    protected void initView() {
        loadingView.setVisibility(View.VISIBLE);
        pa.setBackgroundColor(Color.parseColor("#f8f8f8"));
    }

    @Override
    protected void initListner() {
        mRefresh.setOnLoadMoreListener(this);
        mRefresh.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false);
        mRecy.setLayoutManager(manager);
        adapter = new RelevantMatterAdapter(mRecy);
        mRecy.setAdapter(adapter);
        // While the list is empty the loading view stands in its place, first showing progress and
        // later the no-data message.
        mRecy.setEmptyView(loadingView);

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View childView, int position) {
                RelevantMatterBean bean = adapter.getList().get(position);

                Intent intent = new Intent(ctx, MatterDetailActivity.class);
                // The id is sent as a String, so the detail screen must read MATTER_ID as a string
                // extra.
                intent.putExtra("MATTER_ID", bean.id + "");
                startActivity(intent);
                UmengUtil.eventChooseEventQr(RelevantMatterActivity.this, "详情");
            }
        });
    }

    @Override
    protected void initData() {
        // In tour-plan mode the id comes from BOOKING_ID and the status from STATUS. Otherwise the
        // id comes from MATTER_ID and the status stays 0.
        tourPlan = this.getIntent().getBooleanExtra("TOUR_PLAN", false);
        if (tourPlan) {
            setTitle("巡演计划事项");
            id = this.getIntent().getIntExtra("BOOKING_ID", 0);
            status = getIntent().getIntExtra("STATUS", 0);
        }else{
            setTitle("相关预定申请");
            id = this.getIntent().getIntExtra("MATTER_ID", 0);
        }

        // No request is made here; the first load happens in onResume.
        presenter = new RelevantMatterPresenterImpl(this) ;
    }

    private void loadPresenter() {
        // The id is converted to a String for the request, and the page size is fixed at 10.
        presenter.relevantMatter(id + "",status,mPageNo, 10,tourPlan);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the page makes the response replace the list instead of appending to it.
        mPageNo = 1;
        loadingView.setprogress(true, "");
        // The request waits 800 ms, with the progress state already showing.
        loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPresenter();
            }
        }, 800);
    }

    @Override
    public void onLoadMore() {
        mPageNo++;
        loadPresenter();
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        loadPresenter();
    }

    @Override
    public void relevantMatter(List<RelevantMatterBean> sc) {
        if (mPageNo == 1) {
            adapter.setList(sc);
        } else {
            adapter.addMoreList(sc);
        }
        stopRe();
        // Only an empty first page shows the no-data message; an empty later page simply appends
        // nothing.
        if(mPageNo==1&&sc.size()==0){
            empView();
        }
    }

    @Override
    public void relevantMatterFail() {
        // A failed load-more steps the page back so the next attempt requests the same page again.
        // The no-data message is set on every failure.
        if (mPageNo > 1) {
            mPageNo--;
        }
        stopRe();
        empView();
    }

    public void stopRe() {
        mRefresh.setRefreshing(false);
        mRefresh.setLoadingMore(false);
    }

    private void empView() {
        loadingView.setprogress(false, "暂时还没有相关数据");
    }

}
