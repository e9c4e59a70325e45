/*
 * A three-column ColumnTextView whose first row is styled as a header. It draws 1 px divider lines
 * across its top and bottom edges, over the children.
 */
package com.pellavio.manage.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

/**
 * 三列表格，第一行为表头；上下边线可关（setHasTop/setHasBottom）
 */
class ThreeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ColumnTextView(context, attrs, 3) {

    private val linePaint = Paint().apply { color = Color.parseColor("#E5E5E5") }
    private var hasTop = true
    private var hasBottom = true

    fun setTexts(vararg texts: String?) {
        // The vararg array goes straight to the inherited setTexts, and null entries show as empty
        // cells.
        setTexts(texts)
    }

    fun setHasTop(has: Boolean) {
        hasTop = has
        invalidate()
    }

    fun setHasBottom(has: Boolean) {
        hasBottom = has
        invalidate()
    }

    override fun styleCell(cell: TextView, row: Int, column: Int) {
        if (row == 0) {
            cell.setTextColor(Color.parseColor("#999999"))
            cell.typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The lines are drawn after super.dispatchDraw so they sit over the rows.
        if (hasTop) canvas.drawRect(0f, 0f, width.toFloat(), 1f, linePaint)
        if (hasBottom) canvas.drawRect(0f, height - 1f, width.toFloat(), height.toFloat(), linePaint)
    }
}
