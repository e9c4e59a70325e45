package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.SaleLineData
import com.pellavio.manage.model.SellDetail
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.GsonUtils
import kotlinx.android.synthetic.main.activity_user_show_sale_line.*

import java.util.ArrayList
import java.util.Calendar

class UserShowSaleLineActivity : NewBaseActivity() {


    override fun getContentView(): Int = R.layout.activity_user_show_sale_line
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the flag is already set while the base class's
        // onCreate runs.
        needTopToolbar = false
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setTitle("")
        val statusBarHeight = DisplayUtil.getStatusBarHeight(ctx)
        // 计算内容布局参数
        container.setPadding(
            container.paddingLeft,
            container.paddingTop + statusBarHeight,
            container.paddingRight,
            container.paddingBottom
        )

        lineChart.setDrawBorders(false)
        //图例
        lineChart.legend.isEnabled = false
        // 可触模
        lineChart.setTouchEnabled(true)
        // 拖拽减速摩擦系数
        lineChart.setDragDecelerationFrictionCoef(0.9f)
        // 可以拖拽
        lineChart.isDragEnabled = true
        // 拖拽减速
        lineChart.isDragDecelerationEnabled = true
        //设置X轴方向可以缩放
        lineChart.isScaleXEnabled = true
        //设置Y轴方向不可以缩放
        lineChart.isScaleYEnabled = false
        //双击是否改变大小
        lineChart.setDoubleTapToZoomEnabled(false)
        // 无网格背景
        lineChart.setDrawGridBackground(false)
        //设置高亮拖动
        lineChart.isHighlightPerDragEnabled = true
        // 双指缩放
        lineChart.setPinchZoom(true)
        //动画切换效果假如需要
        lineChart.animateX(250)
        //图标说明，默认在右下角
        lineChart.description = null

        lineChart.isDrawMarkers = true
        val chartView = SimpleMarkerView(this)
        chartView.setChartView(lineChart) // For bounds control
        lineChart.marker = chartView

        lineChart.onTouchListener = LineChartTouchListener(
            lineChart, lineChart.viewPortHandler.matrixTouch, 3f
        )
        //没数据的时候的提示文字
        lineChart.setNoDataText("暂无数据")

        lineChart.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(false)
            textColor = Color.WHITE
            labelCount = 5
        }
        lineChart.xAxis.granularity = 1f
        // Turns an x value back into a list index. For example, x = 2.0 reads bean[2], and the
        // padding x values -1 and bean.size find no element and get "". A label whose year string
        // matches the current year shows only its time. Any other label puts the year and the time
        // on separate lines, which the custom renderer below then draws.
        lineChart.xAxis.valueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {
                return bean?.getOrNull(value.toInt())?.let {
                    if ("" + currentYear == it.year) {
                        "${it.time}"
                    } else {
                        """${it.year}
${it.time}"""
                    }
                } ?: ""
            }

        }

        lineChart.axisLeft?.apply {
            setTextColor(Color.WHITE)
            setDrawGridLines(true)
            setDrawAxisLine(false)

        }

        lineChart.axisLeft.granularity = 1f
        lineChart.axisLeft.labelCount = 5
        // A minimum just under zero keeps zero-count points and the zero-valued padding entries
        // slightly above the chart's bottom edge.
        lineChart.axisLeft.axisMinimum = -0.2f
        //季划线颜色，虚线
        lineChart.axisLeft.gridColor = Color.parseColor("#FF3E89FB")
        //设置刻度虚线宽度
        lineChart.axisLeft.enableGridDashedLine(10f, 10f, 0f)
        // Y labels are truncated to whole ticket counts, so with granularity 1 a value of 3.0
        // shows as "3".
        lineChart.axisLeft.valueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {
                return "" + value.toInt()
            }
        }

        lineChart.axisRight?.apply {
            isEnabled = false
            setDrawGridLines(false)
            setDrawAxisLine(false)
        }

        // 设置X轴方向拖动偏移的值
        lineChart.viewPortHandler.dragOffsetX = 15f
        // 设置左侧偏移
        lineChart.extraLeftOffset = 10f
        // 设置右侧偏移
        lineChart.extraRightOffset = 10f
        // 底部留出第二行标签的空间
        lineChart.xAxis.textSize.let { textHeight ->
            lineChart.setExtraBottomOffset(Utils.convertPixelsToDp(textHeight) + 1)
        }
        // 按换行符分行绘制X轴标签
        lineChart.setXAxisRenderer(object :com.github.mikephil.charting.renderer.XAxisRenderer(lineChart.viewPortHandler, lineChart.xAxis, lineChart.getTransformer(LEFT)) {
            // Splits the label on "\n" and draws each line one text height lower than the one
            // before. A year/time label therefore takes two rows, which is why the extra bottom
            // offset above adds one label height, converted from pixels to dp. A label with one
            // line goes straight to the standard drawing.
            override fun drawLabel(c: Canvas?, formattedLabel: String?, x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float) {
                formattedLabel?.split("\n").let {
                    if ((it?.size ?: 0) <= 1) {
                        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
                    } else {
                        it?.onEachIndexed { index, string ->
                            super.drawLabel(c, string, x, y + index * mAxisLabelPaint.textSize, anchor, angleDegrees)
                        }
                    }
                } ?: super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
            }

        })
    }

    override fun initListner() {
        back.setOnClickListener {
            finish()
        }
    }


    /**
     * The lineInfo list last passed to setDataSet, which the X formatter reads by index. It stays
     * null until data arrives, so labels are empty until then.
     */
    private var bean: List<SellDetail>? = null
    override fun initData() {
        // A missing extra becomes "", and the request is still sent with that value.
        activityId = intent.getStringExtra("activityId") ?: ""
        show_session_detail_head.setTexts()
        show_session_detail.setTexts()
        getOnLineData(true)
    }

    private var activityId: String = ""

    /**
     * Captured once when the activity is constructed, and used only to decide whether an X label
     * needs its year line.
     */
    private val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    private fun getOnLineData(showPro: Boolean) {
        val map = ApiParams()
        map.put("activityId", activityId)
        if (showPro) {
            showProgress()
        }
        // dismissProgress runs on every reply, success or not, even when showPro did not show the
        // progress.
        ApiHelper.post(ctx.applicationContext, "/suapp/activity/receivables/curve/data", map) {
            dismissProgress()
            if (it.isSuccess) {
                // If the result cannot be parsed, nothing is updated and the header and table stay
                // as initData left them.
                val saleLineData: SaleLineData = GsonUtils.toObject(it.result, SaleLineData::class.java)
                    ?: return@post
                // Flattens pageInfo into repeating triples of date, ticket count and income that
                // line up with the three header columns. For example, two records give six
                // strings, which make two table rows.
                val arrayOf: Array<String> = ArrayList<String>().apply {
                    saleLineData.pageInfo.forEach { detail ->
                        add("${detail.year}-${detail.time}")
                        add(detail.sellNum)
                        add(detail.income)
                    }
                }.toTypedArray()
                show_session_detail_head.setHasBottom(false)
                show_session_detail_head.setTexts("日期","售票数","销售金额")
                show_session_detail.setHasTop(false)
                show_session_detail.setHasBottom(false)
                show_session_detail.setTexts(*arrayOf)
                // The chart uses lineInfo, a separate list from the pageInfo that filled the
                // table.
                setDataSet(saleLineData.lineInfo)
            }
        }
    }


    /**
     * Builds one entry per SellDetail at x = index, and also adds a zero-valued entry before and
     * after the data. With three records, the entries run from x = -1 to x = 3.
     */
    private fun setDataSet(bean: List<SellDetail>) {
        this.bean = bean
        val yLineValues = ArrayList<Entry>()
        yLineValues.add(Entry(-1f, 0f))
        bean.forEachIndexed { index, it ->
            yLineValues.add(Entry(index.toFloat(), it.sellNum.toFloat(), it))
        }
        yLineValues.add(Entry(bean.size.toFloat(), 0f))
        // Adds the two padding x positions to hideHighs. Each call to setDataSet adds them again.
        lineChart.hideHighs.add(-1f)
        lineChart.hideHighs.add(bean.size.toFloat())
        val mLineSet = LineDataSet(yLineValues, "销售数据").apply {
            /**
             * 模式可选值
             * LINEAR: 线性
             * STEPPED:阶梯
             * CUBIC_BEZIER:三次贝塞尔曲线
             * HORIZONTAL_BEZIER:水平贝塞尔曲线
             **/
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            //渐变色
            setDrawFilled(true)
            // GradientDrawable runs top to bottom by default, so the fill starts at the first
            // colour and fades to the fully transparent second colour.
            fillDrawable = GradientDrawable().apply {
                colors = intArrayOf(Color.parseColor("#FF18191B"), Color.parseColor("#003050EB"))
            }
            color = Color.WHITE
            //字体颜色
            valueTextColor = Color.WHITE
            //线条宽度
            lineWidth = 2f

            setDrawValues(false)
            if (yLineValues.size > 1) {
                setDrawCircles(false)
                setDrawCircleHole(false)
            }
            //小圆圈颜色
            setCircleColor(Color.WHITE)
            //空心圆颜色
            setCircleHoleColor(Color.WHITE)
            setHighLightColor(Color.WHITE)
            //不绘制水平方向的高亮线
            setDrawHorizontalHighlightIndicator(false)
            enableDashedHighlightLine(10f, 10f, 0f)
        }

        val mLineData = LineData(mLineSet)
        lineChart.data = mLineData

        if (yLineValues.isEmpty()) {
            return
        }
        // With more than five entries, the maximum X zoom is entries divided by 5. For example, 20
        // records give 22 entries and a limit of 4.4, so fully zoomed in the chart shows about
        // five entries. Five or fewer entries give a limit of 1, which means no zoom at all.
        var maxX = 1f
        var minX = 0f
        if (yLineValues.size > 5) {
            maxX = yLineValues.size / 5f
            lineChart.viewPortHandler.setMaximumScaleX(maxX)
            minX = 1f
        } else {
            lineChart.viewPortHandler.setMaximumScaleX(maxX)
        }

        // Turns the chosen entry into a pixel point and then into a highlight, as a touch would.
        // With more than five entries this is index 1, the first real record; otherwise it is
        // index 0, the padding entry at x = -1. Passing true also notifies any selection listener.
        val pointf = lineChart.getPosition(yLineValues[minX.toInt()], LEFT)
        val h = lineChart.getHighlightByTouchPoint(pointf.x, pointf.y)
        lineChart.highlightValue(h, true)
    }
}
