package com.pellavio.manage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 腾讯云服务注册状态
 * @property suduTelephone Int
 * @property suduAccount Int
 * @property adminLogin Int  admin端登录
 * @property wapLogin Int   手机端登录
 * @property wapLogout Int  手机端登出
 * @property wapRefund Int  手机端退款回调
 * @property suduProLogin Int   极速下单
 * @property suduLogin Int      极速登录
 * @property suduRegister Int   极速注册
 * @property appTelephone Int   app收入推送
 * @property appPassword Int   app忘记密码
 * @property appLogin Int   app账号登录
 */
class CheckTencentBean() : Parcelable {
    /**
     * Each field defaults to 0 when it is not set.
     */
    var adminLogin: Int = 0
    var appLogin: Int = 0
    var appPassword: Int = 0
    var appTelephone: Int = 0
    var suduAccount: Int = 0
    var suduLogin: Int = 0
    var suduProLogin: Int = 0
    var suduRegister: Int = 0
    var suduTelephone: Int = 0
    var wapLogin: Int = 0
    var wapLogout: Int = 0
    var wapRefund: Int = 0

    /**
     * Fields must be read in exactly the order writeToParcel writes them; a new field has to be
     * added at the same position in both methods, or every later value is read into the wrong
     * field.
     */
    constructor(parcel: Parcel) : this() {
        adminLogin = parcel.readInt()
        appLogin = parcel.readInt()
        appPassword = parcel.readInt()
        appTelephone = parcel.readInt()
        suduAccount = parcel.readInt()
        suduLogin = parcel.readInt()
        suduProLogin = parcel.readInt()
        suduRegister = parcel.readInt()
        suduTelephone = parcel.readInt()
        wapLogin = parcel.readInt()
        wapLogout = parcel.readInt()
        wapRefund = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adminLogin)
        parcel.writeInt(appLogin)
        parcel.writeInt(appPassword)
        parcel.writeInt(appTelephone)
        parcel.writeInt(suduAccount)
        parcel.writeInt(suduLogin)
        parcel.writeInt(suduProLogin)
        parcel.writeInt(suduRegister)
        parcel.writeInt(suduTelephone)
        parcel.writeInt(wapLogin)
        parcel.writeInt(wapLogout)
        parcel.writeInt(wapRefund)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CheckTencentBean> {
        override fun createFromParcel(parcel: Parcel): CheckTencentBean {
            return CheckTencentBean(parcel)
        }

        override fun newArray(size: Int): Array<CheckTencentBean?> {
            return arrayOfNulls(size)
        }
    }
}
