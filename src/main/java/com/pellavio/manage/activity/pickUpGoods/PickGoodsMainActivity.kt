/*
 * Shows three fragments in a ViewPager2 with a tab strip bound to three titles, and closes when
 * the close button is tapped. The saved instance state is kept in onCreate and handed to the first
 * fragment's capture manager once the permission check succeeds. The fragment list must be filled
 * by setupViewPager before the permission callback or the tab binding can use it.
 */
package com.pellavio.manage.activity.pickUpGoods

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.view.THMagicTab

class PickGoodsMainActivity : NewBaseActivity() {
    /**
     * Holds the state from onCreate so the permission callback, which can arrive after onCreate
     * has returned, can still pass it to the QR fragment.
     */
    internal var save: Bundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        needTopToolbar(false)
        super.onCreate(savedInstanceState)
        save = savedInstanceState
    }

    override fun initView() {
        title = "周边自取"
        // The pager is filled before the tabs are bound, so the tab strip gets an adapter that
        // already has its pages; if the view is missing, tabFragment stays empty.
        if (findViewById<ViewPager2>(R.id.view_pager) != null) {
            val viewPager = findViewById<ViewPager2>(R.id.view_pager)
            setupViewPager(viewPager)
        }
        val tabSlide = findViewById<THMagicTab>(R.id.tab_slide)
        if (tabSlide != null) {
            val viewPager = findViewById<ViewPager2>(R.id.view_pager)
            // tabTitle's three entries line up by index with the three fragments added in
            // setupViewPager.
            tabSlide.bindDataList(tabTitle, viewPager)
        }
    }

    override fun initData() {

    }

    override fun getContentView(): Int {
        return R.layout.activity_check_pjob_ticket
    }

    override fun initListner() {
        findViewById<ImageView>(R.id.close_btn).setOnClickListener { v: View? -> finish() }
    }

    override fun onCheckSelfPermissResultSuccess() {
        super.onCheckSelfPermissResultSuccess()
        try {
            // If tabFragment is still empty, index 0 throws and the catch below swallows it; if
            // the first page isn't a PickGoodsQRFragment, the safe cast yields null and nothing is
            // called.
            val fragment = tabFragment[0] as? PickGoodsQRFragment
            fragment?.initCaptureManager(save)
        } catch (e: Exception) {
        }
    }

    override fun onCheckSelfPermissResultFail() {
        super.onCheckSelfPermissResultFail()
    }

    private fun setupViewPager(viewPager: ViewPager2) {
        tabFragment.add(PickGoodsQRFragment())
        tabFragment.add(PickGoodsPhoneFragment())
        tabFragment.add(GoodsStoreStatisticsFragment())
        // createFragment returns the instances already held in tabFragment rather than building
        // new ones, so tabFragment[0] is the same object the pager shows.
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabFragment.size
            }

            override fun createFragment(position: Int): Fragment {
                return tabFragment[position]
            }
        }
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 1
    }

    /**
     * Order matters: index 0 must stay the QR fragment for the permission callback to reach it.
     */
    val tabFragment = ArrayList<Fragment>()
    private val tabTitle = arrayListOf("扫码核销", "手机号核销", "周边统计")
}
