/*
 * Runs a camera barcode scanner inside a fragment and hands each decoded result to subclasses
 * through the CaptureManager result callback. initView asks for the camera permission and builds
 * the CaptureManager only once it is granted. Until then the capture field stays null, so every
 * lifecycle call forwarded to it does nothing. A flash button turns the torch on and off, keeping
 * its on/off state in the view tag. initData reads the show and session identifiers from the
 * fragment arguments.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.pellavio.manage.activity.R
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.utils.UmengUtil
import com.tbruyelle.rxpermissions.RxPermissions

abstract class BaseQRFragment : UserCheckTicketFragmentBase(), CaptureManager.onReturnResult {
    private var capture: CaptureManager? = null
    /**
     * Kept from onCreate because the capture manager is built later, inside the permission
     * callback, and still needs this state to restore from.
     */
    private var savedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    override fun getContentView(): Int {
        return R.layout.fragment_user_ticket_qr_fragment
    }

    override fun initView() {

        RxPermissions.getInstance(this.context)
                .setMessage("我们需要相机权限以便秀动的正常工作,包括验票，出场等。请在设置-权限-开启相机权限")
                .request(Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (granted) {
                        this.initCaptureManager(savedInstanceState)
                    } else { // 未获取权限
                        ToastUtil.showToast("我们需要相机权限以便秀动的正常工作,包括验票，出场等。请在设置-权限-开启相机权限")
                    }
                }
        // On devices without a camera flash the button is hidden, though initListner still
        // attaches its click listener.
        if (!hasFlash()) {
            requireView().findViewById<TextView>(R.id.flash)?.visibility = View.GONE
        }
    }

    override fun initListner() {
        requireView().findViewById<TextView>(R.id.flash)?.setOnClickListener {
            // A null tag means the torch is off. The tag changes only after 500 ms, and the button
            // stays disabled until then, so quick repeated taps cannot toggle again before the
            // state is updated.
            if (it.tag == null) {
//                    打开闪光灯
                requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).setTorchOn()
                it.isEnabled = false
                requireView().findViewById<TextView>(R.id.flash).setText(R.string.flash_close)
                requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).postDelayed({
                    it.tag = ""
                    it.isEnabled = true
                }, 500
                )
                UmengUtil.eventClickFlashlight(context!!.applicationContext)
            } else {
//                    关闭闪光灯
                requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).setTorchOff()
                it.isEnabled = false
                requireView().findViewById<TextView>(R.id.flash).setText(R.string.flash_open)

                requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).postDelayed({
                    it.tag = null
                    it.isEnabled = true
                }, 500
                )
            }
        }
    }

    override fun initData() {
        arguments?.let {
            // Missing keys fall back to 0 for the ids, and sessionBean stays null when absent.
            showId = it.getInt("showId", 0)
            sessionId = it.getInt("sessionId", 0)
            sessionBean = it.getSerializable("sessionBean") as UserSessions?
        }

    }

    private fun hasFlash(): Boolean {
        return context!!.applicationContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    fun initCaptureManager(savedInstanceState: Bundle?) {
        // The CaptureManager reads the host activity's intent and the saved state, then delivers
        // results to this fragment through setResultListener.
        this.capture = CaptureManager(this.ctx as Activity?, requireView().findViewById(R.id.barcodeView))
        this.capture?.initializeFromIntent(this.ctx.intent, savedInstanceState)
        this.capture?.setResultListener(this)
        this.capture?.decode()
    }

    override fun onResume() {
        super.onResume()
        // Until the camera permission is granted, capture is null and this call does nothing.
        this.capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        this.capture?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.capture?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        this.capture?.onSaveInstanceState(outState)
    }

    //    恢复扫码
    protected fun resetQR() {
        // Subclasses call this after handling a result, to resume the camera and start decoding
        // again for the next code.
        this.capture?.onResume()
        this.capture?.decode()
    }


}
