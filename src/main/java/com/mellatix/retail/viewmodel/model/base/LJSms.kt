/*
 * Holds an SMS request with a code, a phone number and an integer type, and can pass through a
 * Parcel. The two working network calls, send and checkPhoneCode, post this object's fields as
 * JSON to an action path. NetUrl.urlCus builds that path from the host, the model name "sms" and
 * an action name, and each call suspends until the reply is parsed back into an LJSms.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.model.retail.RetailReq
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * @Description 短信
 */
data class LJSms(
    var code: String = "",
    var phone: String = "",
    var type : Int = 0) : RetailReq<LJSms>(),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is code, phone, type. Creator.createFromParcel reads in the same order, so
     * both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(phone)
        parcel.writeInt(type)
    }

    class Creator : Parcelable.Creator<LJSms> {
        override fun createFromParcel(parcel: Parcel): LJSms {
            // Arguments are read in write order. readString()!! throws if a null string was
            // written, and writeToParcel never writes one.
            return LJSms(parcel.readString()!!,parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<LJSms?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField val CREATOR: Parcelable.Creator<LJSms> = LJSms.Creator()
    }



    override suspend fun info(): LJSms {
        TODO("Not yet implemented")
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJSms> {
        TODO("Not yet implemented")
    }

    override suspend fun delete(): LJSms {
        TODO("Not yet implemented")
    }

    override suspend fun update(): LJSms {
        TODO("Not yet implemented")
    }

    override suspend fun add(): LJSms {
        TODO("Not yet implemented")
    }

    override fun getModelName(): String {
        return "sms"
    }


    /**
     * Returns a fixed relative path built without getHostName or NetUrl, unlike the URL that send
     * computes.
     */
    fun sendCodeUrl() :String{
        return "/api/v1/sms/send"
    }


    /**
     * The request body comes from this object's current fields, so phone, type and code must be
     * set before calling.
     */
    suspend fun send() : LJSms{
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "send") }).addAll(MapUtil.objectToMap(true,this))
            .toParser(object :  ResponseParser<LJSms>(){}).await()
    }
    /**
     * This has the same request shape as send but targets the "checkPhoneCode" action, so the code
     * and phone held by this object are what the server receives.
     */
    suspend fun checkPhoneCode() : LJSms{
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "checkPhoneCode") }).addAll(MapUtil.objectToMap(true,this))
            .toParser(object :  ResponseParser<LJSms>(){}).await()
    }

}
