package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * After a parcel round trip, data is null; Java serialization keeps it.
 */
@Parcelize
data class Face(
    var ftype: Int = 0,
    var algo_version: String = "") : Parcelable, Serializable {

    // Kept out of the parcel and of equals/hashCode/toString
    @IgnoredOnParcel
    var data: FaceData? = null
}
