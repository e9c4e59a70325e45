// Stand-in for FlowTextView (uk.co.deanwild.flowtextview): a RelativeLayout that draws its text flowing around its child views.
package uk.co.deanwild.flowtextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FlowTextView extends RelativeLayout {

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";
    /** Per laid-out line: start, end, x, baseline. */
    private final List<float[]> lines = new ArrayList<>();

    public FlowTextView(Context context) {
        this(context, null);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setColor(Color.BLACK);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Size in pixels. */
    public void setTextSize(float size) {
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int h = Math.max(getMeasuredHeight(), flow(getMeasuredWidth()) + getPaddingBottom());
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        flow(getWidth());
    }

    /** Breaks the text into lines that skip the space of visible children; returns the bottom of the text. */
    private int flow(int width) {
        lines.clear();
        String s = text.toString();
        float lineHeight = Math.max(paint.getFontSpacing(), paint.getTextSize());
        float ascent = -paint.ascent();
        float top = getPaddingTop();
        int start = 0;
        if (width - getPaddingLeft() - getPaddingRight() < paint.getTextSize()) {
            return (int) top;
        }
        while (start < s.length()) {
            float left = getPaddingLeft();
            float right = width - getPaddingRight();
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getVisibility() != GONE && c.getBottom() > top && c.getTop() < top + lineHeight) {
                    if (c.getLeft() + c.getRight() < width) {
                        left = Math.max(left, c.getRight());
                    } else {
                        right = Math.min(right, c.getLeft());
                    }
                }
            }
            int newline = s.indexOf('\n', start);
            int end = newline < 0 ? s.length() : newline;
            if (right - left < paint.getTextSize() || end == start) {
                start += end == start ? 1 : 0;
                top += lineHeight;
                continue;
            }
            int n = Math.max(1, paint.breakText(s, start, end, true, right - left, null));
            lines.add(new float[]{start, start + n, left, top + ascent});
            start += n;
            if (start == newline) {
                start++;
            }
            top += lineHeight;
        }
        return (int) Math.ceil(top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text is laid out and drawn only as text.toString(), so the styles and links of a
        // Spanned text are dropped in this stub, unlike FlowTextView, which renders spans such as
        // those from Html.fromHtml.
        String s = text.toString();
        for (float[] line : lines) {
            canvas.drawText(s, (int) line[0], (int) line[1], line[2], line[3], paint);
        }
    }
}
