/*
 * Shows self-pickup goods statistics for one goods ID typed into a search box. Three triggers
 * start a search: the search button, the keyboard search or Enter action, and the refresh menu
 * icon. Each calls getGoodsDetail, which posts the ID to the report endpoint. On success it
 * replaces the adapter's contents with the single parsed result. On failure it clears the list and
 * shows a toast. The adapter is created lazily on first use and shared by the recycler view and
 * every search callback.
 */
package com.pellavio.manage.activity.pickUpGoods

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty
import com.pellavio.manage.activity.R
import com.pellavio.manage.adapter.GoodsStoreStatisticsAdapter
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.GoodsStoreMsgBean
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.KeyBoardUtils

/**
 * 自取商品统计
 */
class GoodsStoreStatisticsActivity : NewBaseActivity() {
    private val adapter: GoodsStoreStatisticsAdapter by lazy { GoodsStoreStatisticsAdapter(ctx) }

    override fun initView() {
        setTitle("自取商品统计")
        val txtMenu = ImageView(ctx)
        txtMenu.setImageResource(R.mipmap.nav_icon_refresh_two)
        txtMenu.background = null
        // Refresh re-runs the search with the current box text. Empty input silently does nothing,
        // with no toast, unlike the search button.
        addRightMenu({ position, menuView -> //点击刷新，重新搜索
            val searchContent = findViewById<EditText>(R.id.search_input)?.text?.toString()
            if (!TextUtils.isEmpty(searchContent)) {
                getGoodsDetail(searchContent)
            }

        }, txtMenu)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerViewEmpty>(R.id.recyclerView)?.layoutManager = linearLayoutManager
        findViewById<RecyclerViewEmpty>(R.id.recyclerView).adapter = adapter
    }

    override fun getContentView(): Int {
        return R.layout.goods_store_statistics_layput
    }

    override fun initData() {

    }

    override fun initListner() {

        //搜索
        findViewById<ImageView>(R.id.btn_se)?.setOnClickListener {
            val goodsId = findViewById<EditText>(R.id.search_input)?.text?.toString()
            // The text is not trimmed here, so whitespace passes this check. Trimming happens
            // later, when getGoodsDetail adds the parameter.
            if (TextUtils.isEmpty(goodsId)) {
                MyToast("商品ID不能为空")
                return@setOnClickListener
            }
            KeyBoardUtils.closeKeybord(findViewById(R.id.search_input), context)
            getGoodsDetail(goodsId)
        }
        //软键盘搜索点击监听
        findViewById<EditText>(R.id.search_input)?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val goodsId = findViewById<EditText>(R.id.search_input)?.text?.toString()?.trim()
                // Fires on the soft keyboard's search action or on a key event whose code is
                // Enter. The event can be null, so it is checked before keyCode is read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (TextUtils.isEmpty(goodsId)) {
                        MyToast("商品ID不能为空")
                        findViewById<EditText>(R.id.search_input)?.requestFocus()
                        // Returning false leaves the action unconsumed, and focus goes back to the
                        // box so the user can type an ID.
                        return false
                    }
                    KeyBoardUtils.closeKeybord(findViewById(R.id.search_input), context)
                    getGoodsDetail(goodsId)
                    // Returning true marks the action as handled after the search starts.
                    return true
                }
                return false
            }

        })
        //点击父布局关闭键盘
        findViewById<LinearLayout>(R.id.parents)?.setOnClickListener {
            KeyBoardUtils.closeKeybord(findViewById(R.id.search_input), context)
        }

    }

    /**
     * 搜索
     */
    fun getGoodsDetail(goodsId: String?) {
        val apiParams = ApiParams()
        apiParams.add("goodsId", goodsId?.trim())
        // The progress indicator is dismissed first thing in the callback, so it closes whether
        // the request succeeds or fails.
        showProgress()
        ApiHelper.post(ctx.applicationContext, "/suapp/g_ticket/report", apiParams) { result ->
            dismissProgress()
            if (result.isSuccess) {
                val resultBeans = ArrayList<GoodsStoreMsgBean>()
                // The response body is parsed as one object, and the list is rebuilt holding just
                // that object. Each successful search therefore replaces the previous row rather
                // than appending to it.
                val bean = JSONObject.parseObject(result.result, GoodsStoreMsgBean::class.java)
                resultBeans.add(bean)
                adapter.setList(resultBeans)
            } else {
                adapter.clear()
                // Uses the server's message when one is given, otherwise a default failure text.
                val msg = if (TextUtils.isEmpty(result.msg)) "查询统计信息失败" else result.msg
                MyToast(msg)
            }
        }

    }
}
