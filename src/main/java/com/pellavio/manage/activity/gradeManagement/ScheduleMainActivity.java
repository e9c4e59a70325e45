/*
 * Shows a paged list of schedule entries, 10 per page, and opens MatterMainActivity for the tapped
 * entry's user. initData turns the SCHEDULE_TYPE and USER_TYPE extras into the type sent to the
 * presenter, which is later forwarded to the matter list as TYPE_USER. The first request runs 800
 * ms after initData while the loading view shows progress. Refresh and load-more then move
 * mPageNo, and the callbacks use it to replace or append. The loading view serves as the list's
 * empty view and shows the no-data message when the first page is empty or fails.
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
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.gradeManagement.adapter.ScheduleAdapter;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.ScheduleBean;
import com.pellavio.manage.mvp.presenter.ScheduleMainPresenter;
import com.pellavio.manage.mvp.presenter.ScheduleMainPresenterImpl;
import com.pellavio.manage.mvp.view.ScheduleMainView;
import com.pellavio.manage.utils.UmengUtil;

import java.util.List;

public class ScheduleMainActivity extends NewBaseActivity implements OnLoadMoreListener, OnRefreshListener, ScheduleMainView {

    @BindView(R.id.swipe_target)
    RecyclerViewEmpty mRecy;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mRefresh;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    private ScheduleAdapter adapter;
    private ScheduleMainPresenter presenter;

    /**
     * Request type worked out in initData, always 1 or 2. It is also passed on to the matter list
     * as TYPE_USER.
     */
    private int type = 0;

    private int mPageNo = 1;
    /**
     * Defaults to 1 unless the SCHEDULE_TYPE extra overrides it, and is forwarded unchanged to
     * MatterMainActivity.
     */
    private int schedule_type = 1;


    @Override
    protected int getContentView() {
        return R.layout.activity_schedule_main;
    }

    @Override
    protected void initView() {
        setTitle("档期列表");
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListner() {
        mRefresh.setOnLoadMoreListener(this);
        mRefresh.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false);
        mRecy.setLayoutManager(manager);
        adapter = new ScheduleAdapter(mRecy);

        mRecy.setAdapter(adapter);
        mRecy.setEmptyView(loadingView);

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View childView, int position) {
                ScheduleBean bean = adapter.getList().get(position);

                Intent intent = new Intent(ctx, MatterMainActivity.class);
                // bean.userId becomes the matter list's TARGET_ID, so that screen shows matters
                // for this entry's user.
                intent.putExtra("TARGET_ID", bean.userId);
                intent.putExtra("TYPE_USER", type);
                intent.putExtra("SCHEDULE_TYPE", schedule_type);
                startActivity(intent);
                UmengUtil.eventChooseEventQr(ScheduleMainActivity.this, "档期详情");
            }
        });


    }

    @Override
    protected void initData() {
        schedule_type = getIntent().getIntExtra("SCHEDULE_TYPE", 1);
        // USER_TYPE defaults to 2. With USER_TYPE 2, SCHEDULE_TYPE 2 gives type 1 and any other
        // schedule type gives type 2. Any other USER_TYPE gives type 1 and keeps the title set in
        // initView.
        int userId = getIntent().getIntExtra("USER_TYPE", 2);
        if (userId == 2) {
            if (schedule_type == 2) {
                setTitle("发起预定档期列表");
                type = 1;
            } else {
                setTitle("接受预定档期列表");
                type = 2;
            }
        } else {
            type = 1;
        }
        presenter = new ScheduleMainPresenterImpl(this);
        loadingView.setprogress(true, "");
        loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 800);


    }

    private void loadData() {
        presenter.scheduleMain(type, mPageNo, 10);
    }

    @Override
    public void onLoadMore() {
        mPageNo++;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        loadData();
    }

    @Override
    public void scheduleViewFail() {
        stopRe();
        // A failed first page shows the no-data message. A failed later page steps mPageNo back so
        // the next load-more asks for it again.
        if (mPageNo == 1) {
            empView();
        } else {
            mPageNo--;
        }
    }

    @Override
    public void scheduleView(List<ScheduleBean> sc) {

        if (mPageNo == 1) {
            adapter.setList(sc);
            // Only an empty first page triggers the message; an empty later page adds nothing.
            if (sc.size() == 0) {
                empView();
            }
        } else {
            adapter.addMoreList(sc);
        }
        stopRe();
    }

    public void stopRe() {
        mRefresh.setRefreshing(false);
        mRefresh.setLoadingMore(false);
    }

    private void empView() {
        loadingView.setprogress(false, "暂时还没有相关数据");
    }

}
