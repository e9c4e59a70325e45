/*
 * Shows an empty-state view for a RecyclerViewEmpty list. The first call inflates layout_empty,
 * inserts it into the list's parent right after the list with a copy of the list's layout params,
 * and tags it. Later calls find that view through the list's emptyView and refill it instead of
 * adding another.
 */
package com.pellavio.manage.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty
import com.pellavio.manage.activity.R
import com.pellavio.manage.activity.databinding.LayoutEmptyBinding

/**
 * 列表没有数据时的空视图（layout_empty）：放在列表所在的父布局里紧跟列表，由RecyclerViewEmpty控制显示
 */
object ViewUtil {

    /**
     * @param img 空数据图片，0为默认图片
     * @param tip/text/msg/errorMsg/emptyText 提示文字，取第一个不为空的
     * @param tipColor/textColo 提示文字颜色，0为默认
     * @param callback 点击空视图时回调（如重新加载）
     */
    fun setNoDataEmptyView(
        ctx: Context, view: RecyclerViewEmpty?, img: Int = 0, tip: String? = null, tipColor: Int = 0,
        text: String? = null, textColo: Int = 0, msg: String? = null, errorMsg: String? = null,
        emptyText: String? = null, callback: ((View?) -> Unit)? = null
    ) {
        if (view == null) return
        val old = view.emptyView
        // Only a view whose tag is the ViewUtil object itself, compared by identity, is reused.
        val binding = if (old != null && old.tag === ViewUtil) {
            LayoutEmptyBinding.bind(old)
        } else {
            // Without a parent there is nowhere to insert the view, so the call changes nothing.
            val parent = view.parent as? ViewGroup ?: return
            LayoutEmptyBinding.inflate(LayoutInflater.from(ctx)).also {
                it.root.tag = ViewUtil
                parent.addView(it.root, parent.indexOfChild(view) + 1, copyParams(view.layoutParams))
            }
        }
        binding.imageEmpty.setImageResource(if (img != 0) img else R.mipmap.empty_search_event)
        binding.txtEmtpy.text = tip ?: text ?: msg ?: errorMsg ?: emptyText ?: "暂无数据"
        val color = if (textColo != 0) textColo else tipColor
        // A colour of 0 keeps the current text colour, so a reused view keeps a colour set by an
        // earlier call. textColo wins over tipColor.
        if (color != 0) binding.txtEmtpy.setTextColor(color)
        // Passing no callback clears any listener left by an earlier call.
        binding.root.setOnClickListener(if (callback == null) null else View.OnClickListener { callback(it) })
        view.setEmptyView(binding.root)
    }

    /**
     * The subclass branches must stay above MarginLayoutParams, which they all extend, so that
     * parent-specific fields such as weight or gravity survive the copy. A null lp gives
     * match_parent in both directions.
     */
    private fun copyParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams = when (lp) {
        null -> ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        is ConstraintLayout.LayoutParams -> ConstraintLayout.LayoutParams(lp)
        is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(lp)
        is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(lp)
        is RelativeLayout.LayoutParams -> RelativeLayout.LayoutParams(lp)
        is ViewGroup.MarginLayoutParams -> ViewGroup.MarginLayoutParams(lp)
        else -> ViewGroup.LayoutParams(lp)
    }
}
