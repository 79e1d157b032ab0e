/*
 * Backs a form for binding a payout account to the current user's first stored Bank record.
 * getUserBankInfo loads that record into the three observable fields and keeps the object in
 * userBankLast. bind writes the edited fields back onto that same object, calls update and posts
 * it to userBank.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.money.Bank
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField

/**
 * @Description 支付宝绑定VM
 */
class BindAlipayVM : BaseViewModel() {

    val bindUserName = StringObservableField() //个人姓名
    val bindOpenBank = StringObservableField() //开户行
    val bindBankAccount = StringObservableField() //银行账号

    val userBank = MutableLiveData<Bank>()
    /**
     * Null until getUserBankInfo finds a record; while null, bind changes nothing and posts
     * nothing, so loading must come first.
     */
    var userBankLast: Bank? = null

    fun bind() {
        rxHttpRequest {

            loadingType = 1
            loadingMessage = ""
            requestCode = Bank().requestAddUrl()

            onRequest = {
                userBankLast?.run {
                    name = bindUserName.get()
                    bankName = bindOpenBank.get()
                    account = bindBankAccount.get()
                    update()

                    userBank.postValue(userBankLast)
                }
            }

        }
    }

    fun getUserBankInfo() {
        rxHttpRequest {
            requestCode = Bank().requestListUrl()
            loadingType = 0

            onRequest = {
                val bank = Bank(id = GlobalData.accountData.value!!.id)
                val bankList = bank.list1(1)
                if (bankList != null && bankList.size > 0) {
                    // Only index 0 is used; an empty or null list leaves the fields unchanged.
                    userBankLast = bankList[0]
                    bindUserName.set(bankList[0].name)
                    bindOpenBank.set(bankList[0].bankName)
                    bindBankAccount.set(bankList[0].account)
                }
            }
        }
    }
}
