/*
 * Carries an integer key/value pair as filter data, sendable through a Parcel via the nested
 * Creator and also Serializable.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 过滤数据封装
 */
data class FilterBean(var key: Int = 0, var value: Int = 0) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * key is written before value, and createFromParcel reads them in that order; swapping either
     * side would exchange the two numbers on the receiving end.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(key)
        parcel.writeInt(value)
    }

    class Creator : Parcelable.Creator<FilterBean> {
        override fun createFromParcel(parcel: Parcel): FilterBean {
            return FilterBean(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<FilterBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterBean> = Creator()
    }
}
