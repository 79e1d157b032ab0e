/*
 * Holds one user's certificate record, which can be passed between Android components either as a
 * Parcel or through Java serialization.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class UserCertificates(
    var id: Int = 0,//证件id
    var userId: Int = 0,//用户ID
    var certificateTypeId: Int = 0,//证件类型id
    var realName: String = "",//真实姓名
    var name: String = "",//证件名称
    var certificateNo: String = "",//证件号
    var status: Int = 0,//状态
    var createTime: String = "",//创建时间
    var updateTime: String = ""//更新时间
) : Parcelable, Serializable
