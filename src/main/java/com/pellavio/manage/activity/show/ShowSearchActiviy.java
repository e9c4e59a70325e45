/*
 * Searches activities by keyword and lists the paged results. It offers pull-to-refresh,
 * load-more, a floating header with the first visible item's time, and per-item QR, settlement and
 * share actions. The query is read when the keyboard's search action or Enter is pressed; after an
 * 800 ms loading delay, getData posts keyword, pageNo and pageSize to the list endpoint. pageNo
 * and key are shared by all loads: onRefresh and typing reset pageNo to 1, onLoadMore increments
 * it, and a failed request rolls it back. The result callback decides whether rows are replaced or
 * appended, and whether the list container or the loading view shows.
 */
package com.pellavio.manage.activity.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.canyinghao.canadapter.CanOnItemListener;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.HorizontalDividerItemDecoration;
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
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.pellavio.manage.view.pop.PopMenuShare;
import com.pellavio.manage.view.pop.PopmenuListListener;
import com.socks.library.KLog;

import java.util.List;

/**
 * 搜索
 */
public class ShowSearchActiviy extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.ibtn_delete)
    ImageButton delete;
    @BindView(R.id.fl_main)
    FrameLayout mHead;
    @BindView(R.id.swipe_target)
    RecyclerViewEmpty recyclerView;
    @BindView(R.id.tv_recyclerindexview_topc)
    TextView mTopcTv;
    @BindView(R.id.fl_rv)
    FrameLayout flRv;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    AdapterShowList adapter;
    LinearLayoutManager mLayoutManager;

    /**
     * pageNo is one-based; pageSize is sent unchanged as 20 with every request.
     */
    int pageNo = 1;
    int pageSize = 20;
    /**
     * Running negative sum of every vertical scroll delta; the header text is hidden while its
     * absolute value stays within 4 px.
     */
    private int mParallaxScroll = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_search);
        ButterKnife.bind(this);
        UmengUtil.eventClickSearch(this);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // The divider is 20 px of the show_bg colour and is drawn after the last item too.
        HorizontalDividerItemDecoration b = new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.show_bg).size(20).showLastDivider().build();
        recyclerView.addItemDecoration(b);
        adapter = new AdapterShowList(recyclerView);
        recyclerView.setAdapter(adapter);

        recyclerView.setEmptyView(loadingView);

        // Before any search the results container is hidden and the loading view is left in its
        // idle state: false with empty text.
        flRv.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setprogress(false, "");
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // getItem is called only when the adapter holds rows, so the header follows the
                // first visible item without indexing an empty list.
                if (adapter.getItemCount() > 0) {
                    int postion = mLayoutManager.findFirstVisibleItemPosition();
                    ShowListBean bean = (ShowListBean) adapter.getItem(postion);
                    mTopcTv.setText(bean.modelTime);
                }
                // Scrolling down 10 px gives -10, whose magnitude exceeds 4, so the header shows;
                // scrolling back up 10 px returns to 0 and hides it.
                mParallaxScroll -= dy;
                if (Math.abs(mParallaxScroll) <= 4) {
                    mTopcTv.setVisibility(View.GONE);
                } else {
                    mTopcTv.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.ll_qr:
                        // The QR screen receives the tapped item's activityCode under the "bean"
                        // extra.
                        String code = ((ShowListBean) adapter.getItem(position)).activityCode;
                        Intent intent = new Intent(context, QrCodeActivity.class);
                        intent.putExtra("bean", code);
                        MUtils.startActivity(context, intent);
                        break;
                    case R.id.ll_check_out:
                        UmengUtil.eventClickSettlement(ShowSearchActiviy.this);
                        ShowListBean bean3 = (ShowListBean) adapter.getItem(position);
                        // The analytics event is logged on every tap, but the settlement request
                        // is sent only when the item's clickableApply flag is set.
                        if (bean3.clickableApply) {
                            applySettlement(bean3.sequence, position);
                        }
                        break;
                    case R.id.iv_share:
                        ShowListBean bean1 = (ShowListBean) adapter.getItem(position);
                        // Each share button maps to a platform name passed to ShareUtil with the
                        // tapped item; any other id leaves shareUtil null, so nothing is added to
                        // the block manager.
                        new PopMenuShare(context, new PopmenuListListener() {
                            @Override
                            public void onPupMenuViewClick(View v, String cmd, int position) {
                                ShareUtil shareUtil = null;
                                switch (v.getId()) {
                                    case R.id.share_weixin://微信
                                        shareUtil = ShareUtil.getInstance(ShowSearchActiviy.this).showShare(bean1, "Wechat");
                                        break;
                                    case R.id.share_penyou_quan://朋友圈
                                        shareUtil = ShareUtil.getInstance(ShowSearchActiviy.this).showShare(bean1, "WechatMoments");
                                        break;
                                    case R.id.share_sina://新浪
                                        shareUtil = ShareUtil.getInstance(ShowSearchActiviy.this).showShare(bean1, "SinaWeibo");
                                        break;
                                    case R.id.share_qq://QQ
                                        shareUtil = ShareUtil.getInstance(ShowSearchActiviy.this).showShare(bean1, "QQ");
                                        break;
                                    case R.id.share_qq_zone://QQ空间
                                        shareUtil = ShareUtil.getInstance(ShowSearchActiviy.this).showShare(bean1, "QZone");
                                        break;
                                }
                                if (shareUtil != null) {
                                    getCanBlockManager().add(shareUtil, mHead);
                                }
                            }
                        }).show();
                        break;
                }
            }
        });
    }

    /**
     * Called by the bound text watcher on every edit. It resets pageNo so the next search starts
     * at page 1. An empty field hides the delete button and the results container, but key and the
     * adapter rows are left as they were.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        pageNo = 1;
        if (TextUtils.isEmpty(s)) {
            delete.setVisibility(View.GONE);
            flRv.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交申请
     *
     * @param sequence
     */
    private void applySettlement(String sequence, int pos) {
        ApiParams apiP = new ApiParams();
        // The item's sequence is sent as activityId. Success opens a confirmation dialog; failure
        // shows the server message only if it is non-empty.
        apiP.add("activityId", sequence);
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/activity/apply_settlement", apiP, result -> {
            if (result.isSuccess()) {
                showApolySucces(pos);
            } else {
                if (!TextUtils.isEmpty(result.msg)) {
                    MUtils.showSnackbar(mHead, result.msg);
                }
            }
        });
    }

    private void showApolySucces(int pos) {
        DefaultDialog dialog = new DefaultDialog(this);
        dialog.setDescription("你已成功提交结算申请");
        dialog.HideCancleBtn();
        dialog.setDialogListener(v -> {
            if (v.getId() == R.id.btn_ok) {
                // The row at pos is refreshed through adapter.notifyData only after OK is pressed;
                // the cancel button is hidden, so OK is the only button offered.
                adapter.notifyData(pos);
            }
        });
        dialog.show();
    }

    @OnClick({R.id.ibtn_delete, R.id.tv_cancel})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ibtn_delete:
                // Clearing the text fires onTextChanged, which hides the results and resets
                // pageNo.
                et.getText().clear();
                break;
            case R.id.tv_cancel:
                et.getText().clear();
                finish();
                break;
        }
    }

    /**
     * The last trimmed, lower-cased query; refresh and load-more reuse it rather than rereading
     * the field.
     */
    String key = "";

    @OnEditorAction({R.id.et})
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // key is overwritten before the action type is checked, so any editor action changes what
        // refresh and load-more will query.
        key = v.getText().toString().trim().toLowerCase();
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A blank query sends nothing and returns false, so the editor's default handling
            // still runs.
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            hideKeyBoard(et);
            //调接口
            getDataByLoad(key);
            return true;
        }
        return false;
    }


    private void getDataByLoad(String key) {
        // Shows the spinner and hides the results, then loads after 800 ms. It uses whatever
        // pageNo currently holds, which editing the field will have reset to 1.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setprogress(true, "");
        flRv.setVisibility(View.GONE);
        loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData(key);
            }
        }, 800);
    }

    /**
     * 根据关键字查
     *
     * @param key
     */
    private void getData(String key) {
        ApiParams apiP = new ApiParams();
        apiP.add("keyword", key);
        apiP.add("pageNo", "" + pageNo);
        apiP.add("pageSize", "" + pageSize);
        ApiHelper.post(ctx, "/suapp/activity/list", apiP, result -> {
            if (result.isSuccess()) {
                // On success the spinner stops and the empty hint is set. Both swipe indicators
                // are cleared whichever gesture started the request.
                loadingView.setprogress(false, getString(R.string.show_empty_hint));
                KLog.e("showstarttool", result);
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
                // result.result is parsed as a JSON array of ShowListBean. A null or empty list
                // leaves the adapter unchanged, so an empty first page keeps the old rows while
                // their container is hidden.
                List<ShowListBean> list = JSON.parseArray(result.result, ShowListBean.class);
                if (list != null && !list.isEmpty()) {
                    dataCallBack(list);
                }
                // On the first page the container shows only if rows came back; later pages always
                // show it.
                if (pageNo == 1) {
                    if (list != null && !list.isEmpty()) {
                        flRv.setVisibility(View.VISIBLE);
                    } else {
                        flRv.setVisibility(View.GONE);
                    }
                } else {
                    flRv.setVisibility(View.VISIBLE);
                }
                // With 45 results, pages 1 and 2 bring 20 rows and page 3 brings 5, so only the
                // empty page 4 reaches this branch. It disables load-more until onRefresh turns it
                // back on.
                if (pageNo > 1 && list != null && list.isEmpty()) {
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    MUtils.showSnackbar(mHead, getString(R.string.no_more), null, null);
                }
            } else {
                // If page 3 fails, pageNo returns to 2, so the next load-more asks for page 3
                // again; the container stays visible to keep the existing rows.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                flRv.setVisibility(View.VISIBLE);
                loadingView.setprogress(false, getString(R.string.show_empty_hint));
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    private void dataCallBack(List<ShowListBean> list) {
        // Page 1 replaces the rows and later pages append them. Afterwards the header shows item
        // 0's time, not the first visible item's.
        if (pageNo == 1) {
            adapter.setList(list);
        } else
            adapter.addMoreList(list);
        if (adapter.getList() != null && !adapter.getList().isEmpty()) {
            ShowListBean bean = (ShowListBean) adapter.getItem(0);
            mTopcTv.setText(bean.modelTime);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onLoadMore() {
        // Page advances before the request and is rolled back if it fails.
        pageNo++;
        getData(key);
    }

    @Override
    public void onRefresh() {
        // Reloads page 1 with the stored key and re-enables load-more, which an empty later page
        // may have disabled.
        pageNo = 1;
        swipeToLoadLayout.setLoadMoreEnabled(true);
        getData(key);
    }
}
