/*
 * Address is a shipping or location record that can fetch, list, delete, update and add itself
 * through the "address" endpoints of a REST API, and can also be passed between Android components
 * as a Parcelable. Each network method turns this object's own fields into request parameters with
 * MapUtil.objectToMap, builds the URL from NetUrl and getHostName(), then suspends until RxHttp's
 * ResponseParser returns the decoded result. The Parcelable half writes the fields in a fixed
 * order and reads them back in that same order.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * createFromParcel passes values to this constructor by position, so the order of these parameters
 * must match the order in which they are read there.
 */
data class Address(
    var id: Int = 0,
    var userId : Int = 0,

    var type: Int = 0,

    var provinceId: Int = 0, var provinceName: String = "",
    var cityId: Int = 0, var cityName: String = "",
    var districtId: Int = 0, var districtName: String = "",
    var street: String = "",

    var name: String = "",
    var phone: String = "",
    var other: String = "",

    var latitude: Double = 0.0,
    var longitude: Double = 0.0

) : BasicalReq<Address>(), Parcelable, Serializable{

    /**
     * This model segment is joined with getHostName() in every NetUrl builder below.
     */
    override fun getModelName(): String = "address"

    /**
     * The current field values go out as query parameters, so the server filters by whatever
     * fields are set.
     */
    override suspend fun info(): Address = RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
        .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Address>() {}).await()

    /**
     * The page number goes into the URL, while the field map still goes out as the filter.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Address> =
        RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Address>>() {}).await()

    override suspend fun delete(): Address = RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
        .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Address>() {}).await()

    /**
     * update and add use postJson, so the same field map is sent as a JSON body.
     */
    override suspend fun update(): Address = RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
        .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Address>() {}).await()

    override suspend fun add(): Address = RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
        .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Address>() {}).await()

    // region Parcelable
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // The reads must follow writeToParcel field by field, because consecutive ints or
            // strings swapped here would land in the wrong property without any error. Each !!
            // holds because only non-null String properties are written.
            return Address(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field has to be written here and read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        parcel.writeInt(userId)

        parcel.writeInt(type)

        parcel.writeInt(provinceId)
        parcel.writeString(provinceName)

        parcel.writeInt(cityId)
        parcel.writeString(cityName)

        parcel.writeInt(districtId)
        parcel.writeString(districtName)

        parcel.writeString(street)

        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(other)

        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)

    }
    // endregion
}
