/*
 * Finishes the download of one session's ticket data and loads it into the local database. When
 * the file exists, it is unzipped on an IO coroutine into a folder named after the file without
 * its extension. After a one-second delay on NewPostApi.handler, each file in that folder is read
 * and parsed as a list of UserTicketItemMsgBean. The tickets are stored, an
 * UpdateSHowSessionItemEvent is posted and the temporary files are deleted. Every path ends in
 * callBac with true or false and, when showPro is set, a UI call. Failure toasts share
 * NewPostApi.lastTime, so at most one appears per two seconds.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.text.TextUtils
import com.leo618.zip.IZipCallback
import com.leo618.zip.ZipManager
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserTicketDownloadBean
import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.event.UpdateSHowSessionItemEvent
import com.pellavio.manage.network.DBHelper
import com.pellavio.manage.utils.FileUtil
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.LogUtil
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.utils.fileDownloadUtil.FileDownloadUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 场次验票信息下载监听：下载完成后解压文件，解析门票信息并写入数据库
 */
class DownloadTicketListener(
    private val showId: Int,
    private val sessionId: Int,
    private val bean: UserTicketDownloadBean,
    private val isFocusDetail: Boolean,
    private val isSync: Boolean,
    private val showPro: Boolean, // 是否显示进度条
    private val callBac: ((Boolean) -> Unit)?
) : FileDownloadUtil.onDownLoadListener() {
    /**
     * Returns at once and does all further work in coroutines and a delayed handler post, so the
     * result reaches the caller only through callBac.
     */
    override fun onDownloadComplete(urlPath: String, file: File?) {
        super.onDownloadComplete(urlPath, file)
        if (file != null && file.exists()) {
            val filePath = file.absolutePath
            // Drops the extension to get the unzip target, e.g. "/cache/t/123.zip" gives
            // "/cache/t/123".
            var floderPath = filePath.substring(0, filePath.lastIndexOf("."))
            // Unzipping and the later file parsing and database writes run here, off the caller's
            // thread.
            NewPostApi.launch(Dispatchers.IO) {
                LogUtil.e("xxxxxxxFILE", "开始解压文件" + filePath)
                // Extracts the archive into floderPath, passing the fixed string argument along
                // with the paths.
                ZipManager.unzip(filePath, floderPath, "showstart", object : IZipCallback {
                    // The success flag is not read; whether parsing goes on depends only on
                    // whether the target folder exists.
                    override fun onFinish(success: Boolean) {
                        LogUtil.e("xxxxxxxFILE", "解压文件成功  $floderPath")
                        val cb = callBac
                        // Parsing runs on the handler one second after unzip finishes, not
                        // directly in this callback.
                        NewPostApi.handler.postDelayed({
                            //这里进行解析
                            val floderFile = File(floderPath)
                            if (floderFile.exists()) {
                                LogUtil.e("xxxxxxxFILE", "获取到解压文件夹")
                                // Reads the extracted files and hands their contents to the lambda
                                // as a list of strings.
                                FileUtil.getListFileContent(floderFile.listFiles()) {
                                    LogUtil.e(
                                        "xxxxxxxFILE",
                                        "获取到解压文件列表" + it.size
                                    )
                                    if (!it.isNullOrEmpty()) {

                                        // Each file's content is handled on its own, so cb can be
                                        // invoked once for every file in the folder.
                                        it.forEach { fileContent ->
                                            LogUtil.e("xxxxxxxFILE", "解析解压文件列表$fileContent")
                                            var itemList = GsonUtils.toList(
                                                fileContent,
                                                UserTicketItemMsgBean::class.java
                                            )
                                            // A file that parses to nothing counts as "no tickets"
                                            // and reports true. Only the folder is deleted here,
                                            // not the downloaded archive.
                                            if (itemList.isNullOrEmpty()) {
                                                //没有门票信息
                                                FileUtil.deleteFile(floderPath)
                                                if (showPro) {
                                                    // UI calls are switched to the main thread, while
                                                    // the database work stays on the handler thread.
                                                    launch(Dispatchers.Main) {
                                                        NewPostApi.showEmptyTicketItems()
                                                    }
                                                }
                                                cb?.invoke(true)
                                            } else {

                                                // Stores the parsed tickets under this show and
                                                // session before the show detail is checked, so they
                                                // stay stored even when a later step reports false.
                                                CheckTicketDBUtil.addOrUpdateOrderTicketItemMsg(
                                                    showId,
                                                    sessionId,
                                                    itemList
                                                )
                                                //更新显示状态
                                                var showDetail =
                                                    CheckTicketDBUtil.getShowDetailMsg(bean.id)
                                                if (showDetail != null) {
                                                    val json = showDetail.sessionListJson
                                                    if (!TextUtils.isEmpty(json)) {
                                                        val sessionList = GsonUtils.toList(
                                                            json,
                                                            UserSessions::class.java
                                                        )
                                                        if (!sessionList.isNullOrEmpty()) {
                                                            // Posts the update event only for the first session
                                                            // whose id matches sessionId. No event is posted if
                                                            // none matches, but the rest of the block still
                                                            // runs.
                                                            for (old in sessionList) {
                                                                if (old.id == sessionId) {
                                                                    EventBus.getDefault().post(
                                                                        UpdateSHowSessionItemEvent(
                                                                            showId,
                                                                            sessionId, isFocusDetail, isSync
                                                                        )
                                                                    )
                                                                    break
                                                                }
                                                            }
                                                            // Writes the parsed session list back as JSON and
                                                            // saves the show detail.
                                                            showDetail.sessionListJson =
                                                                GsonUtils.toJson(sessionList)
                                                            DBHelper.updateItem(showDetail)
                                                        }
                                                        // Both the extracted folder and the original archive
                                                        // are deleted only on this path.
                                                        FileUtil.deleteFile(floderPath)
                                                        FileUtil.deleteFile(filePath)
                                                        //更新成功
                                                        if (showPro) {
                                                            launch(Dispatchers.Main) {
                                                                NewPostApi.updateCheckTicketSessionUI()
                                                            }
                                                        }
                                                        cb?.invoke(true)
                                                    } else {
                                                        //场次信息都没有，更新失败
                                                        if (showPro) {
                                                            launch(Dispatchers.Main) {
                                                                NewPostApi.showSessionMissing()
                                                            }
                                                        }
                                                        cb?.invoke(false)
                                                    }
                                                } else {
                                                    // No stored show detail for bean.id also reports
                                                    // false, and the extracted files are left in place.
                                                    if (showPro) {
                                                        launch(Dispatchers.Main) {
                                                            NewPostApi.showDetailMsgMissing()
                                                        }
                                                    }
                                                    cb?.invoke(false)
                                                }
                                            }
                                        }

                                    } else {
                                        // An empty folder, or one whose contents could not be
                                        // read, is treated as a download failure. The folder is
                                        // removed and reporting is handed to
                                        // NewPostApi.reportDownloadFailure.
                                        FileUtil.deleteFile(floderPath)
                                        //下载失败，显示门票下载失败提示
                                        NewPostApi.launch(Dispatchers.Main) {
                                            NewPostApi.reportDownloadFailure(showPro, bean, callBac)
                                        }
                                    }
                                }

                            } else {
                                // The extracted folder is missing, so the progress is closed and
                                // failure is reported on the main thread.
                                NewPostApi.launch(Dispatchers.Main) {
                                    if (showPro) {
                                        NewPostApi.dismissProgress()
                                    }
                                    //文件夹不存在
                                    LogUtil.e("xxxxxxxFILE", "文件目录不存在")
                                    var currentTimeMillis = System.currentTimeMillis()
                                    // Throttles the toast through the shared NewPostApi.lastTime.
                                    // If the last toast was at 10000 ms, a failure at 11500 shows
                                    // nothing (a gap of 1500), while one at 12100 shows it and
                                    // moves lastTime to 12100.
                                    if (currentTimeMillis - NewPostApi.lastTime > 2000) {
                                        NewPostApi.lastTime = currentTimeMillis
                                        ToastUtil.showToast(bean.activitySessionList[0].activitySessionName + "验票信息下载失败")
                                    }
                                    callBac?.invoke(false)
                                }
                            }

                        }, 1000)
                    }

                    // Unzip progress and start are ignored, so the download's own progress display
                    // is the only feedback.
                    override fun onProgress(percentDone: Int) {

                    }

                    override fun onStart() {
                    }
                })
            }

        } else {
            // A null or missing file takes the same failure steps as a missing folder, without any
            // unzip attempt.
            NewPostApi.launch(Dispatchers.Main) {
                if (showPro) {
                    NewPostApi.dismissProgress()
                }
                var currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - NewPostApi.lastTime > 2000) {
                    NewPostApi.lastTime = currentTimeMillis
                    ToastUtil.showToast(bean.activitySessionList[0].activitySessionName + "验票信息下载失败")
                }
                callBac?.invoke(false)
            }
        }
    }

    /**
     * Unlike the other failure paths, this one closes the progress and shows the toast on the
     * thread that calls onFailure, without switching to Main.
     */
    override fun onFailure(urlPath: String, file: File) {
        super.onFailure(urlPath, file)
        if (showPro) {
            NewPostApi.dismissProgress()
        }
        var currentTimeMillis = System.currentTimeMillis()
        // Uses the same two-second NewPostApi.lastTime throttle as the other failure paths, so
        // failures from several sessions yield at most one toast per window.
        if (currentTimeMillis - NewPostApi.lastTime > 2000) {
            NewPostApi.lastTime = currentTimeMillis
            ToastUtil.showToast(bean.activitySessionList[0].activitySessionName + "验票信息下载失败")
        }
        // callBac is invoked even when the toast is suppressed, so the caller always learns of the
        // failure.
        callBac?.invoke(false)
    }
}
