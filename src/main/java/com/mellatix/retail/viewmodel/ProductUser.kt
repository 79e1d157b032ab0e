package com.mellatix.retail.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * The user that offers an order's vehicle (LJOrder/JHOrder.productUser, beside productUserId).
 */
@Parcelize
data class ProductUser(
    var id: Int = 0
) : Parcelable, Serializable
