/*
 * Wraps an existing view in a new FrameLayout that takes over the view's place and index in its
 * parent, then gives that frame a RippleDrawable so touches show a ripple. RippleBuilder collects
 * the options through chained setters, and only create() touches the view tree, so settings made
 * after create() do not affect the returned layout. The ripple colour takes the RGB of rippleColor
 * with an alpha derived from rippleAlpha. A white rounded mask clips the ripple to the corner
 * radius.
 */
package com.pellavio.libs.view.materialripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 包住一个View，按下时在其上显示水波纹
 */
public class MaterialRippleLayout extends FrameLayout {

    public MaterialRippleLayout(Context context) {
        super(context);
        // Lets the frame take on the pressed and focused states of its children, so a press on the
        // wrapped child drives the frame's ripple.
        setAddStatesFromChildren(true);
    }

    public static RippleBuilder on(View view) {
        return new RippleBuilder(view);
    }

    public static class RippleBuilder {
        private final View child;
        private int rippleColor = Color.BLACK;
        private float rippleAlpha = 0.2f;
        private boolean rippleOverlay = true;
        private int rippleBackground = Color.TRANSPARENT;
        /**
         * Zero means no resource; create() then falls back to the plain rippleBackground colour.
         */
        private int rippleBackgroundId;
        /**
         * Stored in pixels, already multiplied by the screen density in rippleRoundedCorners().
         */
        private float rippleRoundedCorners;

        RippleBuilder(View child) {
            this.child = child;
        }

        public RippleBuilder rippleColor(int color) {
            rippleColor = color;
            return this;
        }

        public RippleBuilder rippleAlpha(float alpha) {
            rippleAlpha = alpha;
            return this;
        }

        /**
         * 悬停效果：水波纹由按下状态触发，这里不另做处理
         */
        public RippleBuilder rippleHover(boolean hover) {
            return this;
        }

        /**
         * true 水波纹画在子View上面，false 画在背景里
         */
        public RippleBuilder rippleOverlay(boolean overlay) {
            rippleOverlay = overlay;
            return this;
        }

        /**
         * 列表中的条目：包裹方式相同，这里不另做处理
         */
        public RippleBuilder rippleInAdapter(boolean inAdapter) {
            return this;
        }

        public RippleBuilder rippleBackground(int color) {
            rippleBackground = color;
            return this;
        }

        public RippleBuilder rippleBackgroundId(int resId) {
            rippleBackgroundId = resId;
            return this;
        }

        public RippleBuilder rippleRoundedCorners(int radius) {
            // Converts dp to px with the child's display density, so radius 4 on a density-3
            // screen gives 12 px. Must be called before create() to take effect.
            rippleRoundedCorners = radius * child.getResources().getDisplayMetrics().density;
            return this;
        }

        /**
         * 用MaterialRippleLayout替换原View在父布局中的位置，并把原View放进去
         */
        public MaterialRippleLayout create() {
            MaterialRippleLayout layout = new MaterialRippleLayout(child.getContext());
            // The child may have no parent yet; then it is only wrapped, and the caller must add
            // the returned layout itself.
            ViewGroup parent = (ViewGroup) child.getParent();
            // Read before removeView so the frame can take over the child's original size and
            // margins.
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int index = 0;
            if (parent != null) {
                index = parent.indexOfChild(child);
                parent.removeView(child);
            }
            // The child fills the frame, because the frame now carries the child's old layout
            // params.
            layout.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (parent != null) {
                // Reinserted at the child's old index so the order of siblings in the parent stays
                // the same.
                parent.addView(layout, index, params);
            }
            if (rippleBackgroundId != 0) {
                layout.setBackgroundResource(rippleBackgroundId);
            } else {
                layout.setBackgroundColor(rippleBackground);
            }
            // The default alpha 0.2 becomes (int)(0.2 * 255) = 51, so the default ripple is black
            // at about 20% opacity.
            int color = Color.argb((int) (rippleAlpha * 255), Color.red(rippleColor), Color.green(rippleColor), Color.blue(rippleColor));
            GradientDrawable mask = new GradientDrawable();
            // Only the mask's shape matters for clipping; white makes the whole rounded shape
            // count.
            mask.setColor(Color.WHITE);
            mask.setCornerRadius(rippleRoundedCorners);
            RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(color), null, mask);
            // As foreground the ripple draws over the child. As background it draws behind the
            // child and replaces the colour or resource set just above.
            if (rippleOverlay) {
                layout.setForeground(ripple);
            } else {
                layout.setBackground(ripple);
            }
            return layout;
        }
    }
}
