/*
 * A ColumnTextView with four centred columns whose text colour can be set for all cells at once.
 */
package com.pellavio.manage.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * 四列居中的文字行，setColorTitle 设置全部文字颜色
 */
class FourTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ColumnTextView(context, attrs, 4) {

    private var colorTitle: Int? = null

    override fun styleCell(cell: TextView, row: Int, column: Int) {
        cell.gravity = Gravity.CENTER
        // A colour set earlier is also applied to cells created by later setTexts calls.
        colorTitle?.let { cell.setTextColor(it) }
    }

    fun setColorTitle(color: Int) {
        colorTitle = color
        cells.forEach { it.setTextColor(color) }
    }
}
