/*
 * Layout params for a collapsing-toolbar child, read on top of the normal FrameLayout params.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pellavio.manage.activity.R;

/**
 * Layout params of a MyCollapsingToolbarLayout child: app:layout_collapseMode (0 none, 1 pin,
 * 2 parallax) and app:layout_collapseParallaxMultiplier.
 */
public class MyCollapsingToolbarLayoutParams extends FrameLayout.LayoutParams {
    int mCollapseMode = 0;
    float mParallaxMult = 0.5f;

    public MyCollapsingToolbarLayoutParams(int width, int height) {
        super(width, height);
    }

    public MyCollapsingToolbarLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        // Values not set in XML keep the defaults 0 and 0.5. The TypedArray is recycled once it
        // has been read.
        TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.CollapsingToolbarLayout_Layout);
        mCollapseMode = a.getInt(R.styleable.CollapsingToolbarLayout_Layout_layout_collapseMode, 0);
        mParallaxMult = a.getFloat(R.styleable.CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier, 0.5f);
        a.recycle();
    }

    public MyCollapsingToolbarLayoutParams(ViewGroup.LayoutParams source) {
        // Only width and height are copied from source. Collapse mode and multiplier stay at their
        // defaults, even when source is of this type.
        super(source);
    }
}
