/*
 * Lets a ticket-checking screen switch between online and offline check modes. The current mode is
 * the stored checkTModel flag, and true means online, as the toasts show. changeCheckModel checks
 * the network and shows a risk warning before switching. switch_ then flips the flag, redraws the
 * toggle through setLineModel and reports the new mode to the subclass through currentCheckModel.
 * Moving from offline back to online triggers uploadLocalCheckData, which calls the syncFocus hook
 * on success.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.NetworkUtils
import com.pellavio.manage.utils.RxJavaUtil
import com.pellavio.manage.utils.SPUtileBiz
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.view.dialog.DefaultDialog

//验票相关的薄
abstract class UserShowTicketBaseActivity : NewBaseActivity() {

   var showId: Int=0
   /**
    * Session whose locally stored check data uploadLocalCheckData sends; it stays 0 unless a
    * subclass sets it.
    */
   var sessionId:Int=0


    /**
     * Empty hook that subclasses may override; it runs only after local check data uploads
     * successfully.
     */
    open fun  syncFocus(){

    }

    /**
     * Receives the mode after each switch, true for online.
     */
    abstract fun currentCheckModel(isOnLineModel: Boolean)


    fun isOnLine(): Boolean {
        return NetworkUtils.isNetworkAvailable()
    }

    fun changeCheckModel(changeModel: TextView,checkMainPage:Boolean) {
        val checkTModel = SPUtileBiz.getInstance().checkTModel

        // Going from offline to online needs the network, so without it the switch is refused with
        // a notice and the flag is left unchanged.
        if (!checkTModel) {
            //那么直接判断网络是否可用
            if (!isOnLine()) {
                showDefaultDialog("同步数据失败", "同步数据失败，请先保证网络顺畅，然后重试", "", "知道了", true) {

                }
                return
            }
        }

        // Leaving online mode first asks for confirmation, since offline checks on several devices
        // may admit one ticket more than once; the switch runs only when the confirm button is
        // pressed.
        if (checkTModel) {
            showDefaultDialog(
                "请注意",
                "启用离线模式后，如果同时使用多台验票离线核销，可能存在一票多入的风险",
                "暂不切换",
                "切换"
            ) {
                switch_(changeModel,checkMainPage)
            }
        } else {
            switch_(changeModel,checkMainPage)
        }

    }

    private fun switch_(changeModel: TextView,checkMainPage: Boolean) {
        // The old value is kept so that a move from offline to online can be detected after the
        // flag is flipped.
        val checkTModel = SPUtileBiz.getInstance().checkTModel
        SPUtileBiz.getInstance().saveCheckTModel(!SPUtileBiz.getInstance().checkTModel)
        setLineModel(changeModel, SPUtileBiz.getInstance().checkTModel,checkMainPage)

         ToastUtil.showToastCenter(
            context, true,
            if (SPUtileBiz.getInstance()
                    .checkTModel
            ) "已切换到在线核销模式" else "已切换到离线核销模式", 2000
        )

        // Example: stored false (offline) becomes true, so local data is uploaded; a change from
        // true to false skips the upload.
        if (!checkTModel && SPUtileBiz.getInstance().checkTModel) {
            //同步数据给服务器
            uploadLocalCheckData(changeModel)
        }

        currentCheckModel(SPUtileBiz.getInstance().checkTModel)

    }

    /**
     * isOffline receives checkTModel here, so true (currently online) shows the "switch to
     * offline" label and icon; checkMainPage only chooses between the two wordings.
     */
    fun setLineModel(changeModel: TextView?, isOffline: Boolean,checkMainPage: Boolean) {
        if(checkMainPage){
            changeModel?.text = if (isOffline) "切换到离线核销" else "切换到在线核销"
        }else{
            changeModel?.text = if (isOffline) "切换到离线模式核销" else "切换到在线模式核销"
        }
        val drawable = ContextCompat.getDrawable(
            context, if (isOffline) com.pellavio.manage.activity.R.mipmap.icon_offline_mode else com.pellavio.manage.activity.R.mipmap.icon_online_mode
        )
        changeModel?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        changeModel?.setCompoundDrawablePadding(DisplayUtil.dip2px(4f, ctx))

    }

    fun showDefaultDialog(
        title: String, des: String, cancelStr: String, okStr: String,
        hideCancel: Boolean = false, callBac: ((Boolean) -> Unit)?,
    ) {
        val dialog = DefaultDialog(ctx)
        dialog.setDialogTitle(title)
        dialog.setDescription(des)
        dialog.setBtnCancle(cancelStr)
        dialog.setBtnCancleTextColor(ContextCompat.getColor(context, com.pellavio.manage.activity.R.color.theme_color))
        dialog.setBtnOk(okStr)
        if (hideCancel) {
            dialog.HideCancleBtn()
        }
        // The callback fires only for the OK button and always with true; the cancel button calls
        // nothing.
        dialog.setDialogListener { v ->
            if (v.id == com.pellavio.manage.activity.R.id.btn_ok) {
                callBac?.invoke(true)
            }
        }
        dialog.show()

    }

    //将现在离线的数据同步给服务器
    fun uploadLocalCheckData(textView: TextView?) {
        //先要判断网络是否可用
        if (isOnLine()) {
            // This runs only with network; otherwise the method returns without showing any
            // message.
            showProgressV2("同步票品数据中,请耐心等待..")
            UploadCheckDatasBySession(sessionId, { result ->
                RxJavaUtil.runOnUiThread {
                    if (textView != null) {
                        // With a view, the progress indicator is dismissed 300 ms later through
                        // the view's message queue; without one, it is dismissed at once.
                        textView.postDelayed({
                            dismissProgressV2()

                            if (result != true) {
                                showDefaultDialog("同步数据失败", "同步数据失败，请先保证网络顺畅，然后重试", "", "知道了", true) {
                                }
                            } else {
                                syncFocus()
                            }
                        }, 300)
                    } else {
                        dismissProgressV2()
                        if (result != true) {
                            showDefaultDialog("同步数据失败", "同步数据失败，请先保证网络顺畅，然后重试", "", "知道了", true) {
                            }
                        } else {
                            syncFocus()
                        }

                    }

                }

            }, ctx, true).invoke()
        }
    }

}
