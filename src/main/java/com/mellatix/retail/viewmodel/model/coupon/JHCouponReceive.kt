/*
 * Holds one coupon record with its claim flags and doubles as its own request object. Each suspend
 * CRUD method sends this instance's properties, mapped by MapUtil.objectToMap, to a URL that
 * NetUrl builds from getHostName() and getModelName(). The reply is decoded by the matching
 * ResponseParser subclass. It also implements Parcelable by hand, so writeToParcel and
 * Creator.createFromParcel must keep exactly the same field order.
 */
package com.mellatix.retail.viewmodel.model.coupon

import android.os.Parcel
import android.os.Parcelable

import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse

import java.io.Serializable

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//主动领取实体模型
data class JHCouponReceive(
    var isReceive: Boolean? = null,//是否已经领取
    var isFinished: Boolean? = null,//是否已经结束
    var subject: String = "",//准入主体
    var objectType: Int = 0,
    var isInvalid: Boolean? = null,//是否过期
    //Coupon
    var couponId: Int = 0,
    var activityId: Int = 0,
    var userId: Int = 0,
    var name: String = "",
    var type: Int = 0,
    var amount: Double = 0.0,
    var limitOrderAmount: Double = 0.0,
    var limitOrderDay: Int = 0,
    var startTime: String = "",
    var endTime: String = ""
) : CouponReq<JHCouponReceive>(), Serializable, Parcelable {
    /**
     * This value is the model segment passed to every NetUrl builder below, so changing it moves
     * all five requests at once.
     */
    override fun getModelName(): String {
        return "coupon"
    }

    /**
     * Sends a GET whose parameters are all current property values. The parsed reply is returned,
     * not copied back into this instance.
     */
    override suspend fun info(): JHCouponReceive {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(JHCouponReceiveInfoParser()).await()
    }

    /**
     * The page number goes into the URL built by urlList. The whole property map is still sent as
     * filters, and the reply is a pager wrapper around the records.
     */
    override suspend fun list(page: Int): ApiPagerResponse<JHCouponReceive> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(JHCouponReceiveListParser()).await()
    }

    /**
     * Delete is sent as a GET with the same parameters as info, not with an HTTP DELETE.
     */
    override suspend fun delete(): JHCouponReceive {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(JHCouponReceiveDeleteParser()).await()
    }

    /**
     * Update and add use postJson, so the same property map is sent as a JSON body instead of
     * query parameters.
     */
    override suspend fun update(): JHCouponReceive {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(JHCouponReceiveUpdateParser()).await()
    }

    override suspend fun add(): JHCouponReceive {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(JHCouponReceiveAddParser()).await()
    }

    /**
     * Each nullable Boolean is written as a presence flag followed by 1 or 0. For example, false
     * writes 1 then 0, while null writes only 0. The write order must match the constructor order
     * read in Creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        isReceive?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isFinished?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Strings are non-null here, so the readString()!! calls in Creator always find a value.
        parcel.writeString(subject)
        parcel.writeInt(objectType)
        isInvalid?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(couponId)
        parcel.writeInt(activityId)
        parcel.writeInt(userId)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeDouble(amount)
        parcel.writeDouble(limitOrderAmount)
        parcel.writeInt(limitOrderDay)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    /**
     * Returning 0 declares that no file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JHCouponReceive> {
        /**
         * Reads values in the same order writeToParcel wrote them. When a flag is 0, the value
         * read is skipped and the field is rebuilt as null.
         */
        override fun createFromParcel(parcel: Parcel): JHCouponReceive {
            return JHCouponReceive(
                (parcel.readInt() != 0).let { if (it) parcel.readInt() != 0 else null },
                (parcel.readInt() != 0).let { if (it) parcel.readInt() != 0 else null },
                parcel.readString()!!,
                parcel.readInt(),
                (parcel.readInt() != 0).let { if (it) parcel.readInt() != 0 else null },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JHCouponReceive?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JHCouponReceive> = Creator()
    }
}
