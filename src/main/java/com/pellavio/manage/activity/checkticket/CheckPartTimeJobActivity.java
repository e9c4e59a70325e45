/*
 * Screen for checking part-time staff passes: a two-tab pager holds a scanning fragment and a
 * phone-entry fragment, and two toolbar buttons manage the staff list and a bound ID. The first
 * button downloads the staff list into the local database and sets the "job_man_file" flag in
 * SPUtil. The second opens InputJobDialog only once that flag is set; otherwise it shows the same
 * notice dialog as on start. A submitted ID is kept in bindShowID and stored under
 * "job_man_show_id", and camera capture starts only after the permission check succeeds.
 */
package com.pellavio.manage.activity.checkticket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.JobManBean;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.SPUtil;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.pellavio.manage.view.dialog.InputJobDialog;

import java.util.ArrayList;
import java.util.List;

public class CheckPartTimeJobActivity extends NewBaseActivity implements MyToolBar.OnClickRightItemListener, InputJobDialog.OnInputCallBack {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Adapter adapter;
    /**
     * Saved state from onCreate, kept so it can be passed to the scanning fragment's capture
     * manager when permission is granted later.
     */
    Bundle save;
    private CheckTimeJobFragment jobFragment;
    private CheckTimeJobPhoneFragment phoneFragment;
    private DefaultDialog dialog;

    SPUtil spUtil;
    /**
     * Loaded in initData, replaced by onSubmit and cleared by onUnBindID; a non-empty value
     * prefills the bind dialog.
     */
    public String bindShowID;
    private InputJobDialog inputJobDialog;

    @Override
    protected void onCreate(@Nullable Bundle save) {
        super.onCreate(save);
        this.save = save;
    }

    protected int getContentView() {
        return R.layout.activity_check_pjob_ticket;
    }

    protected void initView() {
        setTitle("验证通行证");
        ImageButton imageButton = new ImageButton(this);
        imageButton.setImageResource(R.mipmap.nav_icon_import);
        imageButton.setBackground(null);

        ImageButton imageButton1 = new ImageButton(this);
        imageButton1.setImageResource(R.mipmap.bind_job);
        imageButton1.setBackground(null);

        // onClickItem treats pos 0 as the download action and any other position as the bind
        // dialog.
        toolBar.addRightView(this, imageButton, imageButton1);

        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        tabs.setupWithViewPager(viewPager);
    }


    protected void initListner() {
    }

    protected void initData() {
        spUtil = new SPUtil(ctx);
        // Reads the saved ID with "" as the default, so on a first run bindShowID is empty and the
        // dialog opens unfilled.
        bindShowID = spUtil.getValue("job_man_show_id", "");
        boolean downFile = downloadJobFile();
        // The notice appears at start only while no staff list has been downloaded. A successful
        // downloadJob sets the flag, so later launches skip it.
        if (!downFile) {
            showTD();
        }
    }

    private void showTD() {
        // Each call builds a new single-button dialog whose only action dismisses it, and the
        // field points at the newest one.
        dialog = new DefaultDialog(ctx);
        dialog.setDescription(getResources().getString(R.string.title_d));
        dialog.HideCancleBtn();
        dialog.setDialogListener(v -> dialog.dismiss());
        dialog.show();
    }

    // Whether the part-time staff list has already been downloaded
    private boolean downloadJobFile() {
        return spUtil.getValue("job_man_file", false);
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new Adapter(getSupportFragmentManager());
        // The array needs at least two entries, since titles[0] and titles[1] are read below.
        String[] titles = getResources().getStringArray(R.array.array_check_job);

        jobFragment = new CheckTimeJobFragment();
        phoneFragment = new CheckTimeJobPhoneFragment();
        // After recreation the fragment manager has already restored the pages; reuse those instances.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckTimeJobFragment) {
                jobFragment = (CheckTimeJobFragment) f;
            } else if (f instanceof CheckTimeJobPhoneFragment) {
                phoneFragment = (CheckTimeJobPhoneFragment) f;
            }
        }

        adapter.addFragment(jobFragment, titles[0]);
        adapter.addFragment(phoneFragment, titles[1]);

        viewPager.setAdapter(adapter);
        // With two pages, a limit of one keeps both fragments attached whichever tab is selected.
        viewPager.setOffscreenPageLimit(1);
    }


    /**
     * Pages and titles are held in parallel lists, so each addFragment call keeps index i of both
     * in step. All pages must be added before the adapter is set on the pager.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

    @Override
    public void onClickItem(int pos, View view) {
        if (pos == 0) {
            downloadJob();
        } else {
            boolean downloadJobFile = downloadJobFile();
            if (downloadJobFile) {
                // The dialog and its listener binding are created once and reused on later clicks.
                if (inputJobDialog == null) {
                    inputJobDialog = new InputJobDialog(ctx);
                    inputJobDialog.bindListener(this);
                }
                if (!TextUtils.isEmpty(bindShowID)) {
                    inputJobDialog.setInput(bindShowID);
                }
                inputJobDialog.show();
            } else {
                showTD();
            }
        }

    }

    public void downloadJob() {
        showProgressDialog(false, context.getString(R.string.download_ing));
        // Posts with no body. On every path the callback dismisses the progress dialog first, then
        // reports the outcome in a snackbar.
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/permit/down", null, result -> {
            context.dismissProgressDialog();
            if (result.isSuccess()) {
                if (!TextUtils.isEmpty(result.result)) {
                    List<JobManBean> jobManBeans = JSONObject.parseArray(result.result, JobManBean.class);
                    // A null or empty parsed list leaves the flag, the table and the screen
                    // untouched, and no message is shown. Otherwise the whole JobManBean table is
                    // cleared before the new rows are saved, so it holds only the latest download.
                    if (jobManBeans != null && jobManBeans.size() > 0) {
                        spUtil.putValue("job_man_file", true);
                        DBHelper.deleteAll(JobManBean.class);
                        DBHelper.saveAll(jobManBeans, JobManBean.class);
                        MUtils.showSnackbar(toolBar, "下载完成", "", null);
                    }
                } else {
                    MUtils.showSnackbar(toolBar, "暂时没有可用兼职数据", "", null);
                }
            } else {
                // A failure with an empty message shows nothing beyond closing the progress
                // dialog.
                if (!TextUtils.isEmpty(result.msg)) {
                    MUtils.showSnackbar(toolBar, result.msg, "", null);
                }
            }
        });
    }

    @Override
    public void onSubmit(String showID) {
        // An empty ID is ignored, so the previous binding stays both in memory and in preferences.
        if (!TextUtils.isEmpty(showID)) {
            bindShowID = showID;
            spUtil.putValue("job_man_show_id", showID);
        }
    }

    @Override
    public void onUnBindID() {
        // Only the in-memory ID is cleared. The value stored under "job_man_show_id" stays and is
        // read back by the next initData.
        bindShowID = "";
    }

    @Override
    public void onCheckSelfPermissResultSuccess() {
        super.onCheckSelfPermissResultSuccess();
        // jobFragment is null until setupViewPager has run, and in that case no capture is
        // started.
        if (jobFragment != null) {
            jobFragment.initCaptureManager(save);
        }
    }

    @Override
    public void onCheckSelfPermissResultFail() {
        super.onCheckSelfPermissResultFail();
    }
}
