/*
 * Describes a brand record that also serves as its own query. Each request method turns the
 * object's current fields into parameters with MapUtil.objectToMap(true, this) and sends them
 * through RxHttp to a URL built from the host name and the model name "brand". The reply is parsed
 * back into a JHBrand or a list of them, so the fields set before a call decide what is queried or
 * saved. Parcelable support lets the same object travel between Android components, with
 * writeToParcel and CREATOR kept in the same field order.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class JHBrand(
    var moduleStr: String = "",
    var id: Int = 0,
    var brandId: Int = 0,
    var logoUrl: String = "",
    var imageUrl: String = "",
    var imageUrlRetail: String = "",
    var name: String = "",
    var remark: String = "",
    var startTime: Int = 0,
    var endTime: Int = 0,
    var detail: Boolean? = null,
    var noPaging: Boolean? = null,
    var deleteLogic: Boolean? = null, var isDisplay: Boolean? = null//查询用
) :ProductReq<JHBrand>(), Parcelable {

    /**
     * Declared outside the constructor, so clickStatus and lineList are left out of the data class
     * equals, hashCode, copy and toString. They are also not written to the parcel, so after a
     * parcel round trip they are back to false and null.
     */
    var clickStatus = false
    var lineList:ArrayList<JHBrand>? = null

    /**
     * Fixed model segment for every URL built below; because it is never null here, every ?.let
     * block produces a URL.
     */
    override fun getModelName(): String? ="brand"

    override suspend fun info(): JHBrand {
        // Parameters are taken from this object at call time, so the query fields such as detail,
        // noPaging or isDisplay must be set before calling.
        val params = MapUtil.objectToMap(true, this)
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) }).addAll(params)
            .toParser(object : ResponseParser<JHBrand>() {})
            .await()
    }

    /**
     * Uses the same list URL as listData but expects a paging wrapper around the items.
     */
    override suspend fun list(page: Int): ApiPagerResponse<JHBrand> {
        val params = MapUtil.objectToMap(true, this)
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }).addAll(params)
            .toParser(object : ResponseParser<ApiPagerResponse<JHBrand>>() {}).await()
    }

    /**
     * Sends the same request as list but parses the reply as a bare list, so it only fits
     * responses whose data is a plain array.
     */
    suspend fun listData(page: Int): List<JHBrand> {
        val params = MapUtil.objectToMap(true, this)
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }).addAll(params)
            .toParser(object : ResponseParser<List<JHBrand>>() {}).await()
    }

    /**
     * Sent as a GET with the fields as query parameters, unlike update and add, which post them as
     * a JSON body.
     */
    override suspend fun delete(): JHBrand {
        val params = MapUtil.objectToMap(true, this)
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) }).addAll(params)
            .toParser(object : ResponseParser<JHBrand>() {}).await()
    }

    override suspend fun update(): JHBrand {
        val params = MapUtil.objectToMap(true, this)
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) }).addAll(params)
            .toParser(object : ResponseParser<JHBrand>() {}).await()
    }

    override suspend fun add(): JHBrand {
        val params = MapUtil.objectToMap(true, this)
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) }).addAll(params)
            .toParser(object : ResponseParser<JHBrand>() {}).await()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes must match the order of reads in createFromParcel exactly; a new field
     * has to be added at the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleStr)
        parcel.writeInt(id)
        parcel.writeInt(brandId)
        parcel.writeString(logoUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(imageUrlRetail)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        // Nullable booleans: a presence flag followed by the value
        if(detail!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(detail!!)1 else 0)
        }else{
            parcel.writeInt(0)
        }
        if(noPaging!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(noPaging!!)1 else 0)
        }else{
            parcel.writeInt(0)
        }
        if(deleteLogic!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(deleteLogic!!)1 else 0)
        }else{
            parcel.writeInt(0)
        }
        if(isDisplay!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(isDisplay!!)1 else 0)
        }else{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<JHBrand> {
        override fun createFromParcel(parcel: Parcel): JHBrand {
            // Reads in constructor-parameter order. The !! on strings holds because writeToParcel
            // only writes the non-null String fields, and each nullable boolean reads its presence
            // flag before its value.
            return JHBrand(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt()!=0) parcel.readInt()!=0 else null,
                if(parcel.readInt()!=0) parcel.readInt()!=0 else null,
                if(parcel.readInt()!=0) parcel.readInt()!=0 else null,
                if(parcel.readInt()!=0) parcel.readInt()!=0 else null
            )
        }

        /**
         * Lets the platform allocate typed arrays when a JHBrand array is read from a parcel.
         */
        override fun newArray(size: Int): Array<JHBrand?> {
            return arrayOfNulls(size)
        }
    }

}
