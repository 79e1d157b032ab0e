/*
 * Parcelable, Serializable holder for a vehicle model, with images, a JHLine and attribute lists
 * nested as further Model objects.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Model(
    var id: Int = 0, //车型id
    var name: String = "", //车型名称
    var alias: String = "", //车型别名
    var type: Int = 0, //车型类型
    var url: String = "", //图片地址
) : Parcelable, Serializable {
    /**
     * These fields sit outside the constructor, so Parcelize does not write them and data-class
     * equality ignores them.
     */
    var images: ArrayList<Model>? = null
    var line: JHLine? = null
    var attributes:ArrayList<Model>? = null
    var attributeList:ArrayList<Model>? = null
}
