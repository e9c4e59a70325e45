/*
 * Reflects sync progress on the hosting screen by listening on CanBus for "sync_start",
 * "sync_success" and "sync_fail" intents. It sets the shared Constants.isSync flag on each of
 * them. On CheckMainActivity it only starts and stops that screen's animation; on other screens it
 * shows the activity's progress dialog and later turns that same dialog into a success or error
 * result. isShowSuccess records that this helper opened the dialog, so a later success can still
 * show a snackbar once the dialog is gone. The bus registration made in initView is undone in
 * onDestroy.
 */
package com.pellavio.manage.activity.helper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.canyinghao.canblock.CanBlock;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.CheckMainActivity;
import com.pellavio.manage.activity.checkticket.ListActivity;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.TicketSessionResultBean;
import com.pellavio.manage.model.TicketSessionResultBean_Table;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.socks.library.KLog;

public class CheckDialogHelper extends CanBlock {

	BaseActivity activity;
	public boolean isShowSuccess = false;

	@Override
	public void initView() {
		// A gone, empty placeholder gives the block a content view without taking any space on
		// screen.
		View view = new View(context);
		setContentView(view);
		view.setVisibility(View.GONE);
		// The host must be a BaseActivity, otherwise this cast throws ClassCastException.
		activity = (BaseActivity) getActivity();
		CanBus.getDefault().register(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CanBus.getDefault().unregister(this);
	}

	@SuppressWarnings("unused")
	public void onCanBus(Intent intent) {
		if (intent.getAction().equals("sync_start")) {// 同步开始
			Constants.isSync = true;
			// Without the "bean" extra only the flag is set; with it, a true value (a download)
			// starts the animation on the main screen but shows no dialog elsewhere.
			if (intent.hasExtra("bean")) {
				boolean isDownload = intent.getBooleanExtra("bean", false);
				// Events are ignored unless the host is the top activity, so background screens
				// never open dialogs.
				if (MUtils.isTopActivity(activity)) {
					if (activity instanceof CheckMainActivity) {
						((CheckMainActivity) activity).startAnime();
						return;
					}
					if (!isDownload)
						showDialog();
				}
			}
		}

		if (intent.getAction().equals("sync_success")) {// 同步成功
			Constants.isSync = false;
			if (MUtils.isTopActivity(activity)) {
				// Success is reported only when no TicketSessionResultBean row has isCheck true;
				// otherwise the dialog is left as it is.
				if (DBHelper.getInstance(false, TicketSessionResultBean.class)
						.is(false, TicketSessionResultBean_Table.isCheck.is(true))
						.count() <= 0) {
					if (activity instanceof CheckMainActivity) {
						CheckMainActivity act = (CheckMainActivity) activity;
						act.stopAnime(true);
						act.tvSyncTime.setText(activity.getString(R.string.hint_sync_));
					} else
						dismissDilog(0, "");
				}
			}
		}

		if (intent.getAction().equals("sync_fail")) {// 同步失败
			Constants.isSync = false;
			if (MUtils.isTopActivity(activity)) {
				if (activity instanceof CheckMainActivity)
					((CheckMainActivity) activity).stopAnime(false);
				else
					dismissDilog(1, "");
			}
		}
	}

	/**
	 * 显示同步中的进度框
	 */
	public void showDialog() {
		activity.showProgressDialog(true, activity.getString(R.string.sync_loading));
		isShowSuccess = true;
		activity.pDialog.setOnDismissListener(dialog -> activity.pDialog = null);
	}

	/**
	 * 将同步进度框切换为结果提示
	 * @param type      0 成功，1 失败
	 */
	public void dismissDilog(int type, String title) {
		// If no dialog is open, nothing is converted and only the snackbar fallback below can run.
		if (activity.pDialog != null) {
			activity.pDialog.setOnDismissListener(dialog -> activity.pDialog = null);
			int result;
			switch (type) {
				case 0:
					// On success any title passed in is replaced, so callers can pass "".
					title = activity.getString(R.string.sync_success);
					result = SweetAlertDialog.SUCCESS_TYPE;
					break;
				case 1:
					if (TextUtils.isEmpty(title))
						title = activity.getString(R.string.sync_error);
					result = SweetAlertDialog.ERROR_TYPE;
					break;
				// Any type other than 0 or 1 is shown as a success that keeps the caller's title.
				default:
					result = SweetAlertDialog.SUCCESS_TYPE;
					break;
			}

			activity.pDialog.setTitleText(title)
					.setConfirmText(activity.getString(R.string.sure))
					.setConfirmClickListener(sDialog -> {
						if (sDialog != null && sDialog.isShowing()) sDialog.dismissWithAnimation();
						refreshList(type);
					})
					.changeAlertType(result);
		}
		// Covers the case where the dialog was dismissed or never shown: a success started by
		// showDialog still gets a snackbar and a list refresh.
		if (isShowSuccess && type == 0 && (activity.pDialog == null || !activity.pDialog.isShowing())) {
			MUtils.showSnackbar(activity.getRootView(),
					activity.getString(R.string.sync_success), "",
					null);
			refreshList(type);
		}
		// Reset on every call, so a second result without a new showDialog shows no snackbar.
		isShowSuccess = false;
	}

	private void refreshList(int type) {
		// Only a successful sync refreshes the list, and only when the host is a ListActivity.
		if (type == 0 && activity instanceof ListActivity) {
			((ListActivity) activity).refreshList();
			KLog.e("showstarttool", "ListActivity");
		}
	}
}
