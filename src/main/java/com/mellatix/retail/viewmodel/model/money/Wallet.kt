/*
 * Wallet data is sent to a backend and carried between Android components. Each request method
 * builds an RxHttp call whose URL comes from hostName plus a model path (the model name is
 * "wallet"). It adds the map that MapUtil.objectToMap builds from this instance as parameters,
 * then suspends on await() until the response is parsed into a Wallet or a paged list. Parceling
 * writes and reads the twenty-one constructor fields in one fixed order, so both sides must change
 * together.
 */
package com.mellatix.retail.viewmodel.model.money

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 钱包
 */
data class Wallet(var id: Int = 0,
                  var userId: Int = 0,
                  var companyId: Int = 0,
                  var walletRuleId: Int = 0,
                  var money: Double = 0.0,
                  var totalIncome: Double = 0.0,
                  var monthIncome: Double = 0.0,
                  var yesterdayIncome: Double = 0.0,
                  var name: String = "",
                  var remark: String = "",
                  var walletId: Int = 0,
                  var objectType: Int = 3,
                  var objectId: Int = 0,
                  var code: String = "",
                  var createTime: String = "",
                  var updateTime: String = "",
                  var userBankAccount: String = "",
                  var detail: Boolean = false,
                  var userBankType: Int = 0,
                  var shopId: Int? = null, var type: Int? = null) : MoneyReq<Wallet>(), Parcelable {
    /**
     * Sends a GET to the info URL, so whatever fields are set on this instance go out as query
     * parameters that shape which wallet comes back.
     */
    override suspend fun info(): Wallet {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<Wallet>() {})
            .await()
    }

    /**
     * The page number goes into the list URL, and the same field map is added as query parameters;
     * the reply is parsed as a paged response of wallets.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Wallet> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<ApiPagerResponse<Wallet>>() {})
            .await()
    }

    /**
     * Delete also uses GET rather than a POST body, so the fields travel as query parameters.
     */
    override suspend fun delete(): Wallet {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<Wallet>() {})
            .await()
    }

    /**
     * postJson sends the field map as a JSON body to the update URL; add below does the same
     * against the add URL.
     */
    override suspend fun update(): Wallet {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<Wallet>() {})
            .await()
    }

    override suspend fun add(): Wallet {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<Wallet>() {})
            .await()
    }

    /**
     * The write order here must match the argument order in createFromParcel exactly, or fields
     * shift into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(companyId)
        parcel.writeInt(walletRuleId)
        parcel.writeDouble(money)
        parcel.writeDouble(totalIncome)
        parcel.writeDouble(monthIncome)
        parcel.writeDouble(yesterdayIncome)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeInt(walletId)
        parcel.writeInt(objectType)
        parcel.writeInt(objectId)
        parcel.writeString(code)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(userBankAccount)
        // The Boolean is stored as 1 or 0 because createFromParcel restores it with readInt() !=
        // 0.
        parcel.writeInt(if (detail) 1 else 0)
        parcel.writeInt(userBankType)
        // writeValue is used for the two nullable Ints so that a null value survives the round
        // trip.
        parcel.writeValue(shopId)
        parcel.writeValue(type)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getModelName(): String {
        return "wallet"
    }

    /**
     * 提现
     */
    suspend fun withdraw():Wallet{
       // Withdraw posts to the fixed path "withdraw/add" instead of a model-name URL, still
       // sending this wallet's fields as JSON.
       var url = NetUrl.getUrl(hostName,"withdraw/add")
        return RxHttp.postJson(url)
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<Wallet>() {})
            .await()
    }

    companion object CREATOR : Parcelable.Creator<Wallet> {
        /**
         * The !! on each readString holds because writeToParcel only writes the non-null String
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): Wallet {
            return Wallet(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        /**
         * Gives Android a typed array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }
}
