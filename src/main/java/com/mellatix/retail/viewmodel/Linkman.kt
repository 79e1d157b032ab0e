/*
 * Holds one contact record with a default for every field, so it can be passed as a Parcelable or
 * through Java serialization.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class Linkman(
    var moduleStr: String = "",

    var id: Int = 0,
    var username: String = "",
    var nickname: String = "",
    var realName: String = "",
    var phone: String = "",
    var avatar: String = "",

    var gender: Int = 0,
    var createTime: String = "",
    var updateTime: String = ""
) : Parcelable, Serializable
