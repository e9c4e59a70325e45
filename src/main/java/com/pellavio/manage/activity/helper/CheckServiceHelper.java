/*
 * Binds the host activity to UpdataService and forwards sync requests to it. Once the service
 * connects it is immediately asked to post an update with true. After that, "syncing" intents on
 * CanBus (registered under 102) trigger postUpdate with the intent's flag. Calls made before the
 * connection are dropped, and isDataChange reports false until then. onDestroy clears the sync
 * flag, unbinds the service and unregisters from the bus.
 */
package com.pellavio.manage.activity.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import com.canyinghao.canblock.CanBlock;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.service.UpdataService;
import com.pellavio.manage.utils.CanBus;

public class CheckServiceHelper extends CanBlock {
	private UpdataService	updataService;

	private ServiceConnection serviceConnection	= new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// The binder is assumed to be UpdataService's own UpDataBinder; a different binder
			// type would throw ClassCastException here.
			UpdataService.UpDataBinder upDataBinder = (UpdataService.UpDataBinder) service;
			updataService = upDataBinder.getService();
			updataService.postUpdate(true);
		}
	};

	@Override
	public void initView() {
		View view = new View(context);
		setContentView(view);
		view.setVisibility(View.GONE);

		// The shared flag starts as not syncing before the service is bound.
		Constants.isSync = false;
		Intent intent = new Intent("com.pellavio.manage.service.UpdataService");
		// Restricting the action intent to this app's package makes it explicit, which Android
		// requires for binding services since 5.0.
		intent.setPackage(getActivity().getPackageName());
		getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
		// The same 102 must be passed to unregister in onDestroy.
		CanBus.getDefault().register(this, 102);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

	}

	@SuppressWarnings("unused")
	public void onCanBus(Intent intent) {
		if (intent.getAction().equals("syncing")) {// 触发同步
			// Defaults to true when the extra is absent; a present extra of the wrong type reads
			// as false.
			boolean isTemp = true;
			if (intent.hasExtra("showstarttool")) {
				isTemp = intent.getBooleanExtra("showstarttool", false);
			}
			postUpdate(isTemp);
		}
	}

	/**
	 * 同步数据
	 */
	public void postUpdate(boolean isTemp) {
		if (updataService != null) updataService.postUpdate(isTemp);
	}

	/**
	 * 是否数据有变化
	 */
	public boolean isDataChange() {
		if (updataService != null) return updataService.isDataChange();
		return false;
	}

	@Override
	public void onDestroy() {
		Constants.isSync = false;
		getActivity().unbindService(serviceConnection);
		CanBus.getDefault().unregister(this, 102);
		super.onDestroy();
	}
}
