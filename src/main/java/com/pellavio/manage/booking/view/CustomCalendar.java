/*
 * Draws one month as a Monday-first grid of day numbers with a dot under each, and turns touches
 * on the grid into a selected day. setMonth trims the date to its month, then works out the column
 * of day 1, the number of rows, and how many days sit in the first and last rows. onMeasure's
 * height, the drawing loop and touchDay's hit testing all read these shared fields. Down and move
 * touches update the selection, and lifting the finger sends the day and its Date to the listener.
 * Each constructor calls init, which sets sizes and paints and then shows the current month.
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.pellavio.libs.R;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.FontUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomCalendar extends View {
    //日期所对应的月份
    private Date month;
    private int mTextColor;//文字的颜色
    private int mTextColorDay;//当天文字的颜色

    //行高
    private float oneHeight;
    //每个字和他下面的行间距
    private float mLineSpac = 20;
    //两行间的距离
    private float mTextSpac = 50;
    //文字大小
    private float mTextSizePre = 15;


    private String TAG = "CustomCalendar";
    private int firstLineNum;//第一行的个数
    private int lineNum;//总共有多少行
    private int lastLineNum;//最后一行有多少个
    /**
     * Column of day 1, from 0 for Monday to 6 for Sunday; it also equals the number of blank cells
     * before day 1 in the first row.
     */
    private int firstIndex;//第一天处于的排号

    private Paint mPaint_Text;//画笔画文字
    private Paint mPaint_Point;//画笔画点
    /**
     * Set in onMeasure as a seventh of the measured width, using integer division, and used by
     * both drawing and touch hit testing.
     */
    private int columnWidth;//列宽

    private boolean isCurrentMonth;//当前日期是否处于当前月份
    private int currentDay;//当前的日期
    private int dayOfMonth;//当前月份有几天


    private float Point_Radius;//点的半径
    private float Point_Spac;//每个字底部到点中心的距离
    private int mPointColor;//点的颜色

    //高度
    private int height = 0;

    //文字的高度
    private float dayHeight;


    /**
     * 触摸点
     */
    private PointF focusPoint = new PointF();

    public CustomCalendar(Context context) {
        super(context);
        init();
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public CustomCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {


        mTextSizePre = DisplayUtil.dip2px(15, getContext());//选择器的字体大小
        mLineSpac = 0; //两个line的距离，即每一排下面的那个小东西距离文字的距离
        mTextSpac = DisplayUtil.dip2px(30, getContext());//每一排的distance
        mTextColorDay = ContextCompat.getColor(getContext(), R.color.color_red);//当天文字的颜色
        mTextColor = ContextCompat.getColor(getContext(), R.color.black1);//文字的颜色

        Point_Radius = DisplayUtil.dip2px(2.5f, getContext());//点的半径
        Point_Spac = DisplayUtil.dip2px(5, getContext());//每个字底部到点中心的距离
        mPointColor = ContextCompat.getColor(getContext(), R.color.color_red);//点的颜色
        // From here on this is the offset from the text's drawing y to the dot's centre: 5dp plus
        // the 2.5dp radius gives 7.5dp.
        Point_Spac = Point_Spac + Point_Radius;


        /**
         * 画笔初始化
         */
        mPaint_Text = new Paint();
        mPaint_Text.setAntiAlias(true);
        mPaint_Text.setTextSize(mTextSizePre);//设置字体的大小

        // Measured after the text size is set, so it matches the text that gets drawn.
        dayHeight=FontUtil.getFontHeight(mPaint_Text);
        mPaint_Point = new Paint();
        mPaint_Point.setAntiAlias(true);
        mPaint_Point.setColor(mPointColor);


        // Row pitch. mLineSpac is 0 here, so this is the text height plus the gap to the next row;
        // drawing and touch both step rows by this value.
        oneHeight = mLineSpac + dayHeight + mTextSpac;


        // Starts on the current month, which also preselects today.
        setMonth(new Date(System.currentTimeMillis()));
    }

    /**
     * Formatting to year and month and parsing back drops the day and time, leaving midnight on
     * the 1st, so dates in the same month compare equal. The row counts are then rebuilt from the
     * weekday of the 1st and the month's length.
     */
    public void setMonth(Date month) {
        //去除时分秒
        this.month = str2Date(getMonthStr(month));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Today is preselected only when the shown month is the current one; otherwise selectDay 0
        // means nothing is selected.
        if (str2Date(getMonthStr(new Date())).getTime() == this.month.getTime()) {
            isCurrentMonth = true;
            selectDay = currentDay;
        } else {
            isCurrentMonth = false;
            selectDay = 0;
        }
        Log.d(TAG, "设置月份：" + this.month + "   今天" + currentDay + "号, 是否为当前月：" + isCurrentMonth);
        calendar.setTime(this.month);

        //这个月有多少天
        dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        firstIndex = calendar.get(Calendar.DAY_OF_WEEK);
        //因为星期日对应的是1，所以这里要-2
        firstIndex -= 2;
        // Sunday gives -1 and moves to the last column, 6, which makes Monday column 0.
        if (firstIndex < 0) {
            firstIndex = 6;
        }
        lineNum = 1;
        // Example: a 31-day month starting on a Wednesday has DAY_OF_WEEK 4 and firstIndex 2, so 5
        // days fall in row one and 26 remain; the loop adds three full rows, leaving 5, and the
        // check below adds a fifth row with lastLineNum 5.
        firstLineNum = 7 - firstIndex;
        lastLineNum = 0;
        //有多少排
        int lastDays = dayOfMonth - firstLineNum;
        // The loop stops once 7 or fewer days remain, so a final full week still becomes the last
        // row, with lastLineNum 7.
        while (lastDays > 7) {
            lineNum = lineNum + 1;//再加一排
            lastDays = lastDays - 7;
        }
        //在判断一下最后一行有多少个字
        if (lastDays > 0) {
            lineNum = lineNum + 1;
            lastLineNum = lastDays;
        }
        Log.i(TAG, getMonthStr(this.month) + "一共有" + dayOfMonth + "天,第一天的索引是：" + firstIndex + "   有" + lineNum + "行，第一行" + firstLineNum + "个，最后一行" + lastLineNum + "个");

        invalidate();

    }

    /**
     * Every invalidate also requests layout, so a new month re-runs onMeasure with the current
     * lineNum before drawing.
     */
    @Override
    public void invalidate() {
        requestLayout();
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height covers lineNum rows, drops the gap after the last row and adds room for the
        // dots. For example, 5 rows with pitch 60, gap 30 and a dot offset of 7.5 give 300 - 30 +
        // 7.5 = 277.5, which is truncated to 277.
        columnWidth = (MeasureSpec.getSize(widthMeasureSpec)) / 7;
        //设置高度
        float height = oneHeight * lineNum - mTextSpac + Point_Spac;
        this.height = (int) (height);
        setMeasuredDimension(widthMeasureSpec, this.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initParams();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawDayAndPre(canvas);
        initParams();
    }

    /**
     * Copies the computed height into the current layout params, so the view needs layout params
     * already, as it has once added to a parent.
     */
    private void initParams() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = this.height;
        setLayoutParams(layoutParams);
    }

    private void drawDayAndPre(Canvas canvas) {
        float y = 0;

        // Row one starts at column firstIndex with no days before it. Each later row starts at
        // column 0, one pitch lower, after firstLineNum days plus 7 for each full row between.
        for (int i = 0; i < lineNum; i++) {
            if (i == 0) {
                //第一行绘制
                drawDayAndPre(canvas, y, firstLineNum, 0, firstIndex);
            } else if (i == lineNum - 1) {
                y += oneHeight;
                //最后一行绘制
                drawDayAndPre(canvas, y, lastLineNum, firstLineNum + (i - 1) * 7, 0);
            } else {
                y += oneHeight;
                //中间行绘制
                drawDayAndPre(canvas, y, 7, firstLineNum + (i - 1) * 7, 0);
            }
        }
    }

    /**
     * day is the count of days before this row, so cell i shows day + i + 1 in column preNum + i.
     * The number is centred in its column by its measured width, and the dot sits centred
     * Point_Spac below the text's y.
     */
    private void drawDayAndPre(Canvas canvas, float y, int num, int day, int preNum) {
        float leading = FontUtil.getFontLeading(mPaint_Text);
        for (int i = 0; i < num; i++) {
            float x = (i + preNum) * columnWidth;
            // The shared text paint is recoloured for each cell, and only today's number in the
            // current month gets the day colour.
            int d = day + i + 1;
            //绘制日期文字
            if (isCurrentMonth && currentDay == d) {
                mPaint_Text.setColor(mTextColorDay);
            } else {
                mPaint_Text.setColor(mTextColor);
            }
            int length = (int) FontUtil.getFontlength(mPaint_Text, d + "");
            canvas.drawText(d + "", ((columnWidth - length) / 2) + x, mLineSpac + y + leading, mPaint_Text);
            //绘制点
            canvas.drawCircle(x + (columnWidth / 2), mLineSpac + y + leading + Point_Spac, Point_Radius, mPaint_Point);
        }
    }

    /**
     * Returning true for every event keeps this view receiving the whole gesture, so move and up
     * events follow the down.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 得到多点触摸的Action，多点的Action要跟一个偏移值
        int ea = event.getAction();
        // Masking removes the pointer index bits, so actions for a second pointer map to their
        // base action.
        int act = ea & MotionEvent.ACTION_MASK;
        switch (act) {
            case MotionEvent.ACTION_DOWN:
                focusPoint.set(event.getX(), event.getY());
                touchDay(focusPoint, false);
                break;
            case MotionEvent.ACTION_MOVE:
                focusPoint.set(event.getX(), event.getY());
                touchDay(focusPoint, false);
                break;
            // Only lifting the finger finishes the selection and can reach the listener; down and
            // move only update selectDay.
            case MotionEvent.ACTION_UP:
                focusPoint.set(event.getX(), event.getY());
                touchDay(focusPoint, true);
                break;
        }
        return true;
    }


    /**
     * Finds the touched row by row pitch, then a 1-based column; taps on blank cells or below the
     * grid keep the current selection and are treated as finished once a day has been selected.
     */
    private void touchDay(PointF point, boolean touchFinish) {
        // Row i covers y values up to i times oneHeight. A y past all lineNum rows leaves isIn
        // false, and a negative y counts as row one.
        float num = oneHeight;
        boolean isIn = false;
        int line = 1;
        for (int i = 1; i <= lineNum; i++) {
            line = i;
            if (num >= point.y) {
                isIn = true;
                break;
            } else {
                num += oneHeight;
            }
        }
        if (isIn) {
            // The column is the ceiling of x over columnWidth, clamped to 1 through 7. With width
            // 100, x 250 gives 2, which the remainder raises to 3; an x exactly on a boundary
            // stays in the left column.
            int x = (int) point.x / columnWidth;
            if (point.x / columnWidth - x > 0) {
                x = x + 1;
            }
            if (x <= 0) {
                x = 1;
            }
            if (x > 7) {
                x = 7;
            }
            // In row one the first firstIndex columns are blank, so with firstIndex 2, column 3 is
            // day 1.
            if (line == 1) {
                if (x <= firstIndex) {
                    Log.e(TAG, "点到开始空位了");
                    setSelectedDay(selectDay, selectDay > 0);
                } else {
                    setSelectedDay(x - firstIndex, touchFinish);
                }
            } else if (line == lineNum) {
                if (x > lastLineNum) {
                    Log.e(TAG, "点到结尾空位了");
                    setSelectedDay(selectDay, selectDay > 0);
                } else {
                    setSelectedDay(firstLineNum + (line - 2) * 7 + x, touchFinish);
                }
            } else {
                // The days before this row are firstLineNum plus 7 for each full row between; with
                // firstLineNum 5, row 2 column 1 gives day 6.
                setSelectedDay(firstLineNum + (line - 2) * 7 + x, touchFinish);
            }
        } else {
            setSelectedDay(selectDay, selectDay > 0);
        }
    }

    //当前鼠标滑动选中的日期
    private int selectDay;

    /**
     * Stores the day and redraws. Only when the gesture is finished and a listener is set does it
     * append the day number and day suffix to the month text and parse the result, giving midnight
     * on that day. A parse failure shows a short toast, and the listener is then not called.
     */
    private void setSelectedDay(int day, boolean touchFinish) {
        Log.w(TAG, "选中：" + day + "  事件是否结束" + touchFinish);
        selectDay = day;
        invalidate();
        if (null != listener && touchFinish) {
            try {
                String dateStr = getMonthStr(month) + selectDay + "日";
                // A one-digit day still parses, because number fields in parsing accept fewer
                // digits than the pattern shows.
                Date date = new SimpleDateFormat("yyyy年MM月dd日").parse(dateStr);
                listener.onDayClick(selectDay, date);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "点击事件处理数据出错", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Year and month only, formatted with the default locale and time zone.
     */
    private String getMonthStr(Date month) {
        return new SimpleDateFormat("yyyy年MM月").format(month);
    }

    /**
     * Returns null when the text does not match the year-month pattern, so callers should pass
     * only text that getMonthStr produced.
     */
    private Date str2Date(String str) {

        try {
            return new SimpleDateFormat("yyyy年MM月").parse(str);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops day reports.
     */
    public void setOnCalendarClickListener(onCalendarClickListener listener) {
        this.listener = listener;
    }

    public interface onCalendarClickListener {
        void onDayClick(int day, Date date);
    }

    private onCalendarClickListener listener;
}
