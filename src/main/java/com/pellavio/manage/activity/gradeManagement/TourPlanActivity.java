/*
 * Shows a paged list of tour plans with pull-to-refresh and load-more, flattened so each plan
 * becomes a header row followed by its detail rows. onResume resets to page 1 and asks the
 * presenter for data after an 800 ms delay. The presenter answers through tourPlan or
 * tourPlanFail: page 1 replaces the list, later pages append, and both answers stop the swipe
 * indicators. mPageNo is the shared state: refresh resets it, load-more raises it and a failed
 * load-more lowers it again. Tapping a row opens a screen chosen by the row's status.
 */
package com.pellavio.manage.activity.gradeManagement;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.canyinghao.canadapter.CanOnItemListener;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.BookingProcess.TourFailedActivity;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.gradeManagement.adapter.TourPlanAdapter;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.TourPlanBean;
import com.pellavio.manage.model.TourPlanCBean;
import com.pellavio.manage.mvp.presenter.TourPlanPresenter;
import com.pellavio.manage.mvp.presenter.TourPlanPresenterImpl;
import com.pellavio.manage.mvp.view.TourPlanView;

import java.util.ArrayList;
import java.util.List;

public class TourPlanActivity extends NewBaseActivity implements
        OnLoadMoreListener, OnRefreshListener, TourPlanView {
    @BindView(R.id.swipe_target)
    RecyclerViewEmpty mRecy;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mRefresh;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Page currently requested, starting at 1. A response for page 1 replaces the adapter's list,
     * and a response for any later page appends to it.
     */
    private int mPageNo = 1;

    private TourPlanPresenter presenter;
    private TourPlanAdapter adapter;

    @Override
    protected void initView() {
        setTitle("巡演计划管理");
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListner() {
        mRefresh.setOnLoadMoreListener(this);
        mRefresh.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false);
        mRecy.setLayoutManager(layoutManager);
        adapter = new TourPlanAdapter(mRecy);
        mRecy.setAdapter(adapter);
        // The loading view is also the list's empty view, so one view shows the progress spinner
        // and, through empView, the no-data message.
        mRecy.setEmptyView(loadingView);

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                TourPlanCBean bean = adapter.getItem(position);
                // Header rows built in tourPlan carry status -1 and go to the same screen as
                // statuses 4 and 5. Statuses 1 to 3 open RelevantMatterActivity with the plan id
                // and the status, and any other status does nothing.
                if (bean.status == -1) {
                    gotoTour(bean);
                } else {
                    switch (bean.status) {
                        case 1:
                        case 2:
                        case 3:
                            Intent intent = new Intent(ctx, RelevantMatterActivity.class);
                            intent.putExtra("BOOKING_ID", bean.id);
                            intent.putExtra("TOUR_PLAN", true);
                            intent.putExtra("STATUS", bean.status);
                            startActivity(intent);
                            break;
                        case 4:
                        case 5:
                            gotoTour(bean);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens TourFailedActivity for the plan id and then finishes this activity, so Back does not
     * return to this list.
     */
    private void gotoTour(TourPlanCBean bean) {
        Intent intent = new Intent(ctx, TourFailedActivity.class);
        intent.putExtra("BOOKING_ID", bean.id);
        intent.putExtra("TOUR_PLAN", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
        // loadData calls into presenter, so it must be set before the delayed request posted in
        // onResume runs.
        presenter = new TourPlanPresenterImpl(this);
    }

    private void loadData() {
        // Asks for page mPageNo with a page size of 10. The result comes back through tourPlan or
        // tourPlanFail.
        presenter.tourPlan(mPageNo, 10);
    }

    @Override
    public void tourPlan(List<TourPlanBean> list) {
        // For example, plans A with two details and B with one give five rows: header A, A1, A2,
        // header B, B1. Each header gets status -1 and the plan id. Each detail bean is added as
        // it is, with its id overwritten by the plan id, so every row carries its plan's id.
        List<TourPlanCBean> clist = new ArrayList<>();
        for (TourPlanBean planBean : list) {
            TourPlanCBean cBean = new TourPlanCBean();
            cBean.name = planBean.name;
            cBean.status = -1;
            cBean.id = planBean.id;
            clist.add(cBean);
            for (TourPlanCBean bean : planBean.detailList) {
                bean.id = planBean.id;
                clist.add(bean);
            }
        }

        if (mPageNo == 1) {
            adapter.setList(clist);
            // The empty message depends on the number of plans, not rows. An empty later page only
            // appends nothing.
            if (list.size() == 0) {
                empView();
            }
        } else {
            adapter.addMoreList(clist);
        }
        stopRe();
    }

    @Override
    public void tourPlanFail() {
        stopRe();
        // A failed first page shows the empty message. A failed later page undoes the increment
        // made in onLoadMore.
        if (mPageNo == 1) {
            empView();
        } else {
            mPageNo--;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen starts again from page 1, so pages loaded earlier are
        // replaced by a fresh first page.
        mPageNo = 1;
        loadingView.setprogress(true, "");
        loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 800);
    }

    @Override
    public void onLoadMore() {
        // The page number advances before the request and is rolled back in tourPlanFail, so after
        // a failed load-more the next one retries that page.
        mPageNo++;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        loadData();
    }

    /**
     * Runs after every response, success or failure, so neither the refresh nor the load-more
     * indicator keeps spinning.
     */
    public void stopRe() {
        mRefresh.setRefreshing(false);
        mRefresh.setLoadingMore(false);
    }

    private void empView() {
        loadingView.setprogress(false, "暂时还没有相关数据");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_schedule_main;
    }
}
