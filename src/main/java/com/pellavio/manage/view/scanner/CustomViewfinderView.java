/*
 * Replaces the scanner viewfinder drawing with a dimmed mask around the framing rect, eight corner
 * marks and a bar that steps down through the frame. It reads the superclass's framingRect,
 * previewSize, paint and colours after refreshSizes, and while the laser is visible it schedules a
 * delayed redraw of only the frame region, which drives the animation.
 */
package com.pellavio.manage.view.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * 扫码取景框: 遮罩 + 四角 + 上下移动的扫描线
 */
public class CustomViewfinderView extends ViewfinderView {

    private int scanLineTop;

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        // Nothing is drawn and no redraw is scheduled until both sizes exist.
        if (framingRect == null || previewSize == null) {
            return;
        }
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();

        paint.setColor(maskColor);
        // Four mask bands; the +1 offsets treat frame.right and frame.bottom as inside the frame,
        // so the mask leaves that edge row and column uncovered.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        // Corner arms are 20 dp long and 3 dp thick, e.g. 60 px and 9 px at density 3.
        int len = (int) (20 * density);
        int thick = (int) (3 * density);
        paint.setColor(laserColor);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        if (laserVisibility) {
            // Wraps to the top when the line is outside the frame or would pass the bottom corner
            // thickness, which also covers a frame that has moved.
            if (scanLineTop < frame.top || scanLineTop > frame.bottom - thick) {
                scanLineTop = frame.top;
            }
            canvas.drawRect(frame.left + thick, scanLineTop, frame.right - thick, scanLineTop + density * 2, paint);
            // Advances 4 dp per frame; with ANIMATION_DELAY between redraws this sets the sweep
            // speed.
            scanLineTop += (int) (4 * density);
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
