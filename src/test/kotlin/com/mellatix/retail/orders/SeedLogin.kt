package com.mellatix.retail.orders

import android.widget.TextView
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.ups.LJUser
import jiguang.chat.pickerimage.utils.MD5
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast

/** Logs a seed user in the way LoginVM.loginAndRegister does (password login, then the user info), keeping the token. */
fun loginSeedUser(phone: String = "13800000001") = runBlocking {
    val auth = LJUserAuth(type = 10, phone = phone, code = MD5.getStringMD5("123456")).login()
    GlobalData.reloadAccount(LJUser().apply { this.auth = auth })
    val user = LJUser(username = phone).info()
    user.auth = auth
    GlobalData.reloadAccount(user)
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

fun TextView.str() = text.toString()

/** A user's tap; the screens drop a second tap within 500 ms of the last one. */
fun android.view.View.tap() {
    Thread.sleep(510)
    performClick()
}
