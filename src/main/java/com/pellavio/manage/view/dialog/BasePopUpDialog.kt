/*
 * A bottom-anchored popup dialog base that shows a shared frame with cancel and confirm buttons
 * and a content slot that subclasses fill through setCustomView. Construction runs Init, which
 * positions the window, sets the content view, finds the buttons and wires their clicks. Confirm
 * dismisses and then calls onSureHappen. The wheel helpers route an AbstractWheel's
 * scroll-finished, click and value-change events to the subclass's deallistener.
 */
package com.pellavio.manage.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.pellavio.manage.activity.R
import com.pellavio.manage.view.wheel.AbstractWheel
import com.pellavio.manage.view.wheel.OnWheelScrollListener

abstract class BasePopUpDialog : Dialog {

    private lateinit var view: View
    private lateinit var btnCancle: View
    private lateinit var btnSure: View
    private lateinit var dialogContent: FrameLayout
    protected lateinit var ctx: Context
    protected var isChangeInm = false
        private set

    constructor(context: Context) : this(context, R.style.stylePopUp) {
        Init(context)
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        Init(context)
    }

    private fun Init(context: Context) {
        // ctx must be set before inflate runs, or reading the lateinit property throws.
        ctx = context
        this.view = inflate(R.layout.item_base_popup_view)
        // A minimum width far above any screen size makes the frame take the full width the window
        // allows.
        this.view.minimumWidth = 10000

        val window = window
        val wl = window!!.attributes
        wl.x = 0
        wl.gravity = Gravity.BOTTOM
        // Applies the edited attributes so the dialog sits at the bottom edge with no horizontal
        // offset.
        onWindowAttributesChanged(wl)

        setCanceledOnTouchOutside(true)
        setContentView(this.view)

        btnCancle = this.view.findViewById(R.id.btnCancle)
        btnSure = this.view.findViewById(R.id.btnSure)
        dialogContent = this.view.findViewById(R.id.dialogContent)
        initlistener()
    }

    private fun initlistener() {
        btnCancle.setOnClickListener { dismiss() }

        btnSure.setOnClickListener {
            // The subclass handler runs only after dismiss has been requested.
            dismiss()
            onSureHappen()
        }
    }

    fun inflate(resourceId: Int): View {
        // Inflates with no parent, so the root element's layout params aren't applied until the
        // view is added to a container.
        return View.inflate(ctx, resourceId, null)
    }

    fun setCustomView(view: View): View {
        // Clearing first keeps at most one custom view in the slot; each call replaces the
        // previous one.
        dialogContent.removeAllViews()
        dialogContent.addView(view)
        return view
    }

    fun setCustomView(resourceId: Int): View {
        val v = inflate(resourceId)
        dialogContent.removeAllViews()
        dialogContent.addView(v)
        return v
    }

    /**
     * 设置滚轮拖动事件
     * @param wheel
     */
    protected fun addScrollingListener(wheel: AbstractWheel) {
        wheel.addScrollingListener(object : OnWheelScrollListener {

            override fun onScrollingStarted(wheel: AbstractWheel) {

            }

            override fun onScrollingFinished(wheel: AbstractWheel) {
                // Only the end of a scroll is reported; the start is ignored.
                deallistener(wheel)
            }
        })
    }

    /**
     * 设置滚轮点击事件
     * @param wheel
     */
    protected fun addClickingListener(wheel: AbstractWheel) {
        wheel.addClickingListener { wheel, itemIndex ->
            wheel.setCurrentItem(itemIndex, true)
            deallistener(wheel)
        }
    }

    /**
     * 设置滚轮数值变化事件
     * @param wheel
     */
    protected fun addChangingListener(wheel: AbstractWheel) {
        // This fires on every value change, so a wheel that also has the scrolling listener
        // reports both each step and at the scroll's end.
        wheel.addChangingListener { wheel, oldValue, newValue -> deallistener(wheel) }
    }

    /**
     * 滚轮滚动、点击、变化处理
     * @param wheel
     */
    internal abstract fun deallistener(wheel: AbstractWheel)

    /**
     * 控件"确定"事件处理
     */
    internal abstract fun onSureHappen()
}
