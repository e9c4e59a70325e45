/*
 * Context extension helpers for short toasts and for dp/pixel conversion using the display
 * density.
 */
package com.pellavio.manage.view.kotlin

import android.content.Context
import android.widget.Toast

/*
 some extension function for kotlin
  */
/** Toast 简化 */
fun Context.Toast(string: String) {
    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
}
/** dp、pix 互转 */
fun Context.pixelToDp(pixel: Int): Int {
    val density = resources.displayMetrics
    // Negative inputs are returned unconverted; others are scaled and rounded, e.g. 30 pixels at
    // density 2 gives 15.
    return if (pixel >= 0)
        Math.round(pixel.toFloat() / density.density) else pixel
}
fun Context.dpToPixel(dp: Int): Int {
    val density = resources.displayMetrics
    return if (dp >= 0)
        Math.round(dp.toFloat() * density.density) else dp
}
