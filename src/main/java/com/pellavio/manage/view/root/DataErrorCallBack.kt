/*
 * A single-method, non-fun interface, so Kotlin callers implement it with an object expression.
 */
package com.pellavio.manage.view.root

/*
  错误页面的回调
  回调方法：重新加载数据
 */
interface DataErrorCallBack {
    fun onRetry()
}
