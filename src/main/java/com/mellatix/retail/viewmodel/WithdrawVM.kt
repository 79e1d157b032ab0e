/*
 * Holds the input fields and observable results of a withdrawal screen. Each method passes a block
 * to rxHttpRequest whose onRequest calls a model object and writes its result into a LiveData
 * field that the screen can observe. Each request also sets a loadingType and a requestCode taken
 * from a model's URL method.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.viewmodel.model.money.Bank
import com.mellatix.retail.viewmodel.model.money.Wallet
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField

class WithdrawVM : BaseViewModel() {

    val alipayAccount: StringObservableField = StringObservableField()

    val inputMoney: StringObservableField = StringObservableField()

    var userBankDatas: MutableLiveData<Bank> = MutableLiveData()

    val walletInfo = MutableLiveData<Wallet>()

    val withdrawResult = MutableLiveData<Wallet>()

    var leftMoney: Number = 0.0

    fun getWalletInfo(detail: Boolean) {
        // When GlobalData.myShopId is null, no request is made and walletInfo keeps its previous
        // value.
        GlobalData.myShopId?.let { shopId ->
            rxHttpRequest {
                onRequest = {
                    walletInfo.value = Wallet(shopId = shopId, detail = detail).info()
                }
                loadingType = 0
                requestCode = Wallet().requestInfoUrl()
            }
        }
    }

    fun getUserBankInfo() {
        rxHttpRequest {
            onRequest = {
                val userId = GlobalData.accountData.value!!.id
                val bankDatas = Bank(userId = userId).list1(1)
                if (bankDatas!!.size > 0) {
                    userBankDatas.value = bankDatas[0]
                }
            }
            loadingType = 0
            requestCode = Bank().requestListUrl()
        }
    }

    fun sendCode(phone: String) {
        rxHttpRequest {
            onRequest = {
                LJSms(phone = phone, type = 4).send()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()
        }
    }

    /**
     * The Wallet is built before the request, so the arguments are captured once. The type is
     * always 3.
     */
    fun doWithdraw(money: Double, code: String, userBankAccount: String, walltetId: Int, userId: Int) {
        val walletData = Wallet(
            userId = userId,
            money = money,
            walletId = walltetId,
            code = code,
            userBankAccount = userBankAccount,
            type = 3
        )
        rxHttpRequest {
            onRequest = {
                withdrawResult.value = walletData.withdraw()
            }
            // This is the only request here that uses loadingType 1; the others use 0.
            loadingType = 1
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()
        }
    }

    /**
     * Shares its name with the method below, which Kotlin allows because one is a property and the
     * other a function.
     */
    val checkPhoneCode = MutableLiveData<LJSms>()

    fun checkPhoneCode(sms: LJSms) {
        rxHttpRequest {
            onRequest = {
                checkPhoneCode.value = sms.checkPhoneCode()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()
        }
    }

}
