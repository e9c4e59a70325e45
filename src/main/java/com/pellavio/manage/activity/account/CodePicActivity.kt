/*
 * Shows a QR code image fetched from the server in the base picture browser and lets the user save
 * it to storage. On start it shows a progress indicator and posts to the QR code endpoint. A
 * successful reply supplies the image URL, which becomes the browser's only picture and the source
 * for later downloads. The download button needs that URL and storage write permission, then
 * downloads the file and copies it to a path derived from the URL.
 */
package com.pellavio.manage.activity.account

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.pellavio.manage.activity.BasePictureBrowsingActivity
import com.pellavio.manage.activity.databinding.ActivityCodePicOverBinding
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.FileUtil
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.utils.fileDownloadUtil.FileDownloadUtil
import com.tbruyelle.rxpermissions.RxPermissions
import java.io.File

class CodePicActivity : BasePictureBrowsingActivity() {
    /**
     * Inflated on first access, so getOverlayView and the listeners share one binding instance.
     */
    private val binding: ActivityCodePicOverBinding by lazy { ActivityCodePicOverBinding.inflate(layoutInflater) }
    private var pictures = ArrayList<String>()
    /**
     * Stays empty until getData succeeds, and the download button refuses to act while it is
     * empty.
     */
    private var codeImageUrl = ""

    companion object {
        @JvmStatic
        fun open(ctx: Context?) {
            // A null context makes this a no-op.
            ctx?.let {
                val intent = Intent(it, CodePicActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Gives the base browser the layout that holds the back and download buttons.
     */
    override fun getOverlayView(): View {
        return binding.root
    }

    override fun initView() {
        super.initView()
        showProgress()
        getData()
    }

    override fun initListner() {
        super.initListner()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivDownload.setOnClickListener {
            if (TextUtils.isEmpty(codeImageUrl)) {
                ToastUtil.showToast("图片下载失败")
                return@setOnClickListener
            }
            // The download runs only when the permission result is true; a denial just shows a
            // toast asking the user to enable storage in settings.
            RxPermissions.getInstance(ctx)
                .setMessage("保存图片需要文件读写权限")
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe {
                    if (it) {
                        downLoadImage()
                    } else {
                        ToastUtil.showToast("我们需要一些必要的权限以便秀动的正常工作," +
                                "请在设置-权限-开启存储权限")
                    }
                }
        }
    }

    private fun downLoadImage() {
        FileDownloadUtil(context, codeImageUrl, object : FileDownloadUtil.onDownLoadListener() {
            override fun onDownloadComplete() {
                super.onDownloadComplete()
            }

            override fun onDownloadComplete(urlPath: String, file: File) {
                super.onDownloadComplete(urlPath, file)
                // The target path is derived from codeImageUrl rather than from urlPath, and the
                // downloaded file is copied there.
                val downLoadFilePath = FileUtil.getDownLoadFilePath(ctx, codeImageUrl, false)
                FileUtil.copyFile(ctx, file, downLoadFilePath, true)
                ToastUtil.showToast("下载成功")
            }

            override fun onFailure(urlPath: String, file: File) {
                super.onFailure(urlPath, file)
            }
        }).startDownload(true)

    }

    private fun getData() {
        val url = "/suapp/common/ticket/qrcode"
        val params = ApiParams()
        ApiHelper.post(this, url, params) {
            dismissProgressV2()
            if (it.isSuccess()) {
                codeImageUrl = it.result
                // Clearing first keeps the list at exactly one picture if the request runs again.
                pictures.clear()
                pictures.add(codeImageUrl)
                setPictures(pictures)
            } else {
                MyToast(it.msg.toString())
            }
        }
    }


}
