/*
 * Turns wheel items into views: each item is a TextView whose text comes from the subclass, while
 * getItemsCount and getItemText are left to subclasses. getItem rebinds a reused TextView when it
 * is given one. configureTextView sets the default look on every bind, and subclasses can override
 * it to restyle rows.
 */
package com.pellavio.manage.view.wheel.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 滚轮文字适配器：每项是一个 TextView，子类给出条数和文字，可在 configureTextView 中调整样式
 */
public abstract class AbstractWheelTextAdapter {

    /** -1 表示使用内建的 TextView */
    protected int itemResourceId = -1;
    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        // A convertView that is not a TextView, or is null, is ignored and a new TextView is
        // built.
        TextView view = convertView instanceof TextView ? (TextView) convertView : null;
        if (view == null) {
            view = new TextView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setText(getItemText(index));
        // Styling runs on every bind, so a reused view always gets the current style again.
        configureTextView(view);
        return view;
    }

    protected void configureTextView(TextView view) {
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(17);
        view.setLines(1);
        view.setPadding(0, dip2px(5), 0, dip2px(5));
    }

    protected int dip2px(float dp) {
        // Converts dp to pixels with the screen density and rounds to the nearest pixel: 5 dp at
        // density 3 gives (int) (15 + 0.5) = 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
