/*
 * Pairs a column and a direction string, and can be parcelled or Java-serialized.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class Sorts(
        var column:String="",
        var direction:String=""
): Parcelable, Serializable
