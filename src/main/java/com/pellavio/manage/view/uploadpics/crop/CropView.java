/*
 * An image view for cropping: the user drags and pinches the picture, and the picture always
 * covers a centred square frame. The frame is sized in onSizeChanged. Both onSizeChanged and
 * setImageBitmap rebuild the one shared matrix as a centred cover fit. Each touch step posts a pan
 * or a scale onto that matrix, and fitViewport then corrects it. crop() runs the frame back
 * through the inverted matrix to find bitmap pixels. Callers chain extensions().crop(), optionally
 * quality() and format(), and then into(file).
 */
package com.pellavio.manage.view.uploadpics.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪视图: 图片可拖动、双指缩放, 始终盖满中间的正方形裁剪框;
 * extensions().crop()...into(file) 把框内的原图区域写入文件
 */
public class CropView extends AppCompatImageView {

    /**
     * The only bitmap-to-view transform. Gestures and fitViewport post onto it, and every change
     * is pushed with setImageMatrix.
     */
    private final Matrix matrix = new Matrix();
    /**
     * The crop frame in view coordinates. It stays empty until the first onSizeChanged.
     */
    private final RectF viewport = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    /**
     * Pointer position from the previous event, used to turn MOVE events into pan deltas.
     */
    private float lastX, lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the view draw with the matrix set here rather than one of its
        // own.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the fingers' focus point. fitViewport then scales back up if the
                // image got smaller than the frame, so pinching too far in has no lasting effect.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                fitViewport();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept separately because fitViewport, imageRect and crop read the bitmap's pixel size.
        bitmap = bm;
        super.setImageBitmap(bm);
        // Before the first layout the viewport is empty, so this leaves an identity matrix until
        // onSizeChanged runs.
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 1080x1920 view gives side 972 and a viewport of (54,474)-(1026,1446).
        float side = Math.min(w, h) * 0.9f;
        viewport.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        // A size change throws away any pan or zoom the user made.
        resetMatrix();
    }

    private void resetMatrix() {
        matrix.reset();
        if (bitmap != null && viewport.width() > 0) {
            // The larger ratio makes the image cover the frame. Example: a 972 frame and a
            // 2000x1000 bitmap give max(0.486, 0.972) = 0.972, so the image is 1944x972; it
            // overflows in width and fits height exactly. The translate then puts its centre on
            // the frame centre: 540 - 972 = -432.
            float scale = Math.max(viewport.width() / bitmap.getWidth(), viewport.height() / bitmap.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate(viewport.centerX() - bitmap.getWidth() * scale / 2,
                    viewport.centerY() - bitmap.getHeight() * scale / 2);
        }
        setImageMatrix(matrix);
    }

    /**
     * 保证图片不小于裁剪框且不露出空白
     */
    private void fitViewport() {
        if (bitmap == null) {
            return;
        }
        RectF rect = imageRect();
        // Scaling about the frame centre by the larger shortfall ratio brings the short side up to
        // exactly the frame's size.
        if (rect.width() < viewport.width() || rect.height() < viewport.height()) {
            float s = Math.max(viewport.width() / rect.width(), viewport.height() / rect.height());
            matrix.postScale(s, s, viewport.centerX(), viewport.centerY());
            rect = imageRect();
        }
        // After the scale step the image is at least as large as the frame, so at most one edge
        // per axis can lie inside it. The one shift per axis closes that gap.
        float dx = 0, dy = 0;
        if (rect.left > viewport.left) dx = viewport.left - rect.left;
        if (rect.right < viewport.right) dx = viewport.right - rect.right;
        if (rect.top > viewport.top) dy = viewport.top - rect.top;
        if (rect.bottom < viewport.bottom) dy = viewport.bottom - rect.bottom;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    /**
     * The bitmap's bounds under the current matrix, in view coordinates. Callers must have a
     * non-null bitmap.
     */
    private RectF imageRect() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below already reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            // When a finger lifts, the drag anchor is re-read, so the next single-finger move
            // measures from a fresh point.
            case MotionEvent.ACTION_POINTER_UP:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only one-finger moves outside a pinch pan the image. The anchor is updated
                // either way, so no stale delta builds up during a pinch.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    fitViewport();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Four non-overlapping rectangles dim everything outside the frame. The frame itself then
        // gets a 2-pixel white outline.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), viewport.top, paint);
        canvas.drawRect(0, viewport.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, viewport.top, viewport.left, viewport.bottom, paint);
        canvas.drawRect(viewport.right, viewport.top, getWidth(), viewport.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawRect(viewport, paint);
    }

    /**
     * 裁剪框内对应的原图区域, 没有图片时为 null
     */
    private Bitmap crop() {
        if (bitmap == null || viewport.isEmpty()) {
            return null;
        }
        // Continuing the example: inverting scale 0.972 with translate (-432,474) maps the frame
        // to x (54+432)/0.972 = 500 to (1026+432)/0.972 = 1500, and y 0 to 1000. That gives a
        // 1000x1000 source square at (500,0).
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF src = new RectF(viewport);
        inverse.mapRect(src);
        // Rounding and clamping keep the rectangle inside the bitmap. A rectangle with no area
        // left yields null.
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int width = Math.min(bitmap.getWidth(), Math.round(src.right)) - left;
        int height = Math.min(bitmap.getHeight(), Math.round(src.bottom)) - top;
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /**
     * Each call returns new builder objects tied to this view's current bitmap and matrix.
     */
    public Extensions extensions() {
        return new Extensions();
    }

    public class Extensions {

        public CropRequest crop() {
            return new CropRequest();
        }
    }

    public class CropRequest {
        /**
         * Defaults are JPEG at quality 100.
         */
        private int quality = 100;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public CropRequest quality(int quality) {
            this.quality = quality;
            return this;
        }

        public CropRequest format(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        /**
         * 写完文件后才返回
         */
        public void into(final File file) {
            // Runs on the caller's thread. With no crop it returns before opening the stream, so
            // the file is neither created nor changed.
            final Bitmap cropped = crop();
            if (cropped == null) {
                return;
            }
            // The stream is closed by try-with-resources. An IOException is only printed, so the
            // caller gets no signal of failure.
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(format, quality, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
