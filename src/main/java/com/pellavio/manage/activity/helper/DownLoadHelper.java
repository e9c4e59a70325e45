/*
 * Downloads one show session's ticket list and opens checking for it. checkedDown first reuses
 * cached data: a stored session row plus at least one ticket item goes straight to
 * gotoChechTicket. Otherwise it asks the server for the session, and downloadTicket saves the
 * session row, downloads the zip, extracts it and reads the files into a JSON string.
 * checkedDownCallBack parses that string, replaces the session's stored ticket items (the saving
 * is done through the handler) and then calls gotoChechTicket. gotoChechTicket merges the show and
 * its sessions into the database, flags the downloaded session and tells the visible screen. Each
 * failure path removes the saved session row so the session is not treated as downloaded, then
 * shows an error.
 */
package com.pellavio.manage.activity.helper;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.canyinghao.canblock.CanBlock;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;
import com.pellavio.libs.utils.ThreadHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.CheckMainActivity;
import com.pellavio.manage.activity.checkticket.DownloadFragment;
import com.pellavio.manage.activity.checkticket.SearchActivity;
import com.pellavio.manage.activity.checkticket.TodayShowFragment;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.base.BaseFragment;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.SessionInfo_Table;
import com.pellavio.manage.model.TicketItemNewBean;
import com.pellavio.manage.model.TicketItemNewBean_Table;
import com.pellavio.manage.model.TicketResultBean;
import com.pellavio.manage.model.TicketSessionResultBean;
import com.pellavio.manage.model.TicketSessionResultBean_Table;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.model.TodayShowResultBean_Table;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.FileUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.RxJavaUtil;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.utils.fileDownloadUtil.FileDownloadUtil;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载
 */
public class DownLoadHelper extends CanBlock {

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

	}

	@Override
	public void initView() {
		// Same invisible placeholder view as the other helpers; any failure creating it is only
		// logged.
		try {
			View view = new View(context);
			setContentView(view);
			view.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 单场演出下载核销信息存进数据库（下载一场演出信息存进标记为一个场次）
	 * @param act               activity
	 * @param fragment          用于ui处理
	 * @param showResultBean    这次下载的演出
	 * @param sessionResultBean 这次下载的场次
	 */
	final void checkedDownCallBack(BaseActivity act, BaseFragment fragment,
			final TodayShowResultBean showResultBean,
			final TicketSessionResultBean sessionResultBean, final String downloadOrder) {
		// run does the parsing and database work and returns a value to result, where the string
		// "fail" marks unparseable content.
		ThreadHelper.getInstance().runThread(act, new ThreadHelper.ThreadCallBack() {
			@Override
			public Object run(ThreadHelper.ThreadAsync async) {
				KLog.json("showstarttool", downloadOrder);
				List<TicketItemNewBean> orderlist = null;
				try {
					orderlist = JSON.parseArray(downloadOrder, TicketItemNewBean.class);
				} catch (Exception e) {
					e.printStackTrace();
					// The session row saved in downloadTicket is removed, so checkedDown will not
					// find it cached and will download again next time.
					DBHelper.deleteItem(sessionResultBean);
					return "fail";
				}
				try {
					// Old items for this show and session are removed first, so a repeated
					// download replaces the list rather than adding to it. A failed delete is only
					// logged. Here activityId is matched against the show id and id against the
					// session id.
					DBHelper.getInstance(true, TicketItemNewBean.class)
							.forUser(TicketItemNewBean_Table.userId)
							.is(false, TicketItemNewBean_Table.activityId.is("" + sessionResultBean.getShowId()))
							.is(false, TicketItemNewBean_Table.id.is("" + sessionResultBean.getActivitySessionId())).delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// An empty or null list stores nothing, yet run still returns null, so result goes
				// on to open checking; for example "[]" saves no items but the session opens.
				if (orderlist != null && !orderlist.isEmpty()) {//购买列表为空就不保存数据
					for (TicketItemNewBean e : orderlist) {
						// Each item's id is overwritten with the session id, which is what
						// checkedDown's cache count matches on.
						e.id = ("" + sessionResultBean.getActivitySessionId());
						e.userId = SPUtileBiz.getInstance().getUserID();
					}

					KLog.e("showstarttool", "储存这场活动的用户购买列表:" + orderlist.size());
					// The list is handed to the handler, which saves it on the handler's looper
					// thread rather than here.
					Message message = handler.obtainMessage();
					message.obj = orderlist;
					handler.sendMessage(message);

					DBHelper.saveItem(sessionResultBean);
				}
				return null;
			}

			@Override
			public void progress(Integer... progress) {

			}

			@Override
			public void result(Object obj) {
				// The progress dialog is dismissed on both outcomes.
				act.dismissProgressDialog();
				// run() returns "fail" when the ticket content cannot be parsed; otherwise this
				// branch goes on to upload the log and open checking.
				if (obj != null && ("fail").equals(obj.toString())) {
					errorToast(act, fragment);
				} else {
					// A bean carrying only the session id is the payload for the upload log.
					TicketItemNewBean orderListBean = new TicketItemNewBean("" + sessionResultBean.getActivitySessionId());

					LogUploadHelper.getInstance().upLogInfo(act.getApplicationContext(), orderListBean, "", 1, 0);

					gotoChechTicket(act, showResultBean, sessionResultBean.activitySessionId, fragment);
				}
			}
		});
	}

	private void gotoChechTicket(BaseActivity activity, TodayShowResultBean showResultBean, int activitySessionId,
			BaseFragment fragment) {
		// The user id and current time are stamped on the show before it is stored or merged.
		showResultBean.setUserId(SPUtileBiz.getInstance().getUserID());
		showResultBean.setDate(System.currentTimeMillis());
		TodayShowResultBean dbShowResultBean = (TodayShowResultBean) DBHelper
				.getInstance(false, TodayShowResultBean.class).forUser(TodayShowResultBean_Table.userId)
				.is(false, TodayShowResultBean_Table.id.is(showResultBean.getId())).one();
		if (dbShowResultBean != null) {
			dbShowResultBean.setDate(System.currentTimeMillis());

			// sessionList转为String保存
			if (!TextUtils.isEmpty(showResultBean.getSessionListString()) && !showResultBean.getSessionListString().equals("null")) {
				dbShowResultBean.setSessionListString(showResultBean.getSessionListString());
			} else if (showResultBean.getSessionList() != null && showResultBean.getSessionList().size() > 0) {
				dbShowResultBean.setSessionListString(JSONObject.toJSONString(showResultBean.getSessionList()));
			}

			DBHelper.updateItem(dbShowResultBean);

			// 转存为list
			List<SessionInfo> sessionInfoList = new ArrayList<>();
			// If the stored string fails to parse, the list stays empty and no session rows are
			// touched.
			if (!TextUtils.isEmpty(dbShowResultBean.getSessionListString())) {
				try {
					sessionInfoList.addAll(JSONObject.parseArray(dbShowResultBean.getSessionListString(), SessionInfo.class));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each session from the JSON updates the matching row for this user and show, or is
			// inserted as a new row. Only the session whose id equals activitySessionId gets
			// sessionDown set; other rows keep their flag.
			for (SessionInfo info : sessionInfoList) {
				SessionInfo sessionInfo = (SessionInfo) DBHelper.getInstance(false, SessionInfo.class).forUser(SessionInfo_Table.userId)
						.is(false, SessionInfo_Table.showId.is(dbShowResultBean.id))
						.is(false, SessionInfo_Table.id.is(info.id))
						.one();
				if (sessionInfo != null) {
					sessionInfo.setTotalTicketCount(info.getTotalTicketCount());
					sessionInfo.setTotalTicketCheckCount(info.getTotalTicketCheckCount());
					// An empty ticket-details list leaves the previously stored details string in
					// place.
					if (info.getTicketDetails() != null && info.getTicketDetails().size() > 0) {
						sessionInfo.setTicketDetailsString(JSONObject.toJSONString(info.getTicketDetails()));
					}
					sessionInfo.setSellTicket(info.isSellTicket());

					if (sessionInfo.getId() == activitySessionId) {
						sessionInfo.setSessionDown(true);
					}
					DBHelper.updateItem(sessionInfo);
				} else {
					info.setShowId(showResultBean.id);
					info.setUserId(SPUtileBiz.getInstance().getUserID()); // 设置用户ID
					if (info.getId() == activitySessionId) {
						info.setSessionDown(true);
					}
					DBHelper.saveItem(info);
				}
			}

		} else {
			// For a show not yet stored, its sessions are saved with the show and user ids and the
			// list is serialized onto the show; with no sessions, only the show row is saved.
			if (showResultBean.sessionList != null && showResultBean.sessionList.size() > 0) {
				// 转String
				showResultBean.setSessionListString(JSON.toJSONString(showResultBean.getSessionList()));

				for (SessionInfo info : showResultBean.sessionList) {
					info.setShowId(showResultBean.id);
					info.setUserId(SPUtileBiz.getInstance().getUserID()); // 设置用户ID
					if (info.getId() == activitySessionId) {
						info.setSessionDown(true);
					}
					DBHelper.saveItem(info);
				}
			}
			DBHelper.saveItem(showResultBean);
		}

		// 弹出提示，更新数据
		if (fragment != null && fragment instanceof TodayShowFragment) {
			TodayShowFragment fragment1 = (TodayShowFragment) fragment;
			fragment1.showSuccess();
			fragment1.refreshListByDown();
		}
		if (activity instanceof SearchActivity) {//搜索的下载更新
			SearchActivity searchActivity = (SearchActivity) activity;
			searchActivity.showSuccess();
			searchActivity.refreshListByDown();
		}
		if (activity instanceof CheckMainActivity) {//首页的下载更新
			CheckMainActivity checkMainActivity = (CheckMainActivity) activity;
			checkMainActivity.showSuccess();
			checkMainActivity.refreshDown();
		}
	}

	// 下载
	public void checkedDown(final BaseActivity act, BaseFragment fragment, final View downView,
			final TodayShowResultBean showResultBean, final int activitySessionId) {
		String permissions = Manifest.permission.READ_EXTERNAL_STORAGE;
		// Nothing is done unless checkSelfPermission returns true for storage read access.
		if (MUtils.checkSelfPermission(act, permissions, act.getString(R.string.request_dialog_storage), null)) {
			final TicketSessionResultBean ticketSessionResultBean;
			// A non-empty show id must be numeric, or Integer.parseInt throws; an empty id or
			// "null" falls back to a lookup by session id alone.
			if (!TextUtils.isEmpty(showResultBean.getId()) && !showResultBean.getId().equals("null")) {
				ticketSessionResultBean = (TicketSessionResultBean) DBHelper
						.getInstance(false, TicketSessionResultBean.class).forUser(TicketSessionResultBean_Table.userId)
						.is(false, TicketSessionResultBean_Table.showId.is(Integer.parseInt(showResultBean.getId())))
						.is(false, TicketSessionResultBean_Table.activitySessionId.is(activitySessionId)).one();
			} else {
				ticketSessionResultBean = (TicketSessionResultBean) DBHelper
						.getInstance(false, TicketSessionResultBean.class).forUser(TicketSessionResultBean_Table.userId)
						.is(false, TicketSessionResultBean_Table.activitySessionId.is(activitySessionId)).one();
			}
			// 如果已经下载过，直接使用已缓存的核销列表
			if (ticketSessionResultBean != null && ticketSessionResultBean.getActivitySessionId() != 0) {
				try {
					long count = DBHelper
							.getInstance(false, TicketItemNewBean.class)
							.forUser(TicketItemNewBean_Table.userId)
							.is(
								false,
								TicketItemNewBean_Table.activityId.is("" + showResultBean.getId()))
							.is(
								false,
								TicketItemNewBean_Table.id.is("" + activitySessionId))
							.count();
					if (count > 0) {
						KLog.e("showstarttool", "列表已存在");
						gotoChechTicket(act, showResultBean, activitySessionId, fragment);
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// This dialog is dismissed later by the download callbacks, or by result in
			// checkedDownCallBack.
			act.showProgressDialog(false, "正在获取演出数据...");
			// Only the one requested session is asked for, with an empty ticketList field.
			List<Integer> sessionIds = new ArrayList<>();
			sessionIds.add(activitySessionId);
			ApiParams params = new ApiParams();
			params.add("activityId", showResultBean.getId());
			params.add("sessionIds", sessionIds);
			params.add("ticketList", "");

			ApiHelper.postParamsBody(act.getApplicationContext(), "/suapp/ticket/session/down_ticket", params, result -> {
				if (result.isSuccess()) {
					TicketResultBean item = JSON.parseObject(result.getResult(), TicketResultBean.class);
					// Only the first returned session is used; show-level fields from the response
					// are copied onto it before it is stored.
					List<TicketSessionResultBean> sessions = JSON.parseArray(item.activitySessionList, TicketSessionResultBean.class);
					if (sessions != null && sessions.size() > 0) {
						TicketSessionResultBean session = sessions.get(0);
						session.setQrCodeAddress(item.getQrCodeAddress());
						session.setPerformerName(item.getPerformerName());
						session.setSiteName(item.getSiteName());
						session.setShowId(item.getId());
						session.setTitle(item.getTitle());
						session.setPoster(item.getPoster());
						session.setUserId(SPUtileBiz.getInstance().getUserID());// 设置用户ID
						downloadTicket(act, downView, fragment, showResultBean, session);
					} else {
						errorToast(act, fragment);
					}
				} else {
					errorToast(act, fragment);
				}
			});
		}
	}

	/**
	 * 下载并解压场次的核销文件
	 * @param context   上下文
	 * @param downLabel 用于ui处理
	 */
	private void downloadTicket(BaseActivity context, View view, BaseFragment downLabel,
			TodayShowResultBean showResultBean, TicketSessionResultBean sessionResultBean) {
		// Saved before downloading so later steps can update it; every failure path deletes it
		// again.
		DBHelper.saveItem(sessionResultBean);
		FileDownloadUtil downloadUtil = new FileDownloadUtil(context, sessionResultBean.ticketList,
				new FileDownloadUtil.onDownLoadListener() {

					@Override
					public void onDownloadComplete() {
						super.onDownloadComplete();
						context.dismissProgressDialog();
					}

					@Override
					public void onDownloadComplete(String url, File file) {
						super.onDownloadComplete(url, file);
						context.dismissProgressDialog();
						// A missing file ends here silently, with the dialog already dismissed.
						if (file == null || !file.exists()) {
							return;
						}

						final String filePath = file.getAbsolutePath();//路径
						// The extraction folder is the file path without its extension, e.g.
						// ".../a.zip" extracts to ".../a".
						final String unzipPath = filePath.substring(0, filePath.lastIndexOf("."));//解压路径
						// Extraction runs through RxJavaUtil.runOnThread.
						RxJavaUtil.runOnThread(() -> ZipManager.unzip(filePath, unzipPath, "showstart", new IZipCallback() {

							@Override
							public void onStart() {

							}

							@Override
							public void onProgress(int percentDone) {

							}

							@Override
							public void onFinish(boolean success) {
								// The success flag is not read; whether the extraction folder
								// exists is what decides whether the files are read.
								File files = new File(unzipPath);
								if (files.exists()) {
									// After a 100 ms delay, the extracted files' content is read
									// and passed on as one string.
									new Handler().postDelayed(() -> FileUtil.getFileContent(files.listFiles(), orderList -> {
										if (!TextUtils.isEmpty(orderList)) {
											checkedDownCallBack(context, downLabel, showResultBean, sessionResultBean, orderList);
										} else {
											// Empty content counts as a failed download: the
											// session row is removed and the failure toast is
											// shown.
											DBHelper.deleteItem(sessionResultBean);
											Toast.makeText(context, context.getString(R.string.down_fail), Toast.LENGTH_SHORT).show();
										}
										return null;
									}), 100);
								}

							}
						}));
					}

					@Override
					public void onFailure(String url, File file) {
						super.onFailure(url, file);
						context.dismissProgressDialog();
						// Removing the row keeps a failed download from being treated as cached
						// next time.
						DBHelper.deleteItem(sessionResultBean);

						Toast.makeText(context, context.getString(R.string.down_fail), Toast.LENGTH_SHORT).show();
					}
				});
		downloadUtil.startDownload();
	}

	/**
	 * 错误提示
	 */
	private void errorToast(BaseActivity activity, BaseFragment fragment) {
		// Every matching host type is told of the failure; any exception while notifying is only
		// logged.
		try {
			if (fragment != null && fragment instanceof TodayShowFragment) {
				((TodayShowFragment) fragment).showFail();
			}
			if (fragment != null && fragment instanceof DownloadFragment) {
				((DownloadFragment) fragment).showFail();
			}
			if (activity instanceof SearchActivity)//搜索进行的下载提示
				((SearchActivity) activity).showFail();
			if (activity instanceof CheckMainActivity)//首页进行的下载提示
				((CheckMainActivity) activity).showFail();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 在主线程把购买列表存入数据库
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			super.handleMessage(message);
			try {
				List<TicketItemNewBean> orderlist = (List<TicketItemNewBean>) message.obj;
				DBHelper.saveAll(orderlist, TicketItemNewBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};


}
