/*
 * WalletFlow holds one fund-flow record and serves as both a query filter and a server result.
 * Each request method builds a URL from hostName and the model name, sends this record's own
 * fields through MapUtil.objectToMap, and suspends until the reply is parsed back into WalletFlow
 * or a pager of them. info, list and delete use GET, while update and add post JSON. writeToParcel
 * and CREATOR use one fixed field order so the record can be passed between Android components.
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

// 资金流水
data class WalletFlow(
    // 流水ID
    var id: Int = 0,
    // 用户id
    var userId: Int = 0,
    // 公司id
    var companyId: Int = 0,
    // 钱包ID
    var walletId: Int = 0,
    // 状态
    var status: Int = 0,
    // 类型
    var type: Int = 0,
    // 流水号
    var serialNo: String = "",
    // 名字
    var name: String = "",
    // 流水金额
    var money: Number = 0.0,
    // 钱包金额
    var walletMoney: Number = 0.0,
    // 钱包规则ID
    var walletRuleId: Int = 0,
    // 备注
    var remark: String = "",
    var code: String = "",
    // 更新时间
    var updateTime: String = "",
    // 创建时间
    var createTime: String = "",
    // 手机号码
    var phone: String = "",
    // 银行账号
    var userBankAccount: String = "",
    // 银行类型
    var userBankType: Int = 0,
    var detail: Boolean? = null,
    var flowType: Int? = null,//查询用
) : MoneyReq<WalletFlow>(), Parcelable {
    /**
     * The request methods read this resource path through modelName and build no URL when it is
     * null.
     */
    override fun getModelName(): String {
        return "wallet/flow"
    }

    override suspend fun info(): WalletFlow {
        // The anonymous ResponseParser subclass keeps its type argument in its superclass
        // signature, so the parser can see the full target type at runtime.
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletFlow>() {}).await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<WalletFlow> {
        // page goes into the list URL, and any set fields such as flowType or detail go along as
        // query parameters.
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<WalletFlow>>() {}).await()
    }

    /**
     * Delete is sent as GET, with the record's fields as query parameters rather than in a body.
     */
    override suspend fun delete(): WalletFlow {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletFlow>() {}).await()
    }

    override suspend fun update(): WalletFlow {
        // With postJson, the fields added by addAll form the JSON body instead of query
        // parameters.
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletFlow>() {}).await()
    }

    override suspend fun add(): WalletFlow {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletFlow>() {}).await()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, or every later
     * field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(companyId)
        parcel.writeInt(walletId)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(serialNo)
        parcel.writeString(name)
        // Writing Number as Serializable keeps its concrete type, so a Double stays a Double after
        // reading.
        parcel.writeSerializable(money)
        parcel.writeSerializable(walletMoney)
        parcel.writeInt(walletRuleId)
        parcel.writeString(remark)
        parcel.writeString(code)
        parcel.writeString(updateTime)
        parcel.writeString(createTime)
        parcel.writeString(phone)
        parcel.writeString(userBankAccount)
        parcel.writeInt(userBankType)
        // Nullable Boolean: presence flag followed by the value
        val detail = this.detail
        if (detail != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (detail) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // This uses the same flag scheme as detail: flowType 3 writes 1 then 3, while null writes
        // a single 0.
        val flowType = this.flowType
        if (flowType != null) {
            parcel.writeInt(1)
            parcel.writeInt(flowType)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WalletFlow> {
        override fun createFromParcel(parcel: Parcel): WalletFlow {
            // Arguments are read in write order. For each nullable field, the first readInt is the
            // presence flag, and the value is read only when that flag is nonzero.
            return WalletFlow(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Number,
                parcel.readSerializable() as Number,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        /**
         * Returns an array of the given size, filled with nulls.
         */
        override fun newArray(size: Int): Array<WalletFlow?> {
            return arrayOfNulls(size)
        }
    }

}
