/*
 * Carries eight text fields for a face record as a parcelable, serializable value, with a
 * back-link to Face that is null again after unparceling.
 */
package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to an empty string, so the class can be built with no arguments.
 */
@Parcelize
data class FaceData(
    var address: String = "",
    var ethnicity: String = "",
    var sex: String = "",
    var name: String = "",
    var idNumber: String = "",
    var birthDate: String = "",
    var issueAuthority: String = "",
    var validPeriod: String = ""
) : Parcelable, Serializable {

    // Kept out of the parcel and of equals/hashCode/toString
    @IgnoredOnParcel
    var data: Face? = null
}
