/*
 * Loads the current user, an order overview and a banner list, each through its own rxHttpRequest
 * block that writes the result into one LiveData field for observers; the three loads are
 * independent and need no call order.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.mellatix.retail.viewmodel.model.order.LJOrder
import com.mellatix.retail.viewmodel.model.order.OverView
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.net.entity.base.ApiPagerResponse

class TabMineVM : BaseUploadVM() {
    var page = 1
    /**
     * Starts empty and is set only by getUserInfo.
     */
    var infoUser = MutableLiveData<LJUser>()
    var overview = MutableLiveData<List<OverView>>()
    var homeBannerData = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                infoUser.value = LJUser().info()
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    fun getOverView() {
        rxHttpRequest {
            onRequest = {
                overview.value = LJOrder().overview()
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    fun getBannerList() {
        rxHttpRequest {
            onRequest = {
                homeBannerData.value = LJAdvertising(type = 1003).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }
}
