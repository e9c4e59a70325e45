/*
 * Fragment form of the same goods statistics search, keeping its views in lateinit fields.
 * initView must run before initListener, because the listeners and getGoodsDetail read those
 * fields. initListener attaches the lazily built adapter to the recycler view and wires the search
 * button, keyboard search action, clear icon and keyboard dismissal. Unlike the activity, failures
 * are shown in the txt_emtpy label rather than a toast. A clear icon is visible only while the box
 * holds text.
 */
package com.pellavio.manage.activity.pickUpGoods

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.pellavio.manage.activity.R
import com.pellavio.manage.adapter.GoodsStoreStatisticsAdapter
import com.pellavio.manage.base.BaseNewFragment
import com.pellavio.manage.model.GoodsStoreMsgBean
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.KeyBoardUtils

/**
 * 商品统计页
 */
class GoodsStoreStatisticsFragment : BaseNewFragment() {

    /**
     * These fields are assigned in initView. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var parents: LinearLayout

    lateinit var search_input: EditText
    lateinit var btn_se: View
    lateinit var txt_emtpy: TextView
    lateinit var search_icons_close: View
    /**
     * Lazy, so context is read on first access, in initListener, rather than when the fragment is
     * constructed.
     */
    private val adapter: GoodsStoreStatisticsAdapter by lazy { GoodsStoreStatisticsAdapter(context) }


    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        setContentView(R.layout.goods_store_statistics_layput)
        // The lookups go through rootView, so they must follow setContentView inflating the
        // layout.
        recyclerView = rootView.findViewById(R.id.recyclerView)
        parents = rootView.findViewById(R.id.parents)
        search_input = rootView.findViewById(R.id.search_input)
        btn_se = rootView.findViewById(R.id.btn_se)
        txt_emtpy = rootView.findViewById(R.id.txt_emtpy)
        search_icons_close = rootView.findViewById(R.id.search_icons_close)

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener(savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        //搜索
        btn_se.setOnClickListener {
            // Not trimmed here; getGoodsDetail trims the value when adding the parameter.
            val goodsId: String? = search_input.text?.toString()
            if (TextUtils.isEmpty(goodsId)) {
                Toast.makeText(context, "商品ID不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            KeyBoardUtils.closeKeybord(search_input, context)
            getGoodsDetail(goodsId)
        }
        //清除搜索内容
        search_icons_close.setOnClickListener { search_input.setText("") }
        search_input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Visibility tracks the text on every change. For example, typing one character
                // shows the icon, and deleting it hides it.
                search_icons_close.visibility =
                    if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        //搜索监听
        search_input.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val goodsId = search_input?.text?.toString()?.trim()
                // Handles the keyboard search action or an Enter key event. The event may be null,
                // so it is checked before its keyCode is read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (TextUtils.isEmpty(goodsId)) {
                        Toast.makeText(context, "商品ID不能为空", Toast.LENGTH_SHORT).show()
                        search_input.requestFocus()
                        // Unconsumed on empty input, with focus returned to the search box.
                        return false
                    }
                    KeyBoardUtils.closeKeybord(search_input, context)
                    getGoodsDetail(goodsId)
                    return true
                }
                return false
            }

        })
        //点击父布局关闭键盘
        parents.setOnClickListener { KeyBoardUtils.closeKeybord(search_input, context) }

    }

    /**
     * 搜索
     */
    fun getGoodsDetail(goodsId: String?) {
        val apiParams = ApiParams()
        apiParams.add("goodsId", goodsId?.trim())
        // Hides any earlier failure message before the new request, so stale text isn't shown
        // during loading.
        txt_emtpy.visibility = View.GONE
        context?.showProgress()
        ApiHelper.post(context.applicationContext, "/suapp/g_ticket/report", apiParams) { result ->
            context?.dismissProgress()
            if (result.isSuccess) {
                val resultBeans = ArrayList<GoodsStoreMsgBean>()
                // The response is parsed as a single object, and the list is rebuilt around it.
                // Each successful search replaces the previous row.
                val bean = JSONObject.parseObject(result.result, GoodsStoreMsgBean::class.java)
                resultBeans.add(bean)
                adapter.setList(resultBeans)
                if (resultBeans.isEmpty()) {
                    txt_emtpy.visibility = View.VISIBLE
                }
            } else {
                // A failed search clears old rows so they aren't mistaken for the new ID's
                // statistics.
                adapter.clear()
                // Shows the server's message when present, otherwise a default failure text.
                txt_emtpy.text = if (TextUtils.isEmpty(result.msg)) "查询统计信息失败" else result.msg
                txt_emtpy.visibility = View.VISIBLE
            }
        }

    }
}
