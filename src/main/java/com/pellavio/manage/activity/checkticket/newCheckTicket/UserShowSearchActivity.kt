/*
 * Shows a screen that lists up to three recently viewed shows and searches shows by keyword. It
 * queries the server through NewPostApi when the network is available and the local
 * CheckTicketDBUtil store otherwise. The search button and the keyboard enter or search key both
 * trim the input into searchKey, reset pageNo to 1, hide the keyboard and call searchShowData. The
 * clear button empties the field and reloads the recent list. searchKey and pageNo are shared by
 * both data sources: a result arriving with pageNo 1 replaces the adapter contents, and any other
 * page appends to them.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import com.pellavio.manage.activity.R
import com.pellavio.manage.base.BaseFunctionActivity
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.UserShowListBean
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.NetworkUtils
import com.pellavio.manage.utils.RxJavaUtil
import com.pellavio.manage.utils.ViewUtil
import kotlinx.android.synthetic.main.activity_user_show_search.*

class UserShowSearchActivity : NewBaseActivity() {
    //是否是有网
    private fun isOnLine():Boolean = NetworkUtils.isNetworkAvailable()
    // The context passed to start must be a BaseFunctionActivity, because the cast used to apply
    // the fade transition fails for any other context.
    companion object {
        /**
         * 打开演出搜索页面
         * @param ctx
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, UserShowSearchActivity::class.java)
            ctx.startActivity(intent)
            //设置启动和结束动画(在startActivity方法之后调用)
            (ctx as BaseFunctionActivity).overridePendingTransition(R.anim.anima_alpha_share_in_300, R.anim.anima_alpha_share_out_300)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        needTopToolbar(false)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // Pads the header by the status bar height so it is not drawn under the status bar.
        top_head?.setPadding(0, DisplayUtil.getStatusBarHeight(ctx), 0, 0)
        rv_show.adapter = adapter
        // This first empty-view tip is for the recent list; each search later replaces it with a
        // not-found tip.
        ViewUtil.setNoDataEmptyView(ctx, rv_show, tip = "暂无最近查看的演出")
    }

    // Set to 1 on every new search or clear; when a page after the first returns fewer than 20
    // items it is stepped back by one.
    var pageNo = 1
    // Created on first access, which happens in initView.
    val adapter by lazy { AdapterUserShow(ctx) }
    override fun getContentView(): Int {
        return R.layout.activity_user_show_search
    }

    override fun initListner() {
        //返回
        back_menu?.setOnClickListener { onBackPressed() }
        //搜索-搜索按钮
        search_icons?.setOnClickListener {
            val text = search_v?.text?.toString()
            // The check runs on the untrimmed text, so input of only spaces passes and searches
            // with an empty key, while "  abc " searches for "abc".
            if (!TextUtils.isEmpty(text)) {
                pageNo = 1
                searchKey = text?.trim() ?: ""
                isShowSoftInput(false,search_v)
                searchShowData()
            }
        }

        //清除搜索内容
        search_icons_close?.setOnClickListener {
            search_v?.setText("")
            searchKey = ""
            pageNo = 1
            isShowSoftInput(false,search_v)
            // Clearing returns the list to the recent-shows view rather than leaving an empty
            // search result.
            getSeeShowList()
        }
        //输入内容变化时显示或隐藏清除按钮
        search_v?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the field has text.
                search_icons_close?.visibility =
                    if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //软键盘搜索按键
        search_v?.setOnKeyListener { v, keyCode, event ->
            val text = search_v?.text?.toString()
            // The IME search action is matched as a key code alongside KEYCODE_ENTER, and
            // only on ACTION_UP, so one key press starts at most one search.
            if (event.action == KeyEvent.ACTION_UP && (keyCode == EditorInfo.IME_ACTION_SEARCH || event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // An empty field is reset and no search starts.
                if (TextUtils.isEmpty(text)) {
                    search_v?.setText("")
                }
                else {
                    pageNo = 1
                    searchKey = text?.trim() ?: ""
                    isShowSoftInput(false,search_v)
                    searchShowData()
                }
            }
            // Returning false leaves the key event unconsumed, so the field still receives it.
            false
        }

    }

    // Trimmed keyword read by both getOnLineData and getOfflineData.
    private var searchKey = ""
    override fun initData() {
        getSeeShowList()
    }

    /**
     * 获取最近查看的数据
     */
    private fun getSeeShowList() {
        CheckTicketDBUtil.getShowActivityListBySeeTime { list ->
            if (list == null) {
                // A null list leaves the current adapter contents unchanged.
                return@getShowActivityListBySeeTime
            }
            RxJavaUtil.runOnUiThread {
                // A header item with showType 1 goes first, followed by at most three recent
                // shows; five recent shows give the header plus the first three.
                val bean = UserShowListBean()
                bean.showType = 1
                adapter.removeAll()
                adapter.add(bean)
                adapter.addAll(if (list.size > 3) list.subList(0, 3) else list)
            }
        }

    }

    /**
     * 搜索演出
     */
    private fun searchShowData() {
        // Network state is checked on every call, so the retry from the empty view may switch
        // between online and offline sources.
        if (isOnLine()) {
            getOnLineData(true)
        } else {
            getOfflineData(true)
        }
    }

    private fun getOnLineData(showPro: Boolean) {
        NewPostApi.getShowList(ctx, keyword = searchKey, showPro = showPro) { list ->
            ViewUtil.setNoDataEmptyView(ctx, rv_show, tip = "未找到对应演出") {
                searchShowData()
            }
            if (list != null) {
                if (pageNo == 1) {
                    adapter.removeAll()
                }
                adapter.addAll(list)
                // Example: pageNo 3 returning 12 items sets pageNo back to 2.
                if (pageNo > 1 && list.size < 20) {
                    pageNo -= 1
                }
            }
        }
    }

    private fun getOfflineData(showPro: Boolean) {
        if (showPro) {
            // The progress dialog is dismissed inside the database callback on the UI thread.
            showProgressV2("努力加载中...")
        }
        CheckTicketDBUtil.getShowActivityList(searchKey) {
            RxJavaUtil.runOnUiThread({
                if (showPro) {
                    dismissProgressV2()
                }
                // Unlike the online path, this empty view has no retry action.
                ViewUtil.setNoDataEmptyView(ctx, rv_show, tip = "未找到对应演出")
                if (it != null) {
                    if (pageNo == 1) {
                        adapter.removeAll()
                    }
                    adapter.addAll(it)
                    if (pageNo > 1 && it.size < 20) {
                        pageNo -= 1
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        // Applies the same fade transition that start uses when opening this screen.
        super.onBackPressed()
        //设置启动和结束动画(在startActivity方法之后调用)
        overridePendingTransition(R.anim.anima_alpha_share_in_300, R.anim.anima_alpha_share_out_300)
    }
}
