/*
 * Holds one payment authorization record; every field has a default, so it can be built empty, and
 * it can be passed between Android components as Parcelable or Serializable.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class AuthPay(
   var moduleStr:String = "",

    var fromRetail:Boolean?=null,
    var id:Int =0,
    var userId:Int = 0,
    var subject:String= "",
    var freezeNo:String = "",
    var amount:Double= 0.0,
    var status:Int= 0,
    var createTime:String= "",
   var updateTime:String = "",
   var ispay:Int = 0//是否已支付 1:是
   ):Parcelable,Serializable
