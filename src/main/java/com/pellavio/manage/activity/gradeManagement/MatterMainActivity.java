/*
 * Shows a paged list of matters for one target, read from launch extras, with pull-to-refresh and
 * load-more driving a presenter that calls back into matterList or matterFail. initData hands the
 * schedule type to the adapter that initListner creates, so initListner must run first. mPageNo is
 * the shared page cursor: refresh resets it to 1, load-more advances it, and the callbacks use it
 * to choose between replacing and appending. An EventBus subscription, registered in initView and
 * removed in onDestroy, patches one row's status when a MatterItemEvent arrives.
 */
package com.pellavio.manage.activity.gradeManagement;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.gradeManagement.adapter.MatterListAdapter;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.MatterListBean;
import com.pellavio.manage.model.MatterListPageBean;
import com.pellavio.manage.model.event.MatterItemEvent;
import com.pellavio.manage.mvp.presenter.MatterListPresenter;
import com.pellavio.manage.mvp.presenter.MatterListPresenterImpl;
import com.pellavio.manage.mvp.view.MatterListView;
import com.pellavio.manage.utils.PhoneHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MatterMainActivity extends NewBaseActivity implements OnLoadMoreListener, OnRefreshListener, MatterListView {

    @BindView(R.id.swipe_target)
    RecyclerViewEmpty mRecy;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mRefresh;

    private MatterListAdapter adapter;
    private MatterListPresenter presenter;
    private int targetId;
    private int type = 0;
    private int sType = 0;
    private int mPageNo = 1;

    private int dp_60 = PhoneHelper.getInstance().dp2Px(60.0F);




    @Override
    protected int getContentView() {
        return R.layout.activity_matter_list;
    }

    @Override
    protected void initView() {
        setTitle("事项列表");
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListner() {
        mRefresh.setOnLoadMoreListener(this);
        mRefresh.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false);
        mRecy.setLayoutManager(manager);
        adapter = new MatterListAdapter(mRecy);
        mRecy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // All three extras default to 0 when absent. ScheduleMainActivity supplies them when one
        // of its rows is tapped.
        type = intent.getIntExtra("TYPE_USER", 0);
        targetId = intent.getIntExtra("TARGET_ID", 0);
        sType = intent.getIntExtra("SCHEDULE_TYPE", 0);
        adapter.setScheduleType(sType);
        presenter = new MatterListPresenterImpl(this);
        load();
    }

    private void load() {
        // Page size is fixed at 10. The page requested is whatever mPageNo holds at the moment of
        // the call.
        presenter.matterList(targetId, type, mPageNo, 10);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request and is rolled back in matterFail when the
        // request fails.
        mPageNo++;
        load();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes matterList replace the list rather than append to it.
        mPageNo = 1;
        load();
    }

    @Override
    public void matterList(MatterListBean result) {
        // The header is rebuilt from every response, including load-more pages.
        adapter.setHeadView(result);
        List<MatterListPageBean> list = result.page.getArrayObject(MatterListPageBean.class);
        // A null page leaves the list untouched but still stops the spinners.
        if (list != null) {
            if (mPageNo == 1) {
                adapter.setList(list);
            } else {
                adapter.addMoreList(list);
            }
        }
        stopRe();
    }

    @Override
    public void matterFail() {
        // Only load-more pages are rolled back, and a failed first page stays at 1. For example,
        // if page 3 fails the cursor returns to 2, so the next load-more asks for page 3 again.
        if (mPageNo > 1) {
            mPageNo--;
        }
        stopRe();
    }

    @Subscribe
    public void onEvent(MatterItemEvent event) {
        if (event != null) {
            int position = event.index;
            int state = event.status;
            // A negative index means there is no row to update. Otherwise the index is used
            // directly as an adapter position.
            if (position >= 0) {
                MatterListPageBean bean = adapter.getItem(position);
                bean.status = state;
                // Status codes 1 to 4 each get a display label. Any other code updates status but
                // keeps the previous label.
                switch (state) {
                    case 4:
                        bean.statusView = "已取消";
                        break;
                    case 3:
                        bean.statusView = "已完成";
                        break;
                    case 2:
                        bean.statusView = "等待支付";
                        break;
                    case 1:
                        bean.statusView = "等待审批";
                        break;
                }
                // Passing the bean as the payload asks the adapter to rebind only that row.
                adapter.notifyItemChanged(position, bean);
            }
        }
    }

    /**
     * Clears both the refresh and load-more indicators, whichever one started the request.
     */
    public void stopRe() {
        mRefresh.setRefreshing(false);
        mRefresh.setLoadingMore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
