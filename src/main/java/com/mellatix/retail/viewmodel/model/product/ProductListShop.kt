package com.mellatix.retail.viewmodel.model.product

import android.os.Parcelable
import com.mellatix.retail.viewmodel.Linkman
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * 商户信息
 */
@Parcelize
data class ProductListShop (
    var moduleStr: String = ""
    ,var id: Int = 0
    ,var userId: Int = 0
    ,var addressId: Int = 0
    ,var name: String = ""
    ,var avatar: String = ""
    ,var license: String = ""
    ,var shopType: Int = 0
    ,var sort: Int = 0
    ,var status: Int = 0
    ,var createTime: String = ""
    ,var updateTime: String = ""
    ,var carTotal: Int = 0
    ,var shuntCount: Int = 0
    ,var shuntNum: Int = 0
):Parcelable, Serializable {

    /**
     * 商户联系人信息（不写入 Parcel）
     */
    var linkman:Linkman? = null
}
