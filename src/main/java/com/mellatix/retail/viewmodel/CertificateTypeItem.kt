/*
 * Holds one certificate type, with its id, name and two time strings, for passing through a Parcel
 * or Java serialization, plus a selection flag.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CertificateTypeItem(
    var id: Int = 0,
    var name: String = "",  //护照
    var createTime: String = "",
    var updateTime: String = ""
) : Parcelable, Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and
     * writeToParcel skips it; a copy rebuilt from a Parcel starts as false.
     */
    var clickStatus=false;

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<CertificateTypeItem> {
        override fun createFromParcel(parcel: Parcel): CertificateTypeItem {
            return CertificateTypeItem(parcel)
        }

        override fun newArray(size: Int): Array<CertificateTypeItem?> {
            return arrayOfNulls(size)
        }
    }
}
