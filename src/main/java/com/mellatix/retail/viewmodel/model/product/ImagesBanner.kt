package com.mellatix.retail.viewmodel.model.product

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * 车型图片：url 为图片路径，retail 为 true 的图片显示在详情轮播中
 */
@Parcelize
data class ImagesBanner(
    var url: String? = null, //图片路径
    var retail: Boolean = false, //零售端轮播图
) : Parcelable, Serializable
