/*
 * Runs three driver calls (add, update, list) through rxHttpRequest blocks and publishes each
 * result to its own LiveData for observers. Each block uses loadingType 1 and takes its
 * requestCode from a new default Driver's URL method.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.order.Driver
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class DriverInformationVM : BaseViewModel() {

    var addDriver = MutableLiveData<Driver>()
    var updateDriver = MutableLiveData<Driver>()
    var listDriver = MutableLiveData<ApiPagerResponse<Driver>>()

    fun getAddDriver(mDriver: Driver) {
        rxHttpRequest {
            onRequest = {
                addDriver.value = mDriver.add()
            }
            loadingType = 1
            // The request code comes from a new default Driver, not from mDriver.
            requestCode = Driver().requestAddUrl()
        }
    }

    fun getUpdateDriver(mDriver: Driver) {
        rxHttpRequest {
            onRequest = {
                updateDriver.value = mDriver.update()
            }
            loadingType = 1
            requestCode = Driver().requestUpdateUrl()
        }
    }

    fun getListDriver_2() {
        rxHttpRequest {
            // Loads only page 1, filtered by the current account id with search3 set.
            // GlobalData.accountData must already hold a value, or the !! throws a
            // NullPointerException.
            onRequest = {
                listDriver.value =
                    Driver(uid = GlobalData.accountData.value!!.id,search3 = true).list(1)
            }
            loadingType = 1
            requestCode = Driver().requestListUrl()
        }
    }
}
