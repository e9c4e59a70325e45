/*
 * Fee amount and name pair that can be passed as Serializable or as Parcelable.
 */
package com.pellavio.manage.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FeeVOSBean(val feeAmount: String?, val feeName: String? = "") :
    Serializable, Parcelable {

    /**
     * Reads feeAmount and then feeName, the order writeToParcel writes them. Changing one order
     * without the other swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feeAmount)
        parcel.writeString(feeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeeVOSBean> {
        override fun createFromParcel(parcel: Parcel): FeeVOSBean {
            return FeeVOSBean(parcel)
        }

        override fun newArray(size: Int): Array<FeeVOSBean?> {
            return arrayOfNulls(size)
        }
    }
}
