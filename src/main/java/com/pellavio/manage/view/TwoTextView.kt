/*
 * A two-column name/value list built on ColumnTextView, where some value cells can be made
 * clickable. Cells are stored row by row, so even indexes in cells are names and odd indexes are
 * values; styleCell colours and decorates each cell by its column. Entries in click point at a
 * cell index. dispatchTouchEvent works out each such cell's rectangle on every event and runs the
 * callbacks on finger-up. setTexts empties click, so click entries must be added after the texts
 * are set.
 */
package com.pellavio.manage.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView

/**
 * 两列"名称 - 值"列表。click 中的 (值的序号, 区域, 回调) 使该格可点击，区域在点击时填入该格的位置；
 * 重新 setTexts 会清空 click。
 */
class TwoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ColumnTextView(context, attrs, 2) {

    /**
     * JvmName renames the property getter so it does not clash with the explicit getClick() below;
     * the first Int of each Triple is an index into cells, e.g. 1 is the value cell of the first
     * row and 3 the value of the second.
     */
    @get:JvmName("clickList")
    val click = arrayListOf<Triple<Int, RectF, () -> Unit>>()
    /**
     * The colours and bitmaps are read in styleCell, so setArrow and setTicket only affect cells
     * styled after the call, while the colour setters also repaint existing cells.
     */
    private var colorTitle = Color.parseColor("#999999")
    private var colorValue = Color.parseColor("#333333")
    private var arrow: Bitmap? = null
    private var ticket: Bitmap? = null

    fun getClick() = click

    /**
     * Click entries are dropped before rebuilding because their indexes would otherwise point at
     * the new cells.
     */
    override fun setTexts(texts: Array<out Any?>) {
        click.clear()
        super.setTexts(texts)
    }

    fun setTexts(vararg texts: String?) {
        setTexts(texts)
    }

    override fun styleCell(cell: TextView, row: Int, column: Int) {
        if (column == 0) {
            cell.setTextColor(colorTitle)
            ticket?.let { cell.setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(resources, it), null, null, null) }
        } else {
            cell.setTextColor(colorValue)
            cell.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            arrow?.let { cell.setCompoundDrawablesWithIntrinsicBounds(null, null, BitmapDrawable(resources, it), null) }
        }
        cell.compoundDrawablePadding = dp(4f)
    }

    fun setColorTitle(color: Int) {
        colorTitle = color
        // Even indexes are the title column, e.g. 0, 2, 4 for three rows.
        cells.forEachIndexed { i, cell -> if (i % 2 == 0) cell.setTextColor(color) }
    }

    fun setColorValue(color: Int) {
        colorValue = color
        cells.forEachIndexed { i, cell -> if (i % 2 == 1) cell.setTextColor(color) }
    }

    fun setArrow(bitmap: Bitmap) {
        arrow = bitmap
    }

    fun setTicket(bitmap: Bitmap) {
        ticket = bitmap
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val hits = click.filter { item ->
            val cell = cells.getOrNull(item.first) ?: return@filter false
            // Cell bounds are relative to their row, so the row's offset is added to get a
            // rectangle in this view's coordinates, the same space as ev.x and ev.y.
            val row = cell.parent as android.view.View
            item.second.set((row.left + cell.left).toFloat(), (row.top + cell.top).toFloat(),
                    (row.left + cell.right).toFloat(), (row.top + cell.bottom).toFloat())
            item.second.contains(ev.x, ev.y)
        }
        // Touches outside every clickable cell go through normal dispatch to the children.
        if (hits.isEmpty()) {
            return super.dispatchTouchEvent(ev)
        }
        // Every action inside a clickable cell is consumed, including DOWN, so children never see
        // it, but callbacks fire only on UP, and every overlapping entry fires.
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            hits.forEach { it.third() }
        }
        return true
    }
}
