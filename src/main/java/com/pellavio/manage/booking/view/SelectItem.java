/*
 * Inflates a row with a label, a check-mark image and a divider line, and adds it as this
 * LinearLayout's only child. setChecked keeps a stored flag, the mark's visibility and the label
 * colour in step, and isChecked reports that flag.
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.manage.activity.R;

/**
 * 自定义单选多选View
 */
public class SelectItem extends LinearLayout {

    public SelectItem(Context context) {
        super(context);
        init();
    }

    public SelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View view;

    private TextView tv_left;
    private ImageView iv_gougou;
    /**
     * Starts true, but init never applies it to the views, so isChecked reports true until
     * setChecked is first called.
     */
    private boolean isCheck = true;
    private View view_line;

    private void init() {
        // Inflated with a null parent, so layout_ attributes on the layout's root are ignored and
        // this view's defaults are used instead.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_select_item, null);
        addView(view);
        iv_gougou = (ImageView) view.findViewById(R.id.iv_gougou);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        view_line = view.findViewById(R.id.view_line_);
    }

    public void setLeftText(CharSequence charSequence) {
        tv_left.setText(charSequence);
    }

    public void setChecked(boolean b) {
        isCheck = b;
        if (isCheck) {
            iv_gougou.setVisibility(VISIBLE);
            tv_left.setTextColor(ContextCompat.getColor(getContext(), com.pellavio.libs.R.color.color_main));
        } else {
            // GONE means the unchecked mark takes no space, so the label can use the full width.
            iv_gougou.setVisibility(GONE);
            tv_left.setTextColor(ContextCompat.getColor(getContext(), com.pellavio.libs.R.color.black));
        }
    }

    public boolean isChecked() {
        return isCheck;
    }

    /**
     * 设置是否显示尾部的分割线
     *
     * @param b
     */
    public void setShowLine(boolean b) {
        if (b) {
            view_line.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the divider's space, so rows keep the same height
            // whether or not the line shows.
            view_line.setVisibility(INVISIBLE);
        }
    }

    /***
     * 获取当前标题
     */
    public String getText() {
        // Converts the label to a String, so any styling in the CharSequence passed to setLeftText
        // is lost.
        return tv_left.getText().toString();
    }
}
