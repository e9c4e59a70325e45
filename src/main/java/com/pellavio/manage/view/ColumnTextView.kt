/*
 * Lays texts out as a vertical stack of horizontal rows, starting a new row every columns items
 * and giving each cell equal weight in its row. Each cell gets default size and colour and is
 * stored in cells in input order. It is then passed to styleCell with its row and column, so
 * subclasses restyle it after the defaults.
 */
package com.pellavio.manage.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 多列文字表：setTexts 的文字按 columns 列逐行排布（一格内可用 "\n" 换行）
 */
open class ColumnTextView(context: Context, attrs: AttributeSet?, private val columns: Int) : LinearLayout(context, attrs) {

    /** 按 setTexts 顺序排列的各格 */
    protected val cells = arrayListOf<TextView>()
    private var leftPadding = dp(12f)

    init {
        orientation = VERTICAL
    }

    open fun setTexts(texts: Array<out Any?>) {
        // Every call rebuilds from scratch, and an empty array leaves no rows.
        removeAllViews()
        cells.clear()
        var row: LinearLayout? = null
        texts.forEachIndexed { index, text ->
            if (index % columns == 0) {
                row = LinearLayout(context).apply {
                    setPadding(leftPadding, dp(5f), dp(12f), dp(5f))
                    this@ColumnTextView.addView(this)
                }
            }
            val cell = TextView(context).apply {
                this.text = text?.toString() ?: ""
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(Color.parseColor("#333333"))
                gravity = Gravity.CENTER_VERTICAL
            }
            // row is never null here, because index 0 always starts a row. Cells share their row's
            // width equally, so seven texts in three columns leave one cell filling the whole last
            // row.
            row!!.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            cells.add(cell)
            // For example, with three columns index 4 is row 1, column 1.
            styleCell(cell, index / columns, index % columns)
        }
    }

    /** 子类按行列设置格子的样式 */
    protected open fun styleCell(cell: TextView, row: Int, column: Int) {
    }

    /**
     * The value is kept for rows built later and also applied to the rows already present, since
     * every child is a row.
     */
    fun setLeftPadding(padding: Int) {
        leftPadding = padding
        for (i in 0 until childCount) {
            getChildAt(i).apply { setPadding(padding, paddingTop, paddingRight, paddingBottom) }
        }
    }

    /**
     * Adding 0.5 rounds to the nearest pixel, e.g. 12 dp at density 1.5 gives 18.
     */
    protected fun dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
