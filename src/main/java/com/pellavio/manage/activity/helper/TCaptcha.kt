/*
 * Holds a captcha check result (an int status and three nullable strings) as a Parcelable so it
 * can be passed between Android components. The parcel constructor reads the fields in the same
 * order that writeToParcel writes them: ret, info, randstr, ticket.
 */
package com.pellavio.manage.activity.helper

import android.os.Parcel
import android.os.Parcelable

class TCaptcha() : Parcelable {
    var ret: Int = 0
    var randstr: String? = null
    var ticket: String? = null
    var info: String? = null

    /**
     * The read order must match writeToParcel exactly. Reordering only one side would put each
     * string into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        ret = parcel.readInt()
        info = parcel.readString()
        randstr = parcel.readString()
        ticket = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ret)
        parcel.writeString(info)
        parcel.writeString(randstr)
        parcel.writeString(ticket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TCaptcha> {
        override fun createFromParcel(parcel: Parcel): TCaptcha {
            return TCaptcha(parcel)
        }

        override fun newArray(size: Int): Array<TCaptcha?> {
            return arrayOfNulls(size)
        }
    }


}
