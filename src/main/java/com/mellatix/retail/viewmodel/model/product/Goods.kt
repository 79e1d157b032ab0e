package com.mellatix.retail.viewmodel.model.product

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * 商品：线路下带价格的租赁商品（某车型在某门店的一个租期）
 */
@Parcelize
data class Goods(
    var id: Int = 0, //商品id
    var shopId: Int? = null, //门店id
    var type: String = "", //商品类型
    var price: Double = 0.0, //价格（一个租期）
    var betweenDay: Int = 0, //租期 2小时：0 一天：1 一周：7 月：30 年：365
    var totalMoney: Double = 0.0, //订单总价
    var deposit: Double = 0.0, //租车押金
    var illegalDeposit: Double = 0.0, //违章押金
) : Parcelable, Serializable {
    /**
     * Body properties are left out of the Parcel, so they are null after unparcelling.
     */
    var shop: Shop? = null //门店
    var model: Model? = null //车型
}
