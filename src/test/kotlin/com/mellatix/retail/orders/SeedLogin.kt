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

/** Leaves no account behind for the next test (GlobalData outlives a test). */
fun logoutSeedUser() = GlobalData.reloadAccount(null)

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

fun TextView.str() = text.toString()

/** The pay screen's wallet balance: 0.0 (refused) until the wallet info has come back. */
fun com.mellatix.retail.ui.activity.PayActivity.walletBalance() =
    javaClass.getDeclaredField("mWalletMoeny").apply { isAccessible = true }.getDouble(this)

/** A user's tap; the screens drop a second tap within 500 ms of the last one. */
fun android.view.View.tap() {
    Thread.sleep(510)
    performClick()
}
