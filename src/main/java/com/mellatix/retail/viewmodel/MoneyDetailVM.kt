/*
 * Loads the current shop's wallet and pages through its flow records, publishing each result
 * through LiveData. getWalletInfo must fill walletInfo first, because both flow loaders read the
 * wallet id from it and publish null while it is empty. Both flow loaders share one page counter.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.money.Wallet
import com.mellatix.retail.viewmodel.model.money.WalletFlow
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class MoneyDetailVM : BaseViewModel() {

    var typeWithdraw = 2
    var page = 1
    val walletInfo = MutableLiveData<Wallet?>()
    var walletFlowAllData = MutableLiveData<ApiPagerResponse<WalletFlow>?>()
    var walletFlowListData = MutableLiveData<ApiPagerResponse<WalletFlow>?>()

    /**
     * 余额详细
     */
    fun getWalletInfo(detail: Boolean) {
        // Without a shop id nothing is requested and walletInfo keeps its previous value.
        GlobalData.myShopId?.let { shopId ->
            rxHttpRequest {
                onRequest = {
                    walletInfo.value = Wallet(
                        shopId = shopId,
                        detail = detail
                    ).info()
                }
                requestCode = Wallet().requestInfoUrl()
                loadingType = 0
            }
        }
    }

    /**
     * 全部流水
     */
    fun getWalletFlowAllData(refresh: Boolean, loadingXml: Boolean = false) {
        // Refresh restarts at page 1; otherwise the page advances, for example from 3 to 4. The
        // counter is shared with getWalletFlowList, so alternating the two calls moves the same
        // page.
        page = if (refresh) 1 else page + 1
        rxHttpRequest {
            onRequest = {
                walletFlowAllData.value = walletInfo.value?.let {
                    WalletFlow(walletId = it.id).list(page)
                }
            }
            requestCode = WalletFlow().requestListUrl()
            // loadingXml chooses loadingType 2, otherwise 0.
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = refresh
        }
    }

    /**
     * 指定类型(201)的流水
     */
    fun getWalletFlowList(refresh: Boolean, loadingXml: Boolean = false) {
        page = if (refresh) 1 else page + 1
        rxHttpRequest {
            onRequest = {
                walletFlowListData.value = walletInfo.value?.let {
                    // Same request as the full list, but filtered by flowType 201.
                    WalletFlow(
                        walletId = it.id,
                        flowType = 201
                    ).list(page)
                }
            }
            requestCode = WalletFlow().requestListUrl()
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = refresh
        }
    }
}
