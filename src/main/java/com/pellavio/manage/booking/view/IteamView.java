/*
 * A settings-style row made of a left label, a right value text with its own colour, an optional
 * divider line and an optional right arrow. All three constructors run init, which reads the XML
 * attributes, inflates the row layout into this LinearLayout and applies the values once. After
 * construction, only the two texts can be changed, through the setters.
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.manage.activity.R;

public class IteamView extends LinearLayout {

    private String left_text;

    private String right_text;

    /**
     * Replaced in init by the attribute colour, or by the black3 library colour when that
     * attribute is absent.
     */
    private int right_text_color = 0;

    private boolean show_line;

    private boolean show_arrow;

    private TextView tv_left;

    private TextView tv_right;

    private View view_line;

    private ImageView iv_arrow_right;

    public IteamView(Context context) {
        super(context);
        init(null);
    }

    public IteamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public IteamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        // Attributes are read by index: 0 left text, 1 right text, 2 right text colour, 3 arrow
        // flag, 4 line flag. Both flags default to true, so a row with no attributes shows the
        // line and the arrow.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.IteamView);

        if (typedArray != null) {
            left_text = typedArray.getString(0);
            right_text = typedArray.getString(1);
            show_line=typedArray.getBoolean(4,true);
            show_arrow=typedArray.getBoolean(3,true);
            right_text_color=typedArray.getColor(2, ContextCompat.getColor(getContext(), com.pellavio.libs.R.color.black3));
            typedArray.recycle();

        }

        // Inflated without a parent, so layout attributes on the layout's root are not applied,
        // and addView gives it this LinearLayout's default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_iteam, null);
        addView(view);

        tv_left=view.findViewById(R.id.tv_left);
        tv_right=view.findViewById(R.id.tv_right);
        view_line=view.findViewById(R.id.view_line);
        iv_arrow_right=view.findViewById(R.id.iv_arrow_right);

        tv_left.setText(left_text);
        tv_right.setText(right_text);
        tv_right.setTextColor(right_text_color);

        if (show_line){
            view_line.setVisibility(View.VISIBLE);
        }else {
            // A hidden divider still keeps its space because it uses INVISIBLE, while a hidden
            // arrow below uses GONE and is removed from layout.
            view_line.setVisibility(View.INVISIBLE);
        }

        if (show_arrow){
            iv_arrow_right.setVisibility(View.VISIBLE);
        }else {
            iv_arrow_right.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左边文字
     * @param text
     */
    public void setLeftText(String text){
        tv_left.setText(text);
    }

    /**
     * 设置右边文字
     * @param text
     */
    public void setRightText(String text){
        tv_right.setText(text);
    }
}
