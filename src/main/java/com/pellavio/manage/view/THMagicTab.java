/*
 * Builds one equal-width TextView title per string and keeps the titles in step with a ViewPager2.
 * position holds the page position as a fraction. Scrolling sets it continuously so the indicator
 * slides; selecting a page snaps it to a whole index and recolours the titles. dispatchDraw paints
 * the indicator from that value after the titles are drawn.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.pellavio.manage.activity.R;

import java.util.List;

/**
 * 与 ViewPager2 联动的标题栏：等分的标题，选中项为主题色并在下方画指示线，点击标题切换页面
 */
public class THMagicTab extends LinearLayout {

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor;
    private float position;

    public THMagicTab(Context context) {
        this(context, null);
    }

    public THMagicTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        selectedColor = ContextCompat.getColor(context, R.color.theme_color);
        indicatorPaint.setColor(selectedColor);
    }

    public void bindDataList(List<String> titles, ViewPager2 viewPager) {
        // Rebuilds all titles, and the page callback is registered anew on each call.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            title.setPadding(0, padding, 0, padding);
            final int index = i;
            // A click only moves the pager; the colours change when the pager reports the selected
            // page.
            title.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
            });
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int pos, float offset, int offsetPixels) {
                    // Example: moving from page 1 halfway to page 2 gives 1.5.
                    position = pos + offset;
                    invalidate();
                }

                @Override
                public void onPageSelected(int pos) {
                    select(pos);
                }
            });
            select(viewPager.getCurrentItem());
        } else {
            // Without a pager, the first title is shown as selected.
            select(0);
        }
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? selectedColor : Color.parseColor("#999999"));
        }
        position = index;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / getChildCount();
        float density = getResources().getDisplayMetrics().density;
        // The indicator is 24 dp wide and 3 dp high at the bottom edge. Example: width 1080, three
        // tabs and position 1.5 give a tab width of 360 and a centre of 720, the border between
        // the second and third tabs.
        float center = tabWidth * (position + 0.5f);
        canvas.drawRoundRect(center - 12 * density, getHeight() - 3 * density, center + 12 * density, getHeight(),
                1.5f * density, 1.5f * density, indicatorPaint);
    }
}
