/*
 * Shows a paged list of system notices, fetched 20 at a time, with pull-to-refresh and load-more.
 * On start it posts NewNoticeEvent(false) and loads page 1. Refresh also requests page 1, while
 * load-more requests mPageNo. Every response first stops the progress and swipe indicators. Only a
 * successful, non-empty page then changes the list: page 1 clears the adapter, the items are
 * appended, and the page counter advances. Going back after a launch flagged fromPush also opens
 * MainActivity.
 */
package com.pellavio.manage.booking.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.MainActivity;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.booking.adapter.SysNoticeAdapter;
import com.pellavio.manage.booking.bean.SysNoticeBean;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.BasePageBean;
import com.pellavio.manage.model.event.NewNoticeEvent;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SysNoticeActivity extends NewBaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.swipe_target)
    public RecyclerViewEmpty recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mRefresh;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    private SysNoticeAdapter sysNoticeAdapter;
    /**
     * The next page load-more will request, e.g. 2 after page 1 is appended and 3 after page 2.
     */
    private int mPageNo = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_sys_notice;
    }

    @Override
    protected void initView() {
        setTitle("系统通知");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        sysNoticeAdapter = new SysNoticeAdapter(this);
        recyclerView.setAdapter(sysNoticeAdapter);
        loadingView.setprogress(false, "暂无消息");
        recyclerView.setEmptyView(loadingView);
    }

    @Override
    protected void initListner() {
        mRefresh.setOnLoadMoreListener(this);
        mRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        clearNotif();
        showProgress();
        getData(1);
    }

    /**
     * 清理红点
     */
    private void clearNotif() {
        EventBus.getDefault().post(new NewNoticeEvent(false));
    }

    private void getData(int page) {
        ApiParams params = new ApiParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        ApiHelper.post(Constants.getContext(), "/suapp/systemMessage/list", params, bean -> {
            // Indicators are stopped before the success check, so failed or empty responses also
            // end the spinner.
            dismissProgress();
            stopRefresh();
            if (!bean.isSuccess()) {
                return;
            }
            List<SysNoticeBean> result = JSONObject.parseObject(bean.result, BasePageBean.class).getArrayObject(SysNoticeBean.class);
            // On an empty page mPageNo is unchanged, so the next load-more asks for the same page
            // again, and a refresh that returns nothing keeps the old items.
            if (result == null || result.size() == 0) {
                return;
            }
            // A page-1 response resets the counter and the list before appending, so a refresh
            // starts numbering again from 2.
            if (page == 1) {
                mPageNo = 1;
                sysNoticeAdapter.clear();
            }
            sysNoticeAdapter.addAll(result);
            mPageNo++;
        });
    }

    @Override
    public void onLoadMore() {
        getData(mPageNo);
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    /**
     * 刷新停止
     */
    private void stopRefresh() {
        mRefresh.setRefreshing(false);
        mRefresh.setLoadingMore(false);
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        if (intent != null) {
            boolean fromPush = intent.getBooleanExtra("fromPush", false);
            // When opened from a push, MainActivity is started with NEW_TASK and CLEAR_TOP before
            // this screen finishes, so leaving it lands on the main screen.
            if (fromPush) {
                Intent intent1 = new Intent(ctx, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ctx.startActivity(intent1);
            }
        }
        super.onBackPressed();
    }
}
