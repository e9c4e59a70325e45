/*
 * Hosts a settlement screen with two tabs, unsettled and settled, each holding a
 * UserShowSettlementFragment created with type 1 or 2. A ViewPager holds the pages, and
 * setupWithViewPager links it to the tab bar. The search header opens
 * UserShowSettlementSearchActivity with a fade transition, and the back button finishes the
 * screen.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.base.NewBaseFragment
import com.pellavio.manage.utils.DisplayUtil
import kotlinx.android.synthetic.main.activity_user_show_list_settlement.*

class UserShowSettlementActivity : NewBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        needTopToolbar = false
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        title = "结款"
        //顶部留出状态栏高度
        val statusBarHeight = DisplayUtil.getStatusBarHeight(ctx)
        // Adds the status bar height to the container's existing top padding and keeps the other
        // three sides as they are.
        container.setPadding(
            container.paddingLeft, container.paddingTop + statusBarHeight,
            container.paddingRight, container.paddingBottom
        )
        setupViewPager(viewPager)
        // The tab labels come from the adapter's getPageTitle, so setupViewPager has to run before
        // this line.
        tabs.setupWithViewPager(viewPager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = Adapter(supportFragmentManager)
        val titles = arrayOf("未结款", "已结款")
        //未结款0
        adapter.addFragment(UserShowSettlementFragment.newInstance(1), titles[0])
        //已结款1
        adapter.addFragment(UserShowSettlementFragment.newInstance(2), titles[1])
        viewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        viewPager.offscreenPageLimit = 2
    }

    // fm must be non-null, or the !! throws. addFragment fills mFragments and mFragmentTitles
    // together, so the same index gives a page and its title.
    class Adapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        private val mFragments: MutableList<NewBaseFragment> = java.util.ArrayList()
        private val mFragmentTitles: MutableList<String> = java.util.ArrayList()

        fun addFragment(fragment: NewBaseFragment, title: String) {
            mFragments.add(fragment)
            mFragmentTitles.add(title)
        }
        override fun getItem(position: Int): NewBaseFragment {
            // Fragments are built once in setupViewPager and returned from the list rather than
            // created per position.
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitles[position]
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_user_show_list_settlement
    }

    override fun initData() {
    }

    override fun initListner() {
        // Back finishes without the fade transition used when opening the search screen.
        back?.setOnClickListener { finish() }
        search_head?.setOnClickListener {
            val intent = Intent(this, UserShowSettlementSearchActivity::class.java)
            startActivity(intent)
            //设置启动和结束动画(在startActivity方法之后调用)
            overridePendingTransition(R.anim.anima_alpha_share_in_300, R.anim.anima_alpha_share_out_300)
        }
    }
}
