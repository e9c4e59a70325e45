/*
 * Builds a screen around a root layout that holds a MyToolBar and a FrameLayout container, places
 * the caller's view in that container, and swaps it with inflated loading and error layouts. Both
 * constructors set the context, inflater and root view, then call initView. initView finds the
 * toolbar and container, optionally drops the toolbar, and adds the shown view. The shown view,
 * the progress view and the error view share the container. showProgressInside, errorHappen and
 * dissShowProgressInside hide or reveal the shown view and cross-fade the other two over 300 ms,
 * clearing their fields when a fade ends.
 */
package com.pellavio.manage.view.root

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.pellavio.manage.activity.R
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.view.MyToolBar

/**
 * 头部View控制
 */
class RootView {

    private lateinit var content: FrameLayout
    private lateinit var toolbar: MyToolBar
    /**
     * The caller's view, added once by initView and never removed; it is made INVISIBLE while a
     * loading or error layout is up.
     */
    private var viewDisplay: View? = null
    /**
     * Non-null while a loading layout is in the container or fading out.
     */
    private var progressView: View? = null
    private var errorview: View? = null

    private lateinit var contentView: View
    private lateinit var ctx: Context
    private lateinit var mInflater: LayoutInflater

    fun getContentView(): View {
        return contentView
    }

    fun getToolbar(): MyToolBar {
        return toolbar
    }

    /**
     * 跟布局是这个类里面实现的时候
     * @param mctx
     * @param showView
     * @param isNeedToolbar
     */
    constructor(mctx: Activity, showView: View, isNeedToolbar: Boolean = true) {
        // android.R.id.content is the activity's content frame, whose first child is the layout
        // the activity set. If it has no child yet, no lateinit field is assigned and later calls
        // fail.
        val view = mctx.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        (view.getChildAt(0))?.let {
            ctx = mctx
            mInflater = LayoutInflater.from(ctx)
            contentView = it
            initView(showView, isNeedToolbar)
        }
    }

    /**
     * 整个布局是手写的
     * @param mctx
     * @param rooContent
     * @param showView
     * @param isNeedToolbar
     */
    constructor(mctx: Context, rooContent: View, showView: View, isNeedToolbar: Boolean = true) {
        ctx = mctx
        mInflater = LayoutInflater.from(ctx)
        contentView = rooContent
        initView(showView, isNeedToolbar)
    }

    private fun initView(showView: View, isNeedToolbar: Boolean) {
        content = findViewById<FrameLayout>(contentView, R.id.root_content)
        toolbar = findViewById<MyToolBar>(contentView, R.id.tool_bar)
        if (!isNeedToolbar) {
            // Removing the toolbar needs the root to be a ViewGroup; if that throws, the toolbar
            // is only hidden and the container's top margin is reset to 0.
            try {
                var view: ViewGroup = contentView as ViewGroup
                view.removeView(toolbar)
            } catch (e: Exception) {
                hideToolBar()
            }
        }
        viewDisplay = setContentView(showView)
    }

    /**
     * 隐藏标题栏，并把内容区域的上边距清零
     */
    fun hideToolBar() {
        toolbar.visibility = View.GONE
        offsetContentToStatusBar()
    }

    /**
     * 偏移自己的contentView到状态栏
     */
    private fun offsetContentToStatusBar() {
        // Requires the container's layout params to support margins, or this cast throws.
        val params =
            content.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 0
        content.setLayoutParams(params)
    }

    /**
     * 给标题栏加上状态栏高度，并按需设置内容区域的上边距
     */
    fun judgeToolBarOffset(isContentToScreenTop: Boolean = false) {
        // Any exception is swallowed, so a failed height lookup or a params cast leaves the layout
        // as it was.
        try {
            val statusBarHeight = DisplayUtil.getStatusBarHeight(ctx)
            toolbar.addStatusBarHeight(statusBarHeight)
            // 内容区域放在状态栏和48dp标题栏的下面，否则贴顶
            val params = content.layoutParams as FrameLayout.LayoutParams
            // For example, a 72 px status bar at density 3 gives 72 + 144 = 216 px.
            val topMargin = if (isContentToScreenTop) statusBarHeight + DisplayUtil.dip2px(48f, ctx) else 0
            params.setMargins(0, topMargin, 0, 0)
        } catch (e: Exception) {
        }
    }

    private fun removeView(view: View?) {
        content.removeView(view)
    }

    /**
     *
     * Adds a view (loading, error or actual data) to the content container.
     *
     * @param view
     * @return
     */
    private fun setContentView(view: View?): View? {
        content.addView(view)
        return view
    }

    private fun setContentView(listener: DataErrorCallBack?, layout: Int, vararg id: Int): View {
        // With no parent given, the layout's root layout_ attributes are not applied; addView
        // later gives it the container's default params.
        var view: View = mInflater.inflate(layout, null)
        for (i in id) {
            // Every id must exist in the layout or the !! throws; with a null listener the clicks
            // do nothing.
            view.findViewById<View>(i)!!.setOnClickListener {
                listener?.onRetry()
            }
        }
        return view
    }

    fun setTitle(title: Any) {
        //title 可以是资源id 可以是string
        if (title is Int) {
            toolbar.setTextCenter(ctx.getResources().getString(title as Int))
        } else {
            toolbar.setTextCenter(title as CharSequence)
        }
    }

    fun setTextLeft(title: Any) {
        //title 可以是资源id 可以是string
        if (title is Int) {
            toolbar.setTextLeft(ctx.getResources().getString(title as Int))
        } else {
            toolbar.setTextLeft(title as CharSequence)
        }
    }

    fun setTextRight(title: Any) {
        //title 可以是资源id 可以是string
        if (title is Int) {
            toolbar.setTextRight(ctx.getResources().getString(title as Int))
        } else {
            toolbar.setTextRight(title as CharSequence)
        }
    }

    fun addRightMenu(onClickRightItemListener: MyToolBar.OnClickRightItemListener?, view: View?) {
        if (view != null) {
            toolbar.addRightView(onClickRightItemListener, view)
        }
    }


    /**
     * Show a loading view.
     *
     * @param layout
     */
    fun showProgressInside(layout: Int) {
        //loading 清空掉相关的view
        removeView(errorview)
        removeView(progressView)
        progressView = null
        errorview = null
        // INVISIBLE keeps the shown view's space in the layout. The loading layout is then added
        // on top with no fade.
        viewDisplay!!.visibility = View.INVISIBLE
        progressView = setContentView(mInflater.inflate(layout, null))
    }

    /**
     * 显示错误布局，点击其中给定id的view时回调 listener.onRetry()
     * @param listener
     * @param layout
     * @param id
     */
    fun errorHappen(listener: DataErrorCallBack?, layout: Int, vararg id: Int) {
        removeView(errorview)
        errorview = null
        viewDisplay!!.visibility = View.INVISIBLE
        // The error view is stored in errorview before it is attached, so viewAnimation's end
        // check can match it.
        val view: View? = setContentView(listener, layout, *id).also { errorview = it }
        // With no loading layout the error view appears at once; otherwise it fades in while the
        // loading layout fades out.
        if (progressView == null) {
            setContentView(view)
        } else {
            viewAnimation(view, progressView)
        }
    }

    /**
     * Hide the loading view and show the actual data view.
     */
    fun dissShowProgressInside() {
        // If neither overlay exists, both calls return at once and the shown view keeps its
        // current visibility.
        viewAnimation(viewDisplay, errorview)
        viewAnimation(viewDisplay, progressView)
    }

    /**
     * @param showView    The view you want to show .
     * @param dissMissView The view you want to hide.
     */
    private fun viewAnimation(showView: View?, dissMissView: View?) {
        if (dissMissView == null) return
        if (showView === viewDisplay) {
            if (showView!!.visibility != View.VISIBLE) {
                showView.visibility = View.VISIBLE
            }
        }
        // A showView other than viewDisplay, such as a new error view, is attached here because it
        // is not in the container yet.
        if (viewDisplay != null && showView != viewDisplay) {
            setContentView(showView)
        }
        // Removing and re-adding the outgoing view moves it to the end of the child order, so it
        // draws above the incoming view while fading.
        removeView(dissMissView)
        setContentView(dissMissView)
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.playTogether(ObjectAnimator.ofFloat(showView,
                "alpha",
                *floatArrayOf(0f, 1f)),
                ObjectAnimator.ofFloat(dissMissView,
                    "alpha",
                    *floatArrayOf(1f, 0f)))
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeView(dissMissView)
                // The identity checks clear a field only if it still refers to this view, so a
                // newer error or loading layout set during the fade is kept.
                if (dissMissView === errorview) {
                    errorview = null
                }
                if (dissMissView === progressView) {
                    progressView = null
                }
            }
        })
        animatorSet.setDuration(300).start()
    }

    /**
     * The cast to T is unchecked, so a view of the wrong type shows up as a ClassCastException
     * where the result is assigned.
     */
    fun <T : View?> findViewById(view: View, id: Int): T {
        return view.findViewById<View>(id) as T
    }

}
