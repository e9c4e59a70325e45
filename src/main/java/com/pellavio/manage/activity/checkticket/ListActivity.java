/*
 * Hosts a three-tab pager of show lists, plus a toolbar menu that switches between searching and
 * syncing tickets. setupViewPager builds the pages and reuses any fragments the fragment manager
 * restored, and index, read from the "bean" extra, picks the starting tab. Page changes and menu
 * creation share the syncMenu and searchMenu fields to decide which items show and which icon the
 * search item uses. clickMenu either opens SearchActivity or asks for storage permission and posts
 * a sync request on CanBus, and refreshList asks every page to reload after a short delay.
 */
package com.pellavio.manage.activity.checkticket;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.CheckDialogHelper;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.base.BaseFragment;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.ToastUtil;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.MyToolBar;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 演出列表所有的
 */
public class ListActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Page fragments are kept as fields so refreshList can reach them without going through the
     * adapter.
     */
    DownloadFragment downloadFragment;
    TodayShowFragment todayShowFragment;
    OverShowFragment overShowFragment;

    /**
     * Set only in onCreateOptionsMenu and null until the menu is inflated, which is why
     * onPageSelected checks them.
     */
    MenuItem syncMenu;
    MenuItem searchMenu;

    Adapter adapter;
    /**
     * Starting tab from the "bean" extra, 0 when the extra is absent; onCreateOptionsMenu uses it
     * for the first menu state.
     */
    int index;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_ticket);
        ButterKnife.bind(this);

        setToolbar(toolBar);

        toolBar.setTextCenter(getString(R.string.check_list));

        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        // Must come after setupViewPager, because the tabs take their labels from the adapter's
        // getPageTitle.
        tabs.setupWithViewPager(viewPager);

        CheckDialogHelper helper = new CheckDialogHelper();

        // The CheckDialogHelper is registered with llMain as its view; what it shows is up to the
        // helper.
        getCanBlockManager().add(helper, llMain);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips the change when the menu is not inflated yet, and onCreateOptionsMenu then
                // applies the state for index instead. Page 1 reuses the search item with a
                // refresh icon, so clickMenu's else branch treats a tap on it as a sync.
                if (searchMenu != null && syncMenu != null) {
                    if (position == 0) {
                        syncMenu.setVisible(true);
                        searchMenu.setVisible(true);
                        searchMenu.setIcon(R.mipmap.button_search);
                    } else if (position == 1) {
                        syncMenu.setVisible(false);
                        searchMenu.setVisible(true);
                        searchMenu.setIcon(R.mipmap.nav_icon_refresh);
                    } else {
                        syncMenu.setVisible(false);
                        searchMenu.setVisible(true);
                        searchMenu.setIcon(R.mipmap.button_search);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra("bean")) {
            index = intent.getIntExtra("bean", 0);
            // Works only because initView has already set the adapter; ViewPager clamps an
            // out-of-range index to the nearest page.
            viewPager.setCurrentItem(index);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new Adapter(getSupportFragmentManager());
        // array_list needs at least three entries, one title per page, or the indexing below
        // throws.
        String[] titles = this.getResources().getStringArray(R.array.array_list);
        downloadFragment = new DownloadFragment();
        todayShowFragment = new TodayShowFragment();
        overShowFragment = new OverShowFragment();
        // After recreation the fragment manager has already restored the pages; reuse those instances.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadFragment) {
                downloadFragment = (DownloadFragment) f;
            } else if (f instanceof TodayShowFragment) {
                todayShowFragment = (TodayShowFragment) f;
            } else if (f instanceof OverShowFragment) {
                overShowFragment = (OverShowFragment) f;
            }
        }
        // Tab order is TodayShowFragment (0), DownloadFragment (1), OverShowFragment (2);
        // clickMenu and the menu code assume these positions.
        adapter.addFragment(todayShowFragment, titles[0]);
        adapter.addFragment(downloadFragment, titles[1]);
        adapter.addFragment(overShowFragment, titles[2]);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive whichever tab is shown.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Runs after 500 ms on the main thread through the pager's handler, and null-checks each
     * fragment before calling its refreshList.
     */
    public void refreshList() {
        viewPager.postDelayed(() -> {
            if (downloadFragment != null) {
                downloadFragment.refreshList();
            }

            if (todayShowFragment != null) {
                todayShowFragment.refreshList();
            }

            if (overShowFragment != null) {
                overShowFragment.refreshList();
            }
        }, 500);
    }

    public void clickMenu(MenuItem item) {
        int id = item.getItemId();

        int cureentItem = viewPager.getCurrentItem();
        // Search opens SearchActivity only on pages 0 and 2 and passes the page as
        // "search_currentItem"; every other click, including the search item on page 1 and the
        // sync item, falls to the sync branch.
        if ((cureentItem == 0 || cureentItem == 2) && id == R.id.menu_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("search_currentItem", cureentItem);
            MUtils.startActivity(this, intent);
        } else {
            // The "syncing" intent, with event code 102 and "showstarttool" false, is posted only
            // once storage write permission is granted; otherwise a toast asks the user to enable
            // it in settings.
            RxPermissions.getInstance(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    Intent intent = new Intent("syncing");
                    intent.putExtra("showstarttool", false);
                    CanBus.getDefault().post(intent, 102);
                } else {
                    ToastUtil.showToast("我们需要一些必要的权限以便秀动的正常工作,请在设置-权限-开启存储权限");
                }
            });

            // Analytics label: page 0 gets its own label and every other page the downloaded-shows
            // label; the event is logged whether or not permission is later granted.
            String type;
            if (cureentItem == 0) {
                type = "未结束演出";
            } else {
                type = "已下载演出";
            }

            UmengUtil.eventClickSyncticket(this.getApplicationContext(), type);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actions, menu);
        // Relies on R.menu.actions listing the sync item first and the search item second.
        syncMenu = menu.getItem(0);
        searchMenu = menu.getItem(1);

        // Sets the menu for the starting tab the same way onPageSelected does for pages 0 and 1;
        // an index of 2 or more hides both items here.
        if (index == 0) {
            syncMenu.setVisible(true);
            searchMenu.setVisible(true);
            searchMenu.setIcon(R.mipmap.button_search);
        } else if (index == 1) {
            syncMenu.setVisible(false);
            searchMenu.setVisible(true);
            searchMenu.setIcon(R.mipmap.nav_icon_refresh);
        } else {
            syncMenu.setVisible(false);
            searchMenu.setVisible(false);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps fragments and titles in two parallel lists, so entry i of each belongs to page i;
     * addFragment must finish before setAdapter, and getItem returns the same instance every time.
     */
    class Adapter extends FragmentPagerAdapter {

        private final List<BaseFragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(BaseFragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public BaseFragment getItem(int position) {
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
}
