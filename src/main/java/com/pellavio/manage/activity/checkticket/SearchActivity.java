/*
 * Searches shows on the server by keyword and lets the user check tickets for a found show or open
 * its QR code screen, keeping a local history of searched keywords. A search saves the keyword,
 * hides the history list and posts a first page of 20 results filtered by isOver, which initData
 * derives from the caller's tab. Checking a show first merges each session's download state from
 * the local database on a worker thread, then checks directly, starts a download through
 * DownLoadHelper, or lets the user pick a session. currentDownloadPoi records the tapped row for
 * refreshListByDown.
 */
package com.pellavio.manage.activity.checkticket;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.canyinghao.canadapter.CanOnItemListener;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.databinding.ActivitySearchBinding;
import com.pellavio.manage.activity.helper.DownLoadHelper;
import com.pellavio.manage.activity.qrcode.QrCodeActivity;
import com.pellavio.manage.adapter.RecyclerAdapter;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.SearchHistroyBean;
import com.pellavio.manage.model.SearchHistroyBean_Table;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.SessionInfo_Table;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.RxJavaUtil;
import com.pellavio.manage.view.PopSelectSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索演出：在演出列表当前页（未结束 / 已结束）里按关键字查，结果可检票或下载场次；搜索记录存在本地
 */
public class SearchActivity extends BaseActivity {

    ActivitySearchBinding binding;
    RecyclerAdapter adapter;
    AdapterSearchHistory historyAdapter;
    DownLoadHelper downHelper;
    /**
     * 0 未结束演出，1 已结束演出（ListActivity 的 search_currentItem 为 2 时）
     */
    int isOver;
    /**
     * Stays -1 until a result row is tapped; any child click sets it, including the QR code
     * button.
     */
    private int currentDownloadPoi = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(this);
        // The binding is inflated into a new FrameLayout, which becomes the content view.
        binding = ActivitySearchBinding.inflate(getLayoutInflater(), root);
        setContentView(root);
        downHelper = new DownLoadHelper();
        // The download helper is registered with the base block manager over llMain.
        getCanBlockManager().add(downHelper, binding.llMain);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerAdapter(context, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // The loading view doubles as the recycler's empty view and starts idle.
        binding.recyclerView.setEmptyView(binding.loadingView);
        binding.loadingView.setLoadEmpImg(R.mipmap.empty_search_event);
        binding.loadingView.setprogress(false, "");
        // Results stay hidden until a search runs, so the history list shows first.
        binding.recyclerView.setVisibility(View.GONE);
        binding.ibtnDelete.setVisibility(View.GONE);

        historyAdapter = new AdapterSearchHistory(context);
        binding.lvHistroy.setAdapter(historyAdapter);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        binding.et.setOnEditorActionListener((v, actionId, event) -> {
            String key = v.getText().toString().trim();
            // Both the IME search action and a hardware Enter key start a search; an empty keyword
            // returns false and leaves the event unhandled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (TextUtils.isEmpty(key)) {
                    return false;
                }
                search(key);
                return true;
            }
            return false;
        });
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 清空关键字时回到搜索记录
                if (TextUtils.isEmpty(s)) {
                    binding.ibtnDelete.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lvHistroy.setVisibility(View.VISIBLE);
                } else {
                    // The clear button appears as soon as there is any text.
                    binding.ibtnDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clearing the text triggers onTextChanged, which switches back to the history list.
        binding.ibtnDelete.setOnClickListener(v -> binding.et.getText().clear());
        binding.tvCancel.setOnClickListener(v -> MUtils.finish(this));

        historyAdapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                SearchHistroyBean bean = historyAdapter.getItem(position);
                // 5 条及以上时最后一行是“全部 / 收起”
                if (historyAdapter.getCount() >= 5 && position == historyAdapter.getCount() - 1) {
                    // Switches between collapsed and full history and rebuilds the list.
                    historyAdapter.isAll = !historyAdapter.isAll;
                    loadHistory();
                } else if (view.getId() == R.id.iv_delete) {
                    // Deletes that record from the database and redraws the history.
                    bean.delete();
                    loadHistory();
                } else {
                    // The field is filled with the record and the cursor placed at the end, then
                    // the search runs, which also moves the record to the top of history.
                    binding.et.setText(bean.key);
                    binding.et.setSelection(bean.key.length());
                    search(bean.key);
                }
            }
        });

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View v, int position) {
                currentDownloadPoi = position;
                TodayShowResultBean item = adapter.getItem(position);
                switch (v.getId()) {
                    case R.id.tv_check:
                        // The button is disabled for 2 seconds so repeated taps do not start
                        // parallel lookups.
                        v.setEnabled(false);
                        v.postDelayed(() -> v.setEnabled(true), 2000);
                        // No check starts while Constants.isSync is set; a dialog is shown
                        // instead.
                        if (Constants.isSync) {
                            MUtils.isSyncDialog(context);
                            return;
                        }
                        if (item.sessionList == null) {
                            return;
                        }
                        // Database reads run off the main thread; the UI step is posted only after
                        // every session is merged.
                        RxJavaUtil.runOnThread(() -> {
                            // 从数据库同步场次的下载状态
                            for (SessionInfo tbean : item.sessionList) {
                                SessionInfo bean = DBHelper.getInstance(false, SessionInfo.class)
                                        .forUser(SessionInfo_Table.userId)
                                        .is(false, SessionInfo_Table.showId.is(item.getId()))
                                        .is(false, SessionInfo_Table.id.is(tbean.getId())).one();
                                // Only sessions found locally for this user and show get the show
                                // id and, when downloaded, the down flag. Others keep the server
                                // values, and an existing down flag is never cleared.
                                if (bean != null) {
                                    tbean.setShowId(item.getId());
                                    if (bean.isSessionDown) {
                                        tbean.setSessionDown(true);
                                    }
                                }
                            }
                            RxJavaUtil.runOnUiThread(() -> {
                                if (item.sessionList.size() == 1) {
                                    SessionInfo session = item.sessionList.get(0);
                                    // Elapsed whole minutes since the end: ending 30 seconds ago
                                    // gives 30000 / 1000 / 60 = 0 and checking continues, while 90
                                    // seconds gives 1 and checking stops.
                                    if ((System.currentTimeMillis() - session.getSessionEndTime()) / 1000 / 60 > 0) {
                                        MUtils.showSnackbar(v, "场次已经结束，已停止检票");
                                        return;
                                    }
                                    gotoAny(session, item);
                                } else {
                                    // With several sessions the popup lets the user pick one, then
                                    // gotoAny runs; the end-time check above applies only to the
                                    // single-session case.
                                    new PopSelectSession(context, item.title, item.sessionList,
                                            sessionInfo -> gotoAny(sessionInfo, item)).show();
                                }
                            });
                        });
                        break;
                    case R.id.tv_code:
                        Intent intent = new Intent(context, QrCodeActivity.class);
                        intent.putExtra("bean", item);
                        MUtils.startActivity(context, intent);
                        break;
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Caller tab 2 maps to ended shows (1); any other value, including a missing extra, maps
        // to 0.
        isOver = getIntent().getIntExtra("search_currentItem", 0) == 2 ? 1 : 0;
        adapter.setType(isOver);
        loadHistory();
    }

    /**
     * 搜索记录，新的在前；收起时只列 4 条，多出的用最后一行展开
     */
    private void loadHistory() {
        // Newest first, by descending id.
        List<SearchHistroyBean> list = DBHelper.getInstance(false, SearchHistroyBean.class)
                .orderBy(false, SearchHistroyBean_Table.id).list();
        // With 5 or more records a blank record is appended as the toggle row: 7 records show 4
        // plus the toggle when collapsed, and 7 plus the toggle when expanded; 4 records show just
        // 4.
        if (list.size() >= 5) {
            if (!historyAdapter.isAll) {
                // The first 4 are copied into a separate list before the toggle row is added.
                list = new ArrayList<>(list.subList(0, 4));
            }
            list.add(new SearchHistroyBean(""));
        }
        historyAdapter.setList(list);
    }

    private void saveHistory(String key) {
        // Any record with the same key is deleted first, so a repeated keyword moves to the top
        // instead of appearing twice.
        DBHelper.getInstance(true, SearchHistroyBean.class).is(false, SearchHistroyBean_Table.key.is(key)).delete();
        new SearchHistroyBean(key).save();
        loadHistory();
    }

    private void search(String key) {
        hideKeyBoard(binding.et);
        saveHistory(key);
        binding.lvHistroy.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.loadingView.setprogress(true, "");
        ApiParams params = new ApiParams();
        params.add("pageNo", 1);
        params.add("pageSize", 20);
        params.add("isOver", isOver);
        params.add("keyword", key);
        // The callback returns early if the screen is finishing, so no views are touched after it
        // closes.
        ApiHelper.postParamsBody(getApplicationContext(), "/suapp/activity/session/check_list", params, result -> {
            if (isFinishing()) {
                return;
            }
            List<TodayShowResultBean> list = null;
            // On failure null is passed to setList, and the empty text below is still applied.
            if (result.isSuccess()) {
                list = JSONObject.parseArray(result.getResultFromResult(), TodayShowResultBean.class);
            }
            adapter.setList(list);
            // Progress stops and the empty-view text is set for when no shows match.
            binding.loadingView.setprogress(false, getString(R.string.empty_show));
        });
    }

    private void gotoAny(SessionInfo sessionInfo, TodayShowResultBean bean) {
        // A downloaded session goes straight to checking, a session with tickets sold starts a
        // download for its id, and otherwise a snackbar reports no tickets sold.
        if (sessionInfo.isSessionDown) {
            MUtils.gotoCheck(context, bean.title, sessionInfo);
        } else if (sessionInfo.isSellTicket) {
            downHelper.checkedDown(context, null, binding.recyclerView, bean, sessionInfo.id);
        } else {
            MUtils.showSnackbar(binding.recyclerView, "未售出门票", "", null);
        }
    }

    /**
     * 下载成功后刷新列表，只有一个场次时直接进入检票
     */
    public void refreshListByDown() {
        adapter.notifyDataSetChanged();
        // The row comes from currentDownloadPoi, saved when the check button was tapped.
        TodayShowResultBean item = adapter.getItem(currentDownloadPoi);
        if (item != null && item.sessionList != null && item.sessionList.size() == 1) {
            MUtils.gotoCheck(context, item.title, item.sessionList.get(0));
        }
    }

    public void showSuccess() {
        // Download results are reported as snackbars on the result list.
        MUtils.showSnackbar(binding.recyclerView, getString(R.string.down_success), "", null);
    }

    public void showFail() {
        MUtils.showSnackbar(binding.recyclerView, getString(R.string.down_fail), "", null);
    }
}
