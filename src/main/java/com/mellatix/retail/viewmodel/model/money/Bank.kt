/*
 * Describes a payout account whose kind is set by objectType and sends itself to the server for
 * add, update, delete, detail and list calls. Each call builds its URL with NetUrl from hostName
 * and modelName, fills the request from this object through MapUtil.objectToMap, and decodes the
 * reply with its own ResponseParser subclass. The same object is therefore both the request filter
 * and the result type. Parcel writing and CREATOR reading share one field order.
 */
package com.mellatix.retail.viewmodel.model.money

import android.os.Parcel
import android.os.Parcelable

import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse

import java.util.ArrayList

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 银行
 * */
data class Bank(
    var id: Int = 0,
    var objectType: Int = 3,//类型(1:微信、2:支付宝、3:银行卡，4:PayPal)
    var userId: Int = 0,//用户ID
    var name: String = "",//收款人
    var account: String = "",//收款账号
    var bankName: String = ""//开户行 objectType==3 不为空
) : MoneyReq<Bank>(), Parcelable {
    override fun getModelName(): String = "bank"

    /**
     * 新增
     * */
    override suspend fun add(): Bank {
        // Add and update send the fields as a JSON body by POST, while delete, info and both lists
        // send them as GET query parameters.
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(BankAddParser())
            .await()
    }

    /**
     * 修改
     * */
    override suspend fun update(): Bank {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(BankUpdateParser())
            .await()
    }

    /**
     * 删除
     * */
    override suspend fun delete(): Bank {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(BankDeleteParser())
            .await()
    }

    /**
     * 详情
     * */
    override suspend fun info(): Bank {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(BankInfoParser())
            .await()
    }

    /**
     * 列表 分页
     * */
    override suspend fun list(page: Int): ApiPagerResponse<Bank> {
        // Page size is fixed at 100, and the reply keeps its pager wrapper.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page,100))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(BankListParser())
            .await()
    }
    /**
     * 列表
     * */
    suspend fun list1(page: Int): ArrayList<Bank> {
        // Uses the same URL and parameters as list, but parses the body as a plain ArrayList with
        // no paging data.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page,100))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(BankList1Parser())
            .await()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.objectType)
        parcel.writeInt(this.userId)
        parcel.writeString(this.name)
        parcel.writeString(this.account)
        parcel.writeString(this.bankName)
    }

    companion object CREATOR : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            // Reads in the order writeToParcel writes. The !! holds because the String fields are
            // non-null, so they are never written as null.
            return Bank(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Bank?> {
            return arrayOfNulls(size)
        }
    }
}
