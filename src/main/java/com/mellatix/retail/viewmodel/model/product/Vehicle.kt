/*
 * Holds one vehicle record, with its registration, owner and two insurance policies, so it can
 * pass between Android components as a Parcel or by Java serialization. writeToParcel writes the
 * constructor properties in one fixed order, and CREATOR.createFromParcel reads them back in that
 * same order, so the two lists must always change together. Properties declared in the class body
 * are never parcelled, and the data-class equals, hashCode, copy and toString ignore them.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Vehicle(var id: Int = 0, // 车辆ID
                   var modelId: Int = 0, // 车辆型号ID
                   var shopId: Int = 0, // 门店ID
                   var isPublish: Int = 0, // 是否刊登
                   var status: Int = 0, // 车辆状态
                   var plateNumber: String = "", // 车辆牌号
                   var moduleStr: String = "", // 车辆型号
                   var color: String = "", // 颜色
                   var chassisNumber: String = "", // 车架号
                   var engineNumber: String = "", // 发动机号
                   var recordDate: Int = 0, // 上牌日期
                   var nature: String = "", // 性质
                   var owner: String = "", // 车主
                   var commercialInsuranceCompany: String = "", // 商业保险公司
                   var commercialInsuranceNumber: String = "", // 商业保险单号
                   var commercialInsuranceId: String = "", // 商业保险ID
                   var commercialInsuranceDate: Int = 0, // 商业保险时间
                   var commercialInsuranceQuota: Number = 0, // 商业保险金额
                   var commercialInsuranceLimit: Number = 0, // 商业保险限额
                   var insuranceCompany: String = "", // 交强险保险公司
                   var insuranceNumber: String = "", // 交强险保险单号
                   var insuranceInsureId: String = "", // 交强险保险ID
                   var insuranceDate: Int = 0, // 交强险保险时间
                   var createTime: Int = 0, // 创建时间
                   var updateTime: Int = 0) : Parcelable, Serializable{

    /**
     * carName, carModel and series sit outside the constructor, so they come back empty after a
     * parcel round trip, and two vehicles that differ only in these are still equal.
     */
    var carName: String = "" // 品牌
    var carModel: String = "" // 车型
    var series: String = "" // 车辆等级

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            // Arguments must match the order of writeToParcel exactly, since a Parcel has no field
            // names and one misplaced read shifts every later value; readString()!! throws if that
            // position holds a null string.
            return Vehicle(parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as Number,
                    parcel.readSerializable() as Number,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        /**
         * Gives Android a null-filled array of the requested size, which it fills itself.
         */
        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Not written to the Parcel, so it is null after createFromParcel, but Java serialization
     * keeps it as an instance field.
     */
    var allocationsArr: ArrayList<String>? = null

    /**
     * Zero declares that the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(id)
        p.writeInt(modelId)
        p.writeInt(shopId)
        p.writeInt(isPublish)
        p.writeInt(status)
        p.writeString(plateNumber)
        p.writeString(moduleStr)
        p.writeString(color)
        p.writeString(chassisNumber)
        p.writeString(engineNumber)
        p.writeInt(recordDate)
        p.writeString(nature)
        p.writeString(owner)
        p.writeString(commercialInsuranceCompany)
        p.writeString(commercialInsuranceNumber)
        p.writeString(commercialInsuranceId)
        p.writeInt(commercialInsuranceDate)
        // Number goes through writeSerializable, so an amount such as 1500.5 keeps its concrete
        // type (Double) instead of being cut to an Int.
        p.writeSerializable(commercialInsuranceQuota)
        p.writeSerializable(commercialInsuranceLimit)
        p.writeString(insuranceCompany)
        p.writeString(insuranceNumber)
        p.writeString(insuranceInsureId)
        p.writeInt(insuranceDate)
        p.writeInt(createTime)
        p.writeInt(updateTime)
    }
}
