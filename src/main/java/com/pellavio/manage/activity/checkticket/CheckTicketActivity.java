/*
 * Ticket-checking screen for one session: a two-tab pager holds a QR scanning fragment and a
 * phone-number fragment. The session and title come from the starting intent and are exposed
 * through getTicketBean and getTitleStr. While the activity exists, the global flag
 * Constants.isChecking is true, and onDestroy sets it back to false. The QR fragment's capture
 * manager starts only when the permission check succeeds, using the state saved at creation.
 */
package com.pellavio.manage.activity.checkticket;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.view.MyToolBar;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证场次入场券
 */
public class CheckTicketActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Adapter adapter;
    QrScannerFragment csf;
    PhoneNumFragment pnf;
    SessionInfo todayBean;
    private String title;
    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    Bundle save;

    @Override
    public void initView(@Nullable Bundle save) {
        // Kept so the scanner can be started with the same saved state after permission is
        // granted.
        this.save=save;
        setContentView(R.layout.activity_check_ticket);
        // Binding must follow setContentView, because the binding looks the views up in the decor
        // view and fails on any missing one.
        ButterKnife.bind(this);
        setToolbar(toolBar);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        tabs.setupWithViewPager(viewPager);

        Constants.isChecking=true;
    }

    @Override
    public void initListener(Bundle bundle) {

    }

    /**
     * Without a "bean" extra, todayBean and title stay null and the toolbar keeps its current
     * title.
     */
    @Override
    public void initData(Bundle bundle) {
        Intent intent = getIntent();
        if (intent.hasExtra("bean")) {
            KLog.e("showstarttool", " 值传过来了");
            todayBean = (SessionInfo) intent.getSerializableExtra("bean");
            title = intent.getStringExtra("title");
            toolBar.setTextCenter(title);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new Adapter(getSupportFragmentManager());
        String[] titles = getResources().getStringArray(R.array.array_check_ticket);
        csf = new QrScannerFragment();
        pnf = new PhoneNumFragment();
        // After recreation the fragment manager has already restored the pages; reuse those instances.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof QrScannerFragment) {
                csf = (QrScannerFragment) f;
            } else if (f instanceof PhoneNumFragment) {
                pnf = (PhoneNumFragment) f;
            }
        }

        adapter.addFragment(csf, titles[0]);
        adapter.addFragment(pnf, titles[1]);

        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
    }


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

    /**
     * Returns null when the activity was started without a "bean" extra.
     */
    public SessionInfo getTicketBean() {
        return todayBean;
    }

    public String getTitleStr() {
        return title;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Constants.isChecking=false;
    }

    @Override
    public void onCheckSelfPermissResultSuccess() {
        super.onCheckSelfPermissResultSuccess();
        // csf is null until setupViewPager has run, and in that case the scanner is not started.
        if(csf!=null){
            csf.initCaptureManager(save);
        }
    }

    @Override
    public void onCheckSelfPermissResultFail() {
        super.onCheckSelfPermissResultFail();
    }
}
