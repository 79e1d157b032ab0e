/*
 * Holds one payment record and lets it pass between Android components as a Parcelable, or be
 * serialized. writeToParcel writes the fields in a fixed order, putting a 1 or 0 presence flag
 * before each nullable Int. CREATOR.createFromParcel reads them back in that same order, so any
 * field change must be made in both places.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PayInfos(
   var id: Int? = null, //  int  支付单Id
   var userId: Int? = null, //  u int  用户Id
   var orderNo: String = "", //  string  订单号
   var serialNo: String = "", //  string  内部流水号
   var tradeNo: String = "", //  string  第三方流水号
   var money: Number = 0.0, //  number  金额
   var way: Int? = null, //  int  支付方式
   var status: Int? = null, //  int  支付状态
   var createTime: String? = null, //  string  支付日期
   var updateTime: String? = null, //  string  支付时间
) : Parcelable, Serializable {

   companion object CREATOR : Parcelable.Creator<PayInfos> {
      override fun createFromParcel(parcel: Parcel): PayInfos {
         // Arguments are positional and follow the constructor order, and each read matches one
         // write in writeToParcel; a flag of 0 gives null without reading a value.
         return PayInfos(
             if (parcel.readInt() != 0) parcel.readInt() else null,
             if (parcel.readInt() != 0) parcel.readInt() else null,
             parcel.readString()!!,
             parcel.readString()!!,
             parcel.readString()!!,
             parcel.readSerializable() as Number,
             if (parcel.readInt() != 0) parcel.readInt() else null,
             if (parcel.readInt() != 0) parcel.readInt() else null,
             parcel.readString(),
             parcel.readString()
         )
      }

      override fun newArray(size: Int): Array<PayInfos?> {
         return arrayOfNulls(size)
      }
   }

   /**
    * For example, id = 7 writes 1 then 7, while id = null writes only 0.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (id != null) {
         parcel.writeInt(1)
         parcel.writeInt(id!!)
      } else {
         parcel.writeInt(0)
      }
      if (userId != null) {
         parcel.writeInt(1)
         parcel.writeInt(userId!!)
      } else {
         parcel.writeInt(0)
      }
      // These three are non-null types, and the reader asserts this with !!.
      parcel.writeString(orderNo)
      parcel.writeString(serialNo)
      parcel.writeString(tradeNo)
      // Number has no dedicated Parcel method, so it is written as Serializable and cast back to
      // Number on read.
      parcel.writeSerializable(money)
      if (way != null) {
         parcel.writeInt(1)
         parcel.writeInt(way!!)
      } else {
         parcel.writeInt(0)
      }
      if (status != null) {
         parcel.writeInt(1)
         parcel.writeInt(status!!)
      } else {
         parcel.writeInt(0)
      }
      // The timestamps may be null; writeString accepts null and the reader keeps them nullable.
      parcel.writeString(createTime)
      parcel.writeString(updateTime)
   }

   override fun describeContents(): Int {
      return 0
   }
}
