/*
 * A company record that doubles as a request object and as a Parcelable. Each network method
 * builds an RxHttp request on a URL from getModelName() and getHostName(), adds the map that
 * MapUtil.objectToMap returns for this instance, and parses the reply with a ResponseParser.
 * Whatever fields are set on the instance are therefore sent with every call. writeToParcel and
 * CREATOR copy the constructor fields in one fixed order, so another component can rebuild the
 * object.
 */
package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.ImageUrl
import com.mellatix.retail.viewmodel.model.base.Address
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJCompany(
    var id: Int = 0,
    var userId: Int = 0,
    var legalPersonName: String = "",
    var name: String = "",
    var avatar: String = "",
    var remark: String = "",
    var creditScore: Float = 5f,
    var credibility: Float = 5f,
    var satisfactionScore: Float = 5f,
    var addressId: Int = 0,
    var status: Int = 0,
    var createTime: String = "",
    var updateTime: String = "",
    var noPaging: Boolean? = null
) : UpsReq<LJCompany>(), Parcelable {

    /**
     * These body properties are outside the primary constructor, so the generated equals,
     * hashCode, copy and toString ignore them. They are also never written to or read from the
     * parcel.
     */
    var resources: ArrayList<ImageUrl>? = null

    lateinit var address: Address
    /**
     * Check this before reading address, because reading an uninitialized lateinit property throws
     * UninitializedPropertyAccessException.
     */
    fun isAddress() = this::address.isInitialized

    override fun getModelName() = "company"
    override suspend fun info(): LJCompany = RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<LJCompany>() {})
        .await()

    /**
     * The reply is parsed as a paged wrapper, unlike listTwo, which uses the same URL.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJCompany> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJCompany>>() {})
            .await()
    }

    /**
     * The same request as list, but the reply is parsed as a bare array with no paging wrapper.
     */
    suspend fun listTwo(page: Int): ArrayList<LJCompany> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ArrayList<LJCompany>>() {})
            .await()
    }

    /**
     * Deletion is sent as a GET, so the fields go out as query parameters rather than a body.
     */
    override suspend fun delete(): LJCompany {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCompany>() {})
            .await()
    }

    /**
     * postJson puts the mapped fields in a JSON body instead of the query string.
     */
    override suspend fun update(): LJCompany {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCompany>() {})
            .await()
    }

    override suspend fun add(): LJCompany {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCompany>() {})
            .await()
    }

    /**
     * The write order must match the read order in createFromParcel field by field. A new field
     * has to go into the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(legalPersonName)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(remark)
        parcel.writeFloat(creditScore)
        parcel.writeFloat(credibility)
        parcel.writeFloat(satisfactionScore)
        parcel.writeInt(addressId)
        parcel.writeInt(status)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        // Nullable Boolean: a presence flag, followed by the value only when present
        val noPaging = noPaging
        if (noPaging != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (noPaging) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LJCompany> {
        override fun createFromParcel(parcel: Parcel): LJCompany {
            // The !! reads cannot fail for data written by writeToParcel, because every String
            // field is non-null when it is written.
            return LJCompany(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<LJCompany?> {
            return arrayOfNulls(size)
        }
    }
}
