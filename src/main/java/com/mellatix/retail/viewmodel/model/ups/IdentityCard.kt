/*
 * Holds the fields of an identity card, fills them from recognized front and back data, parcels
 * them for Android and sends them to a server as request parameters. Assigning faceData or
 * backData copies the recognized values into the flat string fields, and the back's validity
 * period becomes epoch-second strings. Each network method flattens this object with
 * MapUtil.objectToMap and parses the reply into an IdentityCard or a paged response. CRUD URLs
 * come from hostName and modelName, while authUser and identityCardInfo post to fixed paths.
 */
package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.util.Calendar
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Only the constructor properties take part in the generated equals, hashCode and copy and in
 * parceling; face, back, faceData and backData do neither.
 */
data class IdentityCard(
    var metaInfoStr: String = "",
    var moduleStr: String = "",
    var id: Int = 0,
    var certifyId: String = "",
    var name: String = "",
    var sex: String = "",
    var ethnicity: String = "",
    var code: String = "",
    var validFrom: String = "",
    var validTo: String = "",
    var birthDate: String = "",
    var address: String = "",
    var issueAuthority: String = "",
    var faceUrl: String = "",
    var backUrl: String = "",
    var url: String = ""
) : UpsReq<IdentityCard>(), Parcelable {
    var face: Face? = null
    var back: Face? = null
    /**
     * The setter stores the value and then copies it into the flat fields; assigning null keeps
     * whatever those fields already hold.
     */
    var faceData: FaceData? = null
        set(value) { field = value; setFaceData(value) }
    var backData: FaceData? = null
        set(value) { field = value; setBackData(value) }

    /**
     * Reads values in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field, including the single Int for id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must stay in step with the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(metaInfoStr)
        parcel.writeString(moduleStr)
        parcel.writeInt(id)
        parcel.writeString(certifyId)
        parcel.writeString(name)
        parcel.writeString(sex)
        parcel.writeString(ethnicity)
        parcel.writeString(code)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
        parcel.writeString(birthDate)
        parcel.writeString(address)
        parcel.writeString(issueAuthority)
        parcel.writeString(faceUrl)
        parcel.writeString(backUrl)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentityCard> {
        override fun createFromParcel(parcel: Parcel): IdentityCard {
            return IdentityCard(parcel)
        }

        override fun newArray(size: Int): Array<IdentityCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The JvmName keeps this method from clashing on the JVM with the setter generated for the
     * faceData property, which has the same signature.
     */
    @JvmName("fillFaceData")
    fun setFaceData(data: FaceData?) {
        data?.let {
            name = data.name
            code = data.idNumber
            sex = data.sex
            ethnicity = data.ethnicity
            birthDate = data.birthDate
            address = data.address
        }
    }

    @JvmName("fillBackData")
    fun setBackData(data: FaceData?) {
        data?.let {
            issueAuthority = data.issueAuthority
            // validPeriod holds a "year.month.day" start, a "-", then an end that is either such a
            // date or a non-date word. An end that does not parse leaves validTo empty.
            if (!TextUtils.isEmpty(it.validPeriod)) {
                // For example, "2010.01.05-2030.01.05" splits into two dates; text without "-"
                // gives a one-item list, and getOrNull below then yields an empty validTo.
                val list = it.validPeriod.split("-")
                // Stored as the decimal string of epoch seconds, not as the original date text.
                validFrom = getTimeFromString(list[0]).toString()
                validTo = list.getOrNull(1)?.let { s -> parseTimeOrNull(s) }?.toString() ?: ""
            }
        }
    }

    // Returns null when strTime is not a "year.month.day" date
    private fun parseTimeOrNull(strTime: String): Long? =
        try { getTimeFromString(strTime) } catch (e: RuntimeException) { null }

    // Converts a "year.month.day" date into epoch seconds
    private fun getTimeFromString(strTime: String): Long {
        val list = strTime.split(".")
        val c = Calendar.getInstance()
        // Calendar months are zero-based, so month 1 becomes 0; "2010.01.05" sets January 5, 2010,
        // 00:00:00 in the device's default time zone.
        c[list[0].toInt(), list[1].toInt() - 1, list[2].toInt(), 0, 0] = 0
        // set() leaves the milliseconds from the current time, but the division by 1000 drops
        // them.
        return c.timeInMillis / 1000
    }

    /**
     * A GET request that sends every flattened field as a query parameter.
     */
    override suspend fun info(): IdentityCard {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<IdentityCard>(object : ResponseParser<IdentityCard>() {}).await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<IdentityCard> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser<ApiPagerResponse<IdentityCard>>(object : ResponseParser<ApiPagerResponse<IdentityCard>>() {}).await()
    }

    override suspend fun delete(): IdentityCard {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<IdentityCard>(object : ResponseParser<IdentityCard>() {}).await()
    }

    override suspend fun update(): IdentityCard {
        // postJson sends the flattened fields as a JSON body instead of query parameters.
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<IdentityCard>(object : ResponseParser<IdentityCard>() {}).await()
    }

    override suspend fun add(): IdentityCard {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<IdentityCard>(object : ResponseParser<IdentityCard>() {}).await()
    }

    override fun getModelName(): String {
        return "identity/card"
    }

    /**
     * Uses a fixed path rather than modelName, so it is not affected by how the model name
     * resolves.
     */
    suspend fun authUser(): IdentityCard {
        return RxHttp.postJson(NetUrl.getUrl(hostName, "identity/card/authUser"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<IdentityCard>(object : ResponseParser<IdentityCard>() {}).await()
    }

    suspend fun identityCardInfo(): IdentityCard {
        return RxHttp.postJson(NetUrl.getUrl(hostName, "identity/card/identityCardInfo"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<IdentityCard>(object : ResponseParser<IdentityCard>() {}).await()
    }
}
