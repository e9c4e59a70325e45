/*
 * Shows a two-tab report screen and loads its data once. initView binds the toolbar, tabs and
 * pager. setupViewPager puts one FourteenFragment and one ThirtyFragment into a pager adapter,
 * with tab titles from the report_list array. initData shows a progress dialog and, 500 ms later,
 * posts to the order report endpoint. A successful reply is parsed into a ReportBean and handed to
 * both fragments, whose views must already be bound when it arrives.
 */
package com.pellavio.manage.activity.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.base.BaseFragment;
import com.pellavio.manage.model.ReportBean;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.MyToolBar;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class ReportMainActivity extends BaseActivity {


  @BindView(R.id.tool_bar)
  MyToolBar toolBar;
  @BindView(R.id.tabs)
  TabLayout tabs;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  Adapter adapter;
  ReportBean bean;

  FourteenFragment fourteenFragment;
  ThirtyFragment thirtyFragment;


  /**
   * Keeps fragments and titles in two parallel lists filled by addFragment, so position i in one
   * list matches position i in the other.
   */
  class Adapter extends FragmentPagerAdapter {

    private final List<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mFragmentTitles = new ArrayList<>();

    public Adapter(FragmentManager fm) {
      super(fm);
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


  @SuppressLint("CheckResult")
  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_report_main);
    ButterKnife.bind(this);
    UmengUtil.eventClickReport(this);
    setToolbar(toolBar);
    toolBar.setTextCenter(getString(R.string.main_report));


    if (viewPager != null) {
      setupViewPager(viewPager);
    }
    // The tabs are linked after the adapter is set, so they take their titles from getPageTitle.
    tabs.setupWithViewPager(viewPager);

  }

  @SuppressLint("CheckResult")
  @Override
  public void initListener(Bundle savedInstanceState) {
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    showProgressDialog(true, "");
    // The request runs 500 ms later through the toolbar's message queue, with the dialog already
    // showing.
    toolBar.postDelayed(() -> getData(), 500);

  }

  private void setupViewPager(ViewPager viewPager) {
    adapter = new Adapter(getSupportFragmentManager());
    // report_list must hold at least two entries, because indices 0 and 1 become the tab titles.
    String[] reportList = getResources().getStringArray(R.array.report_list);
    fourteenFragment=new FourteenFragment();
    thirtyFragment=new ThirtyFragment();
    // After recreation the fragment manager has already restored the pages; reuse those instances.
    for (Fragment f : getSupportFragmentManager().getFragments()) {
      if (f instanceof FourteenFragment) {
        fourteenFragment = (FourteenFragment) f;
      } else if (f instanceof ThirtyFragment) {
        thirtyFragment = (ThirtyFragment) f;
      }
    }
    adapter.addFragment(fourteenFragment, reportList[0]);
    adapter.addFragment(thirtyFragment, reportList[1]);
    viewPager.setAdapter(adapter);
    // A limit of 2 keeps both pages alive once they are created, so dataCallBack can reach each
    // fragment's views even when its tab is not selected.
    viewPager.setOffscreenPageLimit(2);
  }

  private void getData() {

    // The dialog closes on every reply. A failure shows the server message in a snackbar only when
    // that message is not empty, and a null parse result is dropped without any message.
    ApiHelper.post(ctx.getApplicationContext(), "/suapp/report/order", null, response -> {
      dismissProgressDialog();
      if (response.isSuccess()) {
        KLog.e("showstarttool", response);
        bean = JSON.parseObject(response.result, ReportBean.class);
        if (bean != null) {
          dataCallBack(bean);
        }
        } else if (!TextUtils.isEmpty(response.msg)) {
          MUtils.showSnackbar(toolBar, response.msg, null, null);
          }
        });

  }

  /**
   * Both fragments receive the same bean, and each draws its own windowed charts from it.
   */
  private void dataCallBack(ReportBean bean) {
    fourteenFragment.bindData(bean);
    thirtyFragment.bindData(bean);
  }
}
