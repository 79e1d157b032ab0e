/*
 * Drives a phone-number change screen by wrapping each server call in rxHttpRequest and publishing
 * the result to a LiveData owned by that call. Each block assigns its LiveData inside onRequest,
 * so observers get a value only after that call returns. Beyond what BaseUploadVM provides, the
 * calls share no state, and nothing here enforces an order between sending, checking and
 * rebinding.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.request.rxHttpRequest

class ChangePhoneVM : BaseUploadVM(){

    var page = 1

    var infoUser: MutableLiveData<LJUser> = MutableLiveData()
    fun getUserInfo(){
        rxHttpRequest {
            onRequest = {
                infoUser.value = LJUser().info()
            }

            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    var modifyBindPhone : MutableLiveData<LJUser> = MutableLiveData()
    fun getModifyBindPhone(mUser : LJUser){
        rxHttpRequest {
            onRequest = {
                modifyBindPhone.value = mUser.modifyBindPhone()
            }

            loadingType = 0
            // Uses requestInfoUrl as the requestCode, the same value getUserInfo sets.
            requestCode = LJUser().requestInfoUrl()
        }

    }

    val sendCode = MutableLiveData<LJSms>()
    fun sendCode(phone : String) {
        rxHttpRequest {

            onRequest = {
                sendCode.value = LJSms(phone = phone, type = 5).send()
            }

            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()

        }
    }

    val checkPhoneCode = MutableLiveData<LJSms>()
    fun checkPhoneCode(sms: LJSms){
        rxHttpRequest {
            onRequest = {
                checkPhoneCode.value = sms.checkPhoneCode()
            }
            loadingType = 0
            loadingMessage = ""
            // Sets the same requestCode as sendCode.
            requestCode = LJSms().sendCodeUrl()
        }
    }


    /**
     * 退出
     */
    val logoutAuth = MutableLiveData<LJUserAuth>()
    fun getLogoutAuth_2() {

        rxHttpRequest {

            onRequest = {
                logoutAuth.value = LJUserAuth().logout()
            }

            loadingType = 0
            // Unlike the other blocks, this one sets no requestCode.
            loadingMessage = ""
        }
    }

}
