/*
 * Full-screen popup shown at the top, offering three text choices over a dimmed backdrop. setStr
 * can replace the labels. Tapping a choice sends its number (1 to 3) and its current label to the
 * OnTabSelect listener and then closes the popup, while tapping the pop_p backdrop only closes it.
 * bindListener must be called before any choice is tapped, because onClick calls the listener
 * directly.
 */
package com.pellavio.manage.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellavio.manage.activity.R;

public class SelectMenuView extends PopupWindow implements View.OnClickListener {

    private TextView mOneTab;

    private TextView mTwoTab;

    private TextView mThreeTab;

    private View root;

    private OnTabSelect listener;

    public SelectMenuView(Context context) {
        init(context);
    }

    public void bindListener(OnTabSelect listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_pop_menu, null);
        root = view.findViewById(R.id.pop_p);
        mOneTab = view.findViewById(R.id.pop_one);
        mTwoTab = view.findViewById(R.id.pop_two);
        mThreeTab = view.findViewById(R.id.pop_three);
        mOneTab.setOnClickListener(this);
        mTwoTab.setOnClickListener(this);
        mThreeTab.setOnClickListener(this);
        // The backdrop gets the same click listener as the choices, and onClick tells them apart
        // by id.
        root.setOnClickListener(this);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key input, so the back key can close it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottomShare);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }

    /**
     * A null or empty argument leaves that label unchanged, so setStr("A", "", null) changes only
     * the first choice.
     */
    public void setStr(String one, String two, String three) {
        if (mOneTab != null && !TextUtils.isEmpty(one)) {
            mOneTab.setText(one);
        }
        if (mTwoTab != null && !TextUtils.isEmpty(two)) {
            mTwoTab.setText(two);
        }
        if (mThreeTab != null && !TextUtils.isEmpty(three)) {
            mThreeTab.setText(three);
        }
    }



    public void showLoc(View anchor) {
        showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_one:
                // The label is read when tapped, so the listener receives whatever text setStr
                // last set, or the layout's own text.
                listener.tabSelectCall(1, mOneTab != null ? mOneTab.getText().toString() : "");
                dismiss();
                break;
            case R.id.pop_two:
                listener.tabSelectCall(2, mTwoTab != null ? mTwoTab.getText().toString() : "");
                dismiss();
                break;
            case R.id.pop_three:
                listener.tabSelectCall(3, mThreeTab != null ? mThreeTab.getText().toString() : "");
                dismiss();
                break;
            // A tap on the backdrop closes the popup without notifying the listener.
            case R.id.pop_p:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnTabSelect {
        void tabSelectCall(int tab, String currentTab);
    }
}
