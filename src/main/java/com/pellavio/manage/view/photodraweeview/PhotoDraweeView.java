/*
 * Draws a Fresco image through an extra Matrix so it can be pinch-zoomed, double-tapped and
 * panned, and hands horizontal drags to its parent once the zoomed image reaches an edge. Touch
 * events go to a ScaleGestureDetector and a GestureDetector; both change the shared matrix and
 * then call fixBounds, which recentres or clamps the shown rect, and onDraw applies the matrix to
 * the canvas. update() should receive the decoded image size so bounds follow the image rather
 * than the whole view.
 */
package com.pellavio.manage.view.photodraweeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可缩放的图片: 双指缩放、双击放大/还原、放大后拖动(到边缘才交给 ViewPager 翻页)、单击回调
 */
public class PhotoDraweeView extends SimpleDraweeView {

    /**
     * Upper bound for the zoom level; zoom clamps every change into 1..3, so the image is never
     * shown smaller than its fitted size.
     */
    private static final float MAX_SCALE = 3f;

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /**
     * Zoom and pan on top of FIT_CENTER, built only from uniform scales and translations, so its X
     * scale entry is the whole zoom level; identity means not zoomed.
     */
    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnViewTapListener tapListener;
    /**
     * Decoded image size; 0 until update() is called, in which case getDisplayRect treats the
     * whole view as the image.
     */
    private int imageWidth;
    private int imageHeight;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only when zoomed and not mid-pinch; GestureDetector reports distance as
                // previous minus current position, hence the negation.
                if (getScale() > 1f && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    fixBounds();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggle: any zoom above 1 resets straight to fitted size, otherwise zoom(2) about
                // the tap point takes scale 1 to 2.
                if (getScale() > 1f) {
                    matrix.reset();
                    invalidate();
                } else {
                    zoom(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        tapListener = listener;
    }

    /**
     * 图片真实尺寸, 用来计算缩放边界; 缩放还原
     */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        matrix.reset();
        invalidate();
    }

    /**
     * The matrix stays uniformly scaled, so the X scale entry stands for both axes.
     */
    private float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoom(float factor, float x, float y) {
        float scale = getScale();
        // Clamps the resulting scale, then posts only the relative step: at scale 2.5 with factor
        // 1.6 the product 4.0 becomes 3, so postScale(1.2) is applied about (x, y).
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        matrix.postScale(target / scale, target / scale, x, y);
        fixBounds();
    }

    /**
     * 当前显示区域: FIT_CENTER 的图片区域经缩放矩阵变换
     */
    private RectF getDisplayRect() {
        // FIT_CENTER box before zoom: a 1000x500 image in a 500x800 view gives s = 0.5, a 500x250
        // rect from y 275 to 525, which the matrix then maps.
        float w = getWidth(), h = getHeight();
        RectF rect;
        if (imageWidth > 0 && imageHeight > 0) {
            float s = Math.min(w / imageWidth, h / imageHeight);
            float iw = imageWidth * s, ih = imageHeight * s;
            rect = new RectF((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
        } else {
            rect = new RectF(0, 0, w, h);
        }
        matrix.mapRect(rect);
        return rect;
    }

    private void fixBounds() {
        RectF rect = getDisplayRect();
        float w = getWidth(), h = getHeight();
        float dx, dy;
        // On an axis where the image is no larger than the view it is centred; where larger, any
        // edge that moved inward past the view edge is pulled back so no gap shows.
        if (rect.width() <= w) {
            dx = (w - rect.width()) / 2 - rect.left;
        } else {
            dx = rect.left > 0 ? -rect.left : (rect.right < w ? w - rect.right : 0);
        }
        if (rect.height() <= h) {
            dy = (h - rect.height()) / 2 - rect.top;
        } else {
            dy = rect.top > 0 ? -rect.top : (rect.bottom < h ? h - rect.bottom : 0);
        }
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    /**
     * Positive direction asks whether the right edge still lies beyond the view, negative whether
     * the left edge does; the 0.5 px slack keeps float drift left by fixBounds from counting as
     * room to scroll.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getScale() <= 1f) {
            return false;
        }
        RectF rect = getDisplayRect();
        return direction > 0 ? rect.right > getWidth() + 0.5f : rect.left < -0.5f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass still sees the event, but its result is ignored and true is returned so
        // this view receives the whole gesture.
        super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, the parent is blocked from intercepting during a pinch or while the image
        // has room on both sides; once one edge is reached a drag can pass to the parent and turn
        // the page. UP and CANCEL lift the block.
        if (getScale() > 1f && getParent() != null) {
            int action = event.getActionMasked();
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP
                    && action != MotionEvent.ACTION_CANCEL && (event.getPointerCount() > 1
                    || canScrollHorizontally(1) && canScrollHorizontally(-1)));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The matrix applies only around the superclass drawing and is then restored, so nothing
        // drawn afterwards is zoomed.
        int save = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
