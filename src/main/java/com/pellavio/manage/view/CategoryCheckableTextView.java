/*
 * A TextView that implements Checkable by restyling itself. Every state change sets the text
 * colour, replaces the background with a rounded outline in the same colour, and mirrors the state
 * into setSelected so that selector resources follow it.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pellavio.manage.activity.R;

/**
 * 可选中的标签文字：选中时文字与边框为主题色，未选中为灰色
 */
public class CategoryCheckableTextView extends AppCompatTextView implements Checkable {

    private boolean checked;

    public CategoryCheckableTextView(Context context) {
        this(context, null);
    }

    public CategoryCheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so a text colour or background set in XML is overwritten by the
        // unchecked look.
        updateState();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        updateState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void updateState() {
        int color = checked ? ContextCompat.getColor(getContext(), R.color.theme_color) : Color.parseColor("#999999");
        setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(4 * density);
        // Corners are 4 dp. The stroke is one dp truncated to whole pixels, e.g. density 2.75
        // gives 2 px.
        background.setStroke((int) density, color);
        setBackground(background);
        setSelected(checked);
    }
}
