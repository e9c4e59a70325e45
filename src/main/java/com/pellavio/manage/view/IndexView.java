/*
 * Draws the 27 index letters in equal vertical slots and turns a touch position into a slot.
 * current holds the pressed slot, which is drawn in the highlight colour. The listener fires once
 * for each new letter, and lifting or cancelling the touch clears current.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排字母索引条（A-Z、#），按下或滑过某个字母时回调该字母
 */
public class IndexView extends View {

    public interface OnIndexChangeListener {
        void onIndexChange(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexChangeListener listener;
    private int current = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == current ? Color.parseColor("#3E89FB") : Color.parseColor("#666666"));
            // Subtracting half of ascent plus descent centres each glyph vertically in its slot; x
            // is the middle of the view.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The listener gets no call when the touch ends.
            current = -1;
            invalidate();
            return true;
        }
        // Example: height 540 and y 100 give 100 / 540 * 27 = 5, the letter F. Touches above or
        // below the view are clamped to A or #.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(index, LETTERS.length - 1));
        if (index != current) {
            current = index;
            invalidate();
            if (listener != null) {
                listener.onIndexChange(LETTERS[index]);
            }
        }
        // Returning true for every event keeps the gesture on this view, so moves keep arriving.
        return true;
    }
}
