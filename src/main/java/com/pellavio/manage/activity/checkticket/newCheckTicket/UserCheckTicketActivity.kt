/*
 * Hosts the ticket-check screen as a pager of fragments: a QR scanning page and, unless opened
 * with isResume, a phone-number page. start() puts the show id, session id, session object and
 * resume flag into the intent. initView reads the flag to hide the tab strip and mode controls,
 * then bindFragment reads the rest and builds the pages. The online/offline mode lives in
 * SPUtileBiz's checkTModel, and the status label is re-read from it on the mode button's click and
 * whenever a CheckModelEvent reaches onEvent. Leaving by the close button or back posts an
 * UpdateSHowSessionItemEvent for the same show and session.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.pellavio.manage.activity.R
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.event.CheckModelEvent
import com.pellavio.manage.model.event.UpdateSHowSessionItemEvent
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.SPUtileBiz
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.view.THMagicTab

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserCheckTicketActivity : UserShowTicketBaseActivity() {

    /**
     * Read from the intent in initView; when true the screen has a single page and no mode
     * controls.
     */
    private var isResume = false

    private var tabTitle = arrayListOf("扫码核销")
    /**
     * Index-aligned with tabTitle; other methods reach fragments by position here, with 0 the QR
     * page and 1 the phone page.
     */
    val tabFragment = ArrayList<Fragment> ()


    override fun getContentView(): Int {
        return R.layout.activity_user_check_ticket_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the flag is already set when the base class's onCreate
        // runs.
        needTopToolbar(false)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        isResume = intent.getBooleanExtra("isResume",false)
        if (isResume){
            findViewById<FrameLayout>(R.id.tab_slide_p).visibility = View.GONE
            findViewById<TextView>(R.id.offline_mode).visibility = View.GONE
            findViewById<TextView>(R.id.change_mode).visibility = View.GONE
        }
        // Top padding equals the status bar height, since the top toolbar is turned off, so the
        // menu sits below the status bar.
        findViewById<LinearLayout>(R.id.top_menu)?.setPadding(
                DisplayUtil.dip2px(20f, ctx),
                DisplayUtil.getStatusBarHeight(ctx),
                DisplayUtil.dip2px(20f, ctx), 0)
        setLineModel(findViewById<TextView>(R.id.change_mode), SPUtileBiz.getInstance().checkTModel, true)

        // Must follow the isResume read above, because bindFragment uses it to decide whether the
        // phone page is added.
        bindFragment()

        findViewById<TextView>(R.id.offline_mode)?.text = if (SPUtileBiz.getInstance().checkTModel) "核销状态：在线核销" else "核销状态：离线核销"
    }

    override fun initData() {
    }

    override fun initListner() {
        findViewById<ImageView>(R.id.close_btn)?.setOnClickListener {
            EventBus.getDefault().post(UpdateSHowSessionItemEvent(showId,sessionId,false))
            finish()
        }
        //在线核销，离线核销切换
        findViewById<TextView>(R.id.change_mode)?.setOnClickListener {
            changeCheckModel(findViewById<TextView>(R.id.change_mode), true)
            findViewById<TextView>(R.id.offline_mode)?.text = if (SPUtileBiz.getInstance().checkTModel) "核销状态：在线核销" else "核销状态：离线核销"

        }

        findViewById<ViewPager2>(R.id.view_vp)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    // Position 0 passes false to isShow on the phone page, and position 1 passes
                    // true after 200 ms; with isResume only one fragment exists, so index 1 throws
                    // and the catch keeps page selection going.
                    when(position){
                        0->{
                            (tabFragment[1] as UserCheckTicketPhoneFragment).isShow(false)

                        }
                        1->{
                            findViewById<ImageView>(R.id.close_btn)?.postDelayed({
                                (tabFragment[1] as UserCheckTicketPhoneFragment).isShow(true)
                            },200)
                        }
                    }
                }catch (e : Exception){

                }

            }
        })

    }

    private fun bindFragment(){
        showId = intent.getIntExtra("showId", 0)
        sessionId = intent.getIntExtra("sessionId", 0)
        // Ids fall back to 0 when missing, but this non-null cast needs a UserSessions extra to be
        // present.
        val session = intent.getSerializableExtra("sessionBean") as UserSessions
        tabFragment.add(UserCheckTicketQRFragment.getInstance(0, showId, sessionId, session, isResume))
        // Title and fragment are added together so tab i and page i always match.
        if (!isResume){
            tabTitle.add("手机号核销")
            tabFragment.add(UserCheckTicketPhoneFragment.getInstance(1, showId, sessionId, session))
        }
        // createFragment returns the pre-built instances from tabFragment, so the casts in other
        // methods act on the same fragments the pager shows.
        findViewById<ViewPager2>(R.id.view_vp)?.adapter = object : FragmentStateAdapter (this){
            override fun getItemCount(): Int {
                return tabFragment.size
            }

            override fun createFragment(position: Int): Fragment {
                return tabFragment[position]
            }

        }
        // A limit of 2 keeps every page alive, since at most two pages are ever added.
        findViewById<ViewPager2>(R.id.view_vp)?.offscreenPageLimit = 2
        findViewById<THMagicTab>(R.id.tab_slide)
                ?.bindDataList(tabTitle, findViewById<ViewPager2>(R.id.view_vp))

        //初始化
        findViewById<ViewPager2>(R.id.view_vp)?.setCurrentItem(0,false)

    }

    /**
     * 数据同步
     */
    override fun syncFocus() {
        // The stored ticket count for this show and session is passed as it into the session
        // download; the callback's Boolean chooses between the failure dialog and the success
        // toast.
        CheckTicketDBUtil.getTicketDownloadCountByShowSession(showId, sessionId){
            NewPostApi.downloadTicketBySession(ctx, showId, sessionId, true, true, false, it){
                // The progress indicator is closed first on both outcomes.
                dismissProgressV2()
                if (!it!!) {
                    showDefaultDialog("同步数据失败", "同步数据失败,请先保证网络顺畅,然后重试", "", "知道了", true) {

                    }
                } else {
                    ToastUtil.showToast("同步数据成功,开始在线核销")
                }
            }
        }
    }

    override fun onCheckSelfPermissResultSuccess() {
        super.onCheckSelfPermissResultSuccess()

        // Once permission is granted, the QR page at index 0 starts its capture manager; any
        // exception from the cast or the call is swallowed.
        try {
            (tabFragment[0] as UserCheckTicketQRFragment).initCaptureManager(null)
        }catch (e : Exception){

        }

    }

    override fun onCheckSelfPermissResultFail() {
        super.onCheckSelfPermissResultFail()
    }

    /**
     * The parameter is not read; the posted event reaches onEvent below, which re-reads the stored
     * mode.
     */
    override fun currentCheckModel(isOnLineModel: Boolean) {
        EventBus.getDefault().post(CheckModelEvent())
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Posted after super, the same event the close button sends.
        EventBus.getDefault().post(UpdateSHowSessionItemEvent(showId,sessionId,false))
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, pairing with the register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    /**
     * Runs on the main thread because it updates views; the event's contents are unused and the
     * mode comes from SPUtileBiz.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckModelEvent?) {
        event?.run {
            findViewById<TextView>(R.id.offline_mode)?.text = if (SPUtileBiz.getInstance().checkTModel)
                "核销状态：在线核销" else "核销状态：离线核销"
            setLineModel(findViewById<TextView>(R.id.change_mode), SPUtileBiz.getInstance().checkTModel, true)
        }
    }


    companion object {
        @JvmOverloads
        fun start(ctx: Context?, showId: Int, sessionId: Int, sessionBean: UserSessions?, isResume: Boolean = false) {
            val intent = Intent(ctx, UserCheckTicketActivity::class.java)
            intent.putExtra("showId", showId)
            intent.putExtra("sessionId", sessionId)
            intent.putExtra("isResume", isResume)
            intent.putExtra("sessionBean", sessionBean)
            ctx?.startActivity(intent)
        }
    }
}
