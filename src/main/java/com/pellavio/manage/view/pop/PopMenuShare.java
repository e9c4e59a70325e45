/*
 * Builds a full-screen share menu with five share buttons over a dimmed backdrop. Tapping any
 * button hands the tapped view to the PopmenuListListener and closes the popup, while tapping
 * pop_layout only closes it. show() plays a drop sound, starts the same zoom animation on every
 * button and then displays the popup centred. The constructor finds and wires all five buttons, so
 * show() can animate them.
 */
package com.pellavio.manage.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellavio.libs.utils.AnimeHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.SoundHelper;

public class PopMenuShare extends PopupWindow implements View.OnClickListener {
	private View mMenuView;

	/**
	 * May be null, in which case a button tap only dismisses the popup.
	 */
	private PopmenuListListener callback;

	private Context mContext;

	private TextView share_sina;

	private TextView share_qq;

	private TextView share_weixin;

	private TextView share_penyou_quan;

	private TextView share_qq_zone;

	private LinearLayout pop_layout;

	public PopMenuShare(Context context, PopmenuListListener callback) {
		super(context);
		this.mContext = context;

		this.callback = callback;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.pop_share_view, null);
		share_sina = (TextView) mMenuView.findViewById(R.id.share_sina);
		share_sina.setOnClickListener(this);
		share_qq = (TextView) mMenuView.findViewById(R.id.share_qq);
		share_qq.setOnClickListener(this);
		share_weixin = (TextView) mMenuView.findViewById(R.id.share_weixin);
		share_weixin.setOnClickListener(this);
		share_penyou_quan = (TextView) mMenuView.findViewById(R.id.share_penyou_quan);
		share_penyou_quan.setOnClickListener(this);
		share_qq_zone = (TextView) mMenuView.findViewById(R.id.share_qq_zone);
		share_qq_zone.setOnClickListener(this);
		pop_layout = (LinearLayout) mMenuView.findViewById(R.id.pop_layout);
		this.setContentView(mMenuView);
		// Filling the whole screen lets the dimmed background cover everything behind the menu.
		this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
		this.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
		// A focusable popup takes key input, so the back key can close it.
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottomShare);
		// ARGB colour with alpha 0xb0 (176 of 255), so the screen beneath is dimmed rather than
		// hidden.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);
		pop_layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();

			}
		});
	}

    @Override
    public void onClick(View view) {
        // The listener gets only the view, an empty string and 0, so it must tell the five buttons
        // apart by the view's id.
        if (callback != null) {
            callback.onPupMenuViewClick(view, "", 0);
        }
        dismiss();
    }


    public void show() {
        // The drop sound is passed to putSound before playSp plays it, and the button animations
        // start before the window is shown.
        SoundHelper.getInstance().putSound(R.raw.drop);
        AnimeHelper.getInstance().startAnimation(mContext, share_sina, R.anim.unzoom_in, null);
        AnimeHelper.getInstance().startAnimation(mContext, share_qq, R.anim.unzoom_in, null);
        AnimeHelper.getInstance().startAnimation(mContext, share_weixin, R.anim.unzoom_in, null);
        AnimeHelper.getInstance().startAnimation(mContext, share_penyou_quan, R.anim.unzoom_in, null);
        AnimeHelper.getInstance().startAnimation(mContext, share_qq_zone, R.anim.unzoom_in, null);

        SoundHelper.getInstance().playSp(R.raw.drop, 0);
        showAtLocation(pop_layout, Gravity.CENTER, 0, 0);
    }

}
