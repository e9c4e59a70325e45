/*
 * Full-screen popup shown at the top with a title, three numbered choices and a cancel row over a
 * dimmed backdrop. setStr fills in any non-empty texts and decides whether the third choice is
 * shown. Tapping a choice sends only its number (1 to 3) to the OnTabSelect listener and then
 * closes the popup; cancel and the backdrop close it without a callback. bindListener must be
 * called before any choice is tapped, because onClick calls the listener directly.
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

public class SelectPopMenuView extends PopupWindow implements View.OnClickListener {

    private TextView mOneTab;

    private TextView mTwoTab;

    private TextView mThreeTab;

    private TextView mCancelTab;

    private TextView mTitle;

    private View root;

    private OnTabSelect listener;

    public SelectPopMenuView(Context context) {
        init(context);
    }

    public void bindListener(OnTabSelect listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_pop, null);
        root = view.findViewById(R.id.pop_p);
        mTitle = view.findViewById(R.id.pop_title);
        mOneTab = view.findViewById(R.id.pop_one);
        mTwoTab = view.findViewById(R.id.pop_two);
        mThreeTab = view.findViewById(R.id.pop_three);
        mCancelTab = view.findViewById(R.id.cancel_sub);
        mOneTab.setOnClickListener(this);
        mTwoTab.setOnClickListener(this);
        mThreeTab.setOnClickListener(this);
        mCancelTab.setOnClickListener(this);
        // Cancel and the backdrop share this click listener with the choices, and onClick tells
        // them apart by id.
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
     * Null or empty texts leave their labels unchanged. Only showThree decides whether the third
     * choice appears, whatever text is passed for it.
     */
    public void setStr(String title, String one, String two, String three, String cancelStr, boolean showThree) {
        if (mTitle != null && !TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        if (mOneTab != null && !TextUtils.isEmpty(one)) {
            mOneTab.setText(one);
        }
        if (mTwoTab != null && !TextUtils.isEmpty(two)) {
            mTwoTab.setText(two);
        }
        if (mThreeTab != null && !TextUtils.isEmpty(three)) {
            mThreeTab.setText(three);
        }
        if (mCancelTab != null && !TextUtils.isEmpty(cancelStr)) {
            mCancelTab.setText(cancelStr);
        }

        if (showThree) {
            if (mThreeTab != null)
                mThreeTab.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden choice takes no space and the rows below
            // move up.
            if (mThreeTab != null)
                mThreeTab.setVisibility(View.GONE);
        }
    }

    public void showLoc(View anchor) {
        showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_one:
                // Only the choice number is reported, so the caller has to map 1, 2 and 3 back to
                // the labels it passed to setStr.
                listener.tabSelectCall(1);
                dismiss();
                break;
            case R.id.pop_two:
                listener.tabSelectCall(2);
                dismiss();
                break;
            case R.id.pop_three:
                listener.tabSelectCall(3);
                dismiss();
                break;
            // Cancel and the backdrop close the popup without calling the listener, so the caller
            // is told nothing.
            case R.id.cancel_sub:
                dismiss();
                break;
            case R.id.pop_p:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnTabSelect {
        void tabSelectCall(int tab);
    }
}
