package com.pellavio.manage.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

/**
 * 三列表格，第一行为表头
 */
class ThreeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ColumnTextView(context, attrs, 3) {

    override fun styleCell(cell: TextView, row: Int, column: Int) {
        if (row == 0) {
            cell.setTextColor(Color.parseColor("#999999"))
            cell.typeface = Typeface.DEFAULT_BOLD
        }
    }
}
