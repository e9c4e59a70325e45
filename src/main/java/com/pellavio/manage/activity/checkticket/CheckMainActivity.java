/*
 * Main ticket-checking screen. It lists up to three downloaded shows that have not ended and links
 * to the show list, the download list and the statistics history. Tapping a show copies download
 * flags from the local database into its sessions on a background thread. Back on the UI thread,
 * it either goes straight to the only session or lets the user pick one in a popup, and gotoAny
 * then opens checking, starts a download or reports why neither is possible. The sync button posts
 * a "syncing" intent over CanBus. Constants.isSync blocks listing, downloading and checking while
 * a sync runs, and RefreshCheckMainEvent reloads the list.
 */
package com.pellavio.manage.activity.checkticket;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canadapter.CanAdapter;
import com.canyinghao.canadapter.CanHolderHelper;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.pellavio.libs.utils.DateHelper;
import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.CheckDialogHelper;
import com.pellavio.manage.activity.helper.CheckServiceHelper;
import com.pellavio.manage.activity.helper.DownLoadHelper;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.SessionInfo_Table;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.model.event.RefreshCheckMainEvent;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.RxJavaUtil;
import com.pellavio.manage.utils.ToastUtil;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.PopSelectSession;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检票页面
 *
 */
public class CheckMainActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.tv_check_hint)
    TextView tvCheckHint;
    @BindView(R.id.recyclerView)
    ListView recyclerView;
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    /**
     * Also serves as the host whose post queue drives the once-a-minute label refresh in
     * setSyncTime.
     */
    @BindView(R.id.tv_sync_time)
    public TextView tvSyncTime;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_sync)
    LinearLayout llSync;
    @BindView(R.id.fl_iv)
    FrameLayout flIv;
    @BindView(R.id.fl_anime)
    FrameLayout flAnime;
    @BindView(R.id.iv_sync)
    ImageView ivSync;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_anime1)
    ImageView ivAnime1;
    @BindView(R.id.iv_anime2)
    ImageView ivAnime2;
    @BindView(R.id.iv_anime3)
    ImageView ivAnime3;
    @BindView(R.id.iv_anime4)
    ImageView ivAnime4;
    @BindView(R.id.iv_anime5)
    ImageView ivAnime5;

    /**
     * Filled only by addAdapter with the filtered, capped list of downloaded shows.
     */
    CanAdapter adapter;

    private DownLoadHelper downHelper;//场次下载业务类


    /**
     * Kept so that stopAnime can dismiss the dialog shown when a show is tapped during a sync.
     */
    private AlertDialog syncDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        //注册此页面的消息总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws on a second register of the same subscriber, hence the isRegistered
            // guard.
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_check_main);
        ButterKnife.bind(this);
        UmengUtil.eventClickCheckin(ctx.getApplicationContext());
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.check_start));
        tvCheckHint.setText(Html.fromHtml(getString(R.string.check_hint)));

        downHelper = new DownLoadHelper();  //下载业务类初始化

        // Each row shows the show title and its start time, taken from epoch milliseconds and
        // formatted with date_broken_hours.
        adapter = new CanAdapter<TodayShowResultBean>(context, R.layout.item_check_main) {

            @Override
            protected void setView(CanHolderHelper helper, int position, TodayShowResultBean todayShowResultBean) {
                helper.setText(R.id.tv_content, todayShowResultBean.getTitle());
                String time = DateHelper.getInstance().getDataStringByDateFormat(DateHelper.date_broken_hours, new Date(todayShowResultBean.getShowStartDate()));
                helper.setText(R.id.tv_time, time);
            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setDividerHeight((int) getResources().getDimension(R.dimen.dimen_line));
        // Below API 21 the list falls back to a gray selector drawable for press feedback.
        if (Build.VERSION.SDK_INT < 21) {
            recyclerView.setSelector(R.drawable.togray_selector);
        }

        //注入同步检票dialog业务类
        CheckDialogHelper dialogHelper = new CheckDialogHelper();
        //注入同步检票service业务类
        CheckServiceHelper serviceHelper = new CheckServiceHelper();
        getCanBlockManager().add(serviceHelper, llSync)
                .add(dialogHelper, llSync);

        //按钮点击水波纹效果，动画图片初始状态
        MUtils.setRippleView(tvList);
        MUtils.setRippleView(tvDownload);
        MUtils.setRippleView(tvHistory);
        MUtils.setRippleView(llSync, 0, R.drawable.shape_circle_blue, 100, false);

        // Each static icon ivN gets the same rotation and scale as its animated twin ivAnimeN, so
        // swapping fl_iv for fl_anime starts from matching poses.
        ViewHelper.setRotation(iv1, -20);
        ViewHelper.setRotation(ivAnime1, -20);
        ViewHelper.setRotation(iv2, 90);
        ViewHelper.setScaleX(iv2, 0.5f);
        ViewHelper.setScaleY(iv2, 0.5f);
        ViewHelper.setRotation(ivAnime2, 90);
        ViewHelper.setScaleX(ivAnime2, 0.5f);
        ViewHelper.setScaleY(ivAnime2, 0.5f);
        ViewHelper.setScaleX(iv3, 0.8f);
        ViewHelper.setScaleY(iv3, 0.8f);
        ViewHelper.setScaleX(ivAnime3, 0.8f);
        ViewHelper.setScaleY(ivAnime3, 0.8f);
        ViewHelper.setScaleX(iv4, 0.7f);
        ViewHelper.setScaleY(iv4, 0.7f);
        ViewHelper.setRotation(iv4, -45);
        ViewHelper.setScaleX(ivAnime4, 0.7f);
        ViewHelper.setScaleY(ivAnime4, 0.7f);
        ViewHelper.setRotation(ivAnime4, -45);
        ViewHelper.setRotation(iv5, 45);
        ViewHelper.setScaleX(iv5, 0.7f);
        ViewHelper.setScaleY(iv5, 0.7f);
        ViewHelper.setRotation(ivAnime5, 45);
        ViewHelper.setScaleX(ivAnime5, 0.7f);
        ViewHelper.setScaleY(ivAnime5, 0.7f);
    }


    @Override
    public void initListener(Bundle savedInstanceState) {
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            UmengUtil.eventClickQuickCheckin(ctx.getApplicationContext());
            TodayShowResultBean data = (TodayShowResultBean) adapter.getItem(position);
            // Disables the tapped row for 1000 ms so that quick repeat taps are dropped.
            view.setEnabled(false);
            view.postDelayed(()->{view.setEnabled(true);},1000);
            // During a sync, a tap only shows the sync dialog and goes no further.
            if (Constants.isSync) {
                syncDialog = MUtils.isSyncDialog(context);
                return;
            }
            if (data != null) {
                // Integer division truncates, so the elapsed time only counts once a full minute
                // has passed. Example: 59 s after the end gives 0 and checking is still allowed;
                // 61 s gives 1 and shows the ended message.
                long time = System.currentTimeMillis() - data.getShowEndDate();
                long timeDown = time / 1000 / 60;
                if (timeDown > 0) {//判断当前时间是否大于演出结束时间
                    MUtils.showSnackbar(view, getString(R.string.main_show_end_point));//展示已过结束时间
                } else {
                    // A null sessionList means the tap does nothing more.
                    if (data.sessionList != null) {

                        // Database lookups run off the UI thread. They update the session objects
                        // held by the bean, and then the result is handled on the UI thread.
                        RxJavaUtil.runOnThread(()->{
                            //从数据库同步场次的下载状态
                            ArrayList<SessionInfo> sessionList=data.sessionList;
                            for (SessionInfo sessionInfo:sessionList){
                                // One query per session, filtered by the current user, the show id
                                // and the session id. When a row is found, the session gets this
                                // show id. isSessionDown is only ever set to true here, never
                                // cleared.
                                SessionInfo sessionInfo1=DBHelper.getInstance(false, SessionInfo.class).forUser(SessionInfo_Table.userId)
                                        .is(false,SessionInfo_Table.showId.is(data.getId()))
                                        .is(false,SessionInfo_Table.id.is(sessionInfo.getId()))
                                        .one();
                                if (sessionInfo1!=null){
                                    sessionInfo.setShowId(data.getId());
                                    if (sessionInfo1.isSessionDown){
                                        sessionInfo.setSessionDown(true);
                                    }
                                }
                            }

                            RxJavaUtil.runOnUiThread(()->{
                                // A single session goes straight to gotoAny, after the same
                                // whole-minute check against that session's end time.
                                if (data.sessionList.size() ==1) {//只有一个场次，直接跳转
                                    SessionInfo session=sessionList.get(0);
                                    long sessionTime = System.currentTimeMillis() - session.getSessionEndTime();
                                    long sessionTimeDown = sessionTime / 1000 / 60;
                                    if (sessionTimeDown > 0) {
                                        MUtils.showSnackbar(view, "场次已经结束，已停止检票");
                                    } else {
                                        gotoAny(session, data);
                                    }
                                } else {//多个场次，弹出框选择
                                    new PopSelectSession(context, data.title, sessionList, sessionInfo -> {
                                        gotoAny(sessionInfo, data);
                                    }).show();
                                }
                            });
                        });

                    }
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSyncTime();
    }


    @OnClick({R.id.ll_sync, R.id.tv_list, R.id.tv_download, R.id.tv_history})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_sync://同步
                // Storage permission is requested first. The sync request is posted only if no
                // sync is already running, with showstarttool set to false and 102 as the CanBus
                // code.
                RxPermissions.getInstance(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (!Constants.isSync) {
                            Intent intent = new Intent("syncing");
                            intent.putExtra("showstarttool", false);
                            CanBus.getDefault().post(intent, 102);
                            UmengUtil.eventClickSyncticket(ctx.getApplicationContext(), "验票首页");
                        }
                    } else {
                        ToastUtil.showToast("我们需要一些必要的权限以便秀动的正常工作,请在设置-权限-开启存储权限");
                    }
                });
                break;
            case R.id.tv_list://演出列表
                // The show list and download entries are ignored during a sync; the history entry
                // below has no such check.
                if (Constants.isSync) {
                    return;
                }
                Intent intent = new Intent(context, ListActivity.class);
                MUtils.startActivity(context, intent);
                UmengUtil.eventClickAllEvent(ctx.getApplicationContext());
                break;
            case R.id.tv_download://下载场次
                if (Constants.isSync) {
                    return;
                }
                intent = new Intent(context, ListActivity.class);
                // The extra "bean" = 1 is the only thing that sets this entry apart from the show
                // list entry, which opens the same ListActivity.
                intent.putExtra("bean", 1);
                MUtils.startActivity(context, intent);
                UmengUtil.eventClickDownloadevent(ctx.getApplicationContext());
                break;
            case R.id.tv_history://统计列表
                intent = new Intent(context, HistroyActivity.class);
                MUtils.startActivity(context, intent);
                UmengUtil.eventClickHistory(ctx.getApplicationContext());
                break;
        }
    }

    /**
     * Updates the label now and then reschedules itself every 60 s on tvSyncTime until the
     * activity is finishing. It is called once from initData, so only one chain runs; onResume
     * calls setSyncTimeText directly.
     */
    public void setSyncTime() {
        setSyncTimeText();
        tvSyncTime.postDelayed(()->{
            if (!isFinishing()) {
                setSyncTime();
            }
        }, 60000);
    }

    /**
     * Negative 90dp in pixels: how far each animated icon rises per cycle.
     */
    int move = -PhoneHelper.getInstance().dp2Px(90);

    private void setSyncTimeText() {
        // A missing sync_time defaults to now, which shows the hint_sync_ text. Example: a sync
        // 150 s ago gives 2 minutes, shown through hint_sync with "2".
        long time= PreferenceUtils.getLong("sync_time",System.currentTimeMillis(),context);
        long timeDown = (System.currentTimeMillis() - time) / 1000 / 60;
        if (timeDown<1L){
            tvSyncTime.setText(getString(R.string.hint_sync_));
        }else {
            tvSyncTime.setText(getString(R.string.hint_sync, timeDown + ""));
        }
    }


    //已下载演出中已经结束的不显示，最多显示三条
    private void addAdapter() {
        // Ended shows are removed from download while iterating over the copy temp, so removals do
        // not shift the loop's indexes.
        List<TodayShowResultBean> download = MUtils.getDownList(true);


        if (download != null && !download.isEmpty()) {

            List<TodayShowResultBean> temp = new ArrayList<>();
            temp.addAll(download);
            for (int i = 0; i < temp.size(); i++) {
                long time = System.currentTimeMillis() - temp.get(i).getShowEndDate();
                long timeDown = (time / 60000);
                if (timeDown > 0) {
                    download.remove(temp.get(i));
                }
            }
            List<TodayShowResultBean> todayShowResultBeans;

            if (download.size() > 3) {
                // subList is a view of the first three remaining shows, in the order getDownList
                // returned them.
                todayShowResultBeans = download.subList(0, 3);
            } else {
                todayShowResultBeans = download;
            }
            adapter.setList(todayShowResultBeans);
        }
        // Scrolls back to the top after every reload.
        scrollView.smoothScrollTo(0, 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume means that returning from a download or a check shows the current
        // list and sync age.
        addAdapter();
        setSyncTimeText();
    }

    /**
     * Replaces the static icons with the animated layer. The five sets run with durations from
     * 1500 to 4000 ms so the icons move out of step, and each is stored for stopAnime to cancel.
     */
    public void startAnime() {
        flIv.setVisibility(View.GONE);
        flAnime.setVisibility(View.VISIBLE);

        set1 = itemAnime(ivAnime1, 2500);
        set2 = itemAnime(ivAnime2, 2000);
        set3 = itemAnime(ivAnime3, 1500);
        set4 = itemAnime(ivAnime4, 4000);
        set5 = itemAnime(ivAnime5, 3500);
    }

    AnimatorSet set1, set2, set3, set4, set5;

    /**
     * Each set fades from 1 to 0, spins 360 degrees and rises by move pixels, all repeated
     * Integer.MAX_VALUE times and started at once.
     */
    private AnimatorSet itemAnime(View view, int time) {
        ObjectAnimator alphaAnimator
                = ObjectAnimator.ofFloat(view,
                "alpha", 1f, 0f);
        alphaAnimator.setRepeatCount(Integer.MAX_VALUE);

        ObjectAnimator rotationAnimator
                = ObjectAnimator.ofFloat(view,
                "rotation", 0, 360);
        rotationAnimator.setRepeatCount(Integer.MAX_VALUE);

        ObjectAnimator translationAnimator
                = ObjectAnimator.ofFloat(view,
                "translationY", 0, move);
        translationAnimator.setRepeatCount(Integer.MAX_VALUE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, rotationAnimator, translationAnimator);
        animatorSet.setDuration(time).start();
        return animatorSet;
    }

    public void stopAnime(boolean isRight) {
        // Everything waits 2000 ms. After that, the running sets are cancelled, the static icons
        // come back, a success or error snackbar is shown by isRight, and any sync dialog is
        // dismissed.
        flAnime.postDelayed(() -> {
            itemCancel(set1);
            itemCancel(set2);
            itemCancel(set3);
            itemCancel(set4);
            itemCancel(set5);
            flIv.setVisibility(View.VISIBLE);
            flAnime.setVisibility(View.GONE);
            if (isRight) {
                MUtils.showSnackbar(toolBar, getString(R.string.sync_success), null, null);
            } else {
                MUtils.showSnackbar(toolBar, getString(R.string.sync_error), null, null);
            }
            if (syncDialog != null) {
                syncDialog.dismiss();
            }
        }, 2000);
    }

    private void itemCancel(AnimatorSet set) {
        // The null check covers stopAnime being called before startAnime has created the sets.
        if (set != null && set.isRunning()) {
            set.cancel();
        }
    }

    private void gotoAny(SessionInfo data, TodayShowResultBean bean) {
        // A downloaded session opens the check page. One that is not downloaded but has tickets
        // sold starts a download through downHelper. Otherwise it shows "no tickets sold". A null
        // session shows the download-failed message.
        if (data != null) {//跳转记录不为空，存在场次信息
            if (data.isSessionDown) {//为场次已下载状态
                MUtils.gotoCheck(context, bean.title, data);//跳转检票页面
                UmengUtil.eventClickCheckinticket(context.getApplicationContext(), "未结束演出");
            } else if (data.isSellTicket) {//场次未下载且有售出门票
                downHelper.checkedDown(context, null, recyclerView, bean, data.id);//场次未下载执行下载操作
                UmengUtil.eventClickDownloadticket(context.getApplicationContext());
            } else {
                MUtils.showSnackbar(recyclerView, "未售出门票", "", null);
            }
        } else {
            MUtils.showSnackbar(recyclerView, getString(R.string.down_fail), "", null);
        }
    }

    public void showFail() {
        MUtils.showSnackbar(recyclerView, getString(R.string.down_fail), "", null);
    }

    public void showSuccess() {
        MUtils.showSnackbar(recyclerView, getString(R.string.down_success), "", null);
    }

    /**
     * Delivered on the main thread because refreshDown changes the adapter and scrolls the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCheckMainEvent event) {
        refreshDown();
    }

    public void refreshDown() {
        addAdapter();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching this activity once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
