/*
 * Frame layout meant to sit inside an AppBarLayout; it moves its children as the app bar scrolls
 * and reports a fading white color. On attach it finds the toolbar, sets a minimum height and
 * registers an offset listener with the parent. Each offset event shifts pinned and parallax
 * children through per-view offset helpers. It then turns the scrolled fraction into an alpha on
 * white and passes it to the OffsetUpdateListenerMine. Window insets are kept only when the view
 * fits system windows, and a change triggers a relayout.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.DisplayUtil;

/**
 * 只允许设置背景和标题适配滑动隐藏显示的titlebar
 * 不能设置属性
 */
public class MyCollapsingToolbarLayout extends FrameLayout {
    /**
     * Extra pixels added to the 48 dp minimum height; read only on attach, so setAddHeight must be
     * called before attaching.
     */
    private int addHeight=0;

    private WindowInsetsCompat mLastInsets;

    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener;

    public MyCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public MyCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                return onWindowInsetChanged(insets);
            }
        });

    }

    private MyToolBar toolbar;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final ViewParent parent = getParent();
        // Everything here happens only when the direct parent is an AppBarLayout; otherwise no
        // listener is registered and the minimum height stays unchanged.
        if (parent instanceof AppBarLayout) {
            // The cast requires the view with id toolbar, if present, to be a MyToolBar.
            toolbar = (MyToolBar) findViewById(R.id.toolbar);
            setMinimumHeight(DisplayUtil.dip2px(48, getContext())+addHeight);
            final AppBarLayout appBarLayout = (AppBarLayout) parent;
            // Copies the app bar's fitsSystemWindows flag, which onWindowInsetChanged checks
            // before keeping insets.
            ViewCompat.setFitsSystemWindows(this, ViewCompat.getFitsSystemWindows(appBarLayout));
            if (mOnOffsetChangedListener == null) {
                mOnOffsetChangedListener = new OffsetUpdateListener();
            }
            appBarLayout.addOnOffsetChangedListener(mOnOffsetChangedListener);
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Remove our OnOffsetChangedListener if possible and it exists
        final ViewParent parent = getParent();
        if (mOnOffsetChangedListener != null && parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(mOnOffsetChangedListener);
        }

        super.onDetachedFromWindow();
    }

    public void setAddHeight(int addHeight) {
        this.addHeight = addHeight;
    }

    boolean objectEquals(Object first, Object second) {
        // True when both are the same object or both null, or when first equals second; a null
        // first with a non-null second gives false.
        return first == second || first != null && first.equals(second);
    }


    WindowInsetsCompat onWindowInsetChanged(WindowInsetsCompat insets) {
        WindowInsetsCompat newInsets = null;
        if (ViewCompat.getFitsSystemWindows(this)) {
            newInsets = insets;
        }
        // Layout is redone only when the kept insets differ from the last ones, including a switch
        // between null and non-null.
        if (!objectEquals(mLastInsets, newInsets)) {
            mLastInsets = newInsets;
            requestLayout();
        }

        // Consume the insets. This is done so that child views with fitSystemWindows=true do not
        // get the default padding functionality from View
        return insets.consumeSystemWindowInsets();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Update any child's which use a ViewOffsetHelper
        for (int i = 0, z = getChildCount(); i < z; i++) {
            final View child = getChildAt(i);
            // After super has positioned the children, each child's helper is fetched or created
            // and told that layout finished.
            getViewOffsetHelper(child).onViewLayout();
        }
    }

    private ViewOffsetHelper getViewOffsetHelper(View view) {
        // The helper is cached in the view's tag, so each child keeps one helper across layouts
        // and scroll events.
        ViewOffsetHelper offsetHelper = (ViewOffsetHelper) view.getTag(com.pellavio.libs.R.id.view_offset_helper);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(view);
            view.setTag(com.pellavio.libs.R.id.view_offset_helper, offsetHelper);
        }
        return offsetHelper;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Accepting only MyCollapsingToolbarLayoutParams is what lets the scroll listener cast
        // every child's params.
        return p instanceof MyCollapsingToolbarLayoutParams;
    }

    @Override
    protected MyCollapsingToolbarLayoutParams generateDefaultLayoutParams() {
        return new MyCollapsingToolbarLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MyCollapsingToolbarLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MyCollapsingToolbarLayoutParams(p);
    }

    final int getMaxOffsetForPinChild(View child) {
        final ViewOffsetHelper offsetHelper = getViewOffsetHelper(child);
        final MyCollapsingToolbarLayoutParams lp = (MyCollapsingToolbarLayoutParams) child.getLayoutParams();
        // Largest shift for a pinned child: height 300, layout top 0, child height 144 and bottom
        // margin 0 give 156.
        return getHeight() - offsetHelper.getLayoutTop()
                - child.getHeight() - lp.bottomMargin;
    }
    private int getColorWithAlpha(double ratio, int baseColor) {
        // The ratio is scaled to 0-255, clamped and shifted into the alpha byte: ratio 0.5 with
        // white gives alpha 127, so 0x7FFFFFFF. Adding equals OR here because the alpha and rgb
        // bits never overlap.
        int a = Math.min(255, Math.max(0, (int) (ratio * 255.0))) << 24;
        //为了保留baseColor的低24位，这里将这24位之上的位数值全部置为0
        int rgb = 0x00ffffff & baseColor;
        //对a和rgb的低24位进行二进制的或操作，得到的值就是带有透明成分的颜色
        return a + rgb;
    }
    private OffsetUpdateListenerMine offsetUpdateListenerMine;

    public interface OffsetUpdateListenerMine{
        void onOffsetChanged(int color,AppBarLayout appBarLayout, int verticalOffset);
    }

    public void setOffsetUpdateListenerMine(OffsetUpdateListenerMine offsetUpdateListenerMine) {
        this.offsetUpdateListenerMine = offsetUpdateListenerMine;
    }

    private class OffsetUpdateListener implements AppBarLayout.OnOffsetChangedListener{
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            try {
                for (int i = 0, z = getChildCount(); i < z; i++) {
                    final View child = getChildAt(i);
                    final MyCollapsingToolbarLayoutParams lp = (MyCollapsingToolbarLayoutParams) child.getLayoutParams();
                    final ViewOffsetHelper offsetHelper = getViewOffsetHelper(child);

                    // 1: pin, 2: parallax
                    switch (lp.mCollapseMode) {
                        case 1:
                            // verticalOffset is zero or negative, so its negation is a downward
                            // shift clamped to the pin range: offset -200 with a maximum of 156
                            // gives 156.
                            offsetHelper.setTopAndBottomOffset(constrain(-verticalOffset, 0, getMaxOffsetForPinChild(child)));
                            break;
                        case 2:
                            // Parallax shifts by a fraction of the scroll: offset -200 with
                            // multiplier 0.5 gives 100. Any mode other than 1 or 2 leaves the
                            // child's offset untouched.
                            offsetHelper.setTopAndBottomOffset(Math.round(-verticalOffset * lp.mParallaxMult));
                            break;
                    }
                }
                //计算背景的透明变化
                final int expandedRange = appBarLayout.getTotalScrollRange();
                //0->1
                final double q = Math.abs(verticalOffset) * 1.0 / expandedRange * 1.0;
                //白色背景
                final int baseColor=ContextCompat.getColor(getContext(),com.pellavio.libs.R.color.white);
                //0->baseColor
                final int newColor = getColorWithAlpha(q, baseColor);
                // Example: offset -100 of a 200 px scroll range gives q 0.5 and half-transparent
                // white. A range of 0 makes q NaN or infinite, which the clamp turns into alpha 0
                // or 255.
                if(offsetUpdateListenerMine!=null){
                    offsetUpdateListenerMine.onOffsetChanged(newColor,appBarLayout,verticalOffset);
                }
            }catch (Exception e){
                // Any exception during an event is printed and dropped, skipping the rest of that
                // event, including the color callback.
                e.printStackTrace();
            }

        }
    }

    private int constrain(int amount, int low, int high) {
        // Clamps amount into [low, high]: with low 0 and high 156, -5 gives 0 and 200 gives 156.
        return amount < low ? low : (amount > high ? high : amount);
    }
}
