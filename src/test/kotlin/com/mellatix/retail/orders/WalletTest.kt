package com.mellatix.retail.orders

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.ui.activity.WalletIncomeActivity
import com.mellatix.retail.ui.activity.WithdrawActivity
import com.mellatix.retail.ui.activity.WithdrawBindAlipayActivity
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.viewmodel.model.money.Bank
import com.mellatix.retail.viewmodel.model.money.Wallet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 18 (U10): wallet balance and withdraw, for the seed user with a shop and a wallet of 2000. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : ServerTest() {

    @Test
    fun walletShowsTheBalance() {
        loginSeedUser()
        val a = Robolectric.buildActivity(WalletIncomeActivity::class.java).setup().get()
        val total = a.findViewById<TextView>(R.id.tvTotalMoney)
        val money = runBlocking { Wallet(shopId = 1, detail = false).info() }.money
        waitUntil { total.str() == "$money" }
    }

    @Test
    fun withdrawChecksTheAmountAndTheAccountThenLowersTheBalance() {
        loginSeedUser()
        val a = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        val left = a.findViewById<TextView>(R.id.tvLeftMoney)
        val input = a.findViewById<EditText>(R.id.etInputMoney)
        waitUntil { left.str() == "当前可提余额2000.0元" }
        a.findViewById<View>(R.id.tvGetAllMoney).tap()
        assertEquals("2000.0", input.str())
        input.setText("2500")
        assertEquals("输入金额超过可提余额", left.str())
        input.setText("300")
        a.findViewById<View>(R.id.btnWithdrawal).tap()
        assertEquals("请先绑定银行账号", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipsContent).str())
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDetermine).performClick()

        // the receiving account screen answers with the account it saved
        a.findViewById<View>(R.id.layoutAlipayAccount).tap()
        val bind = shadowOf(a).nextStartedActivityForResult
        assertEquals(WithdrawBindAlipayActivity::class.java.name, bind.intent.component!!.className)
        shadowOf(a).receiveResult(bind.intent, Activity.RESULT_OK,
            Intent().putExtra("pay_account", Bank(userId = 1, name = "张三", account = "6222000011112222", bankName = "工商银行") as java.io.Serializable))
        assertEquals("6222000011112222", a.findViewById<TextView>(R.id.tvAlipayAccount).str())
        a.findViewById<View>(R.id.btnWithdrawal).tap()
        waitUntil { a.isFinishing }
        assertEquals("提现成功", lastToast())
        assertEquals(1700.0, runBlocking { Wallet(shopId = 1, detail = false).info() }.money, 0.001)
    }
}
