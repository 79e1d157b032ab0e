/*
 * Runs the wallet, withdraw and flow screens against the test server as the seed user. Expected
 * amounts are read from the server through Wallet.info instead of being written into the test, so
 * the checks follow the server's data. The withdraw test goes through four steps in order: it
 * checks the amount, is refused until a receiving account is bound, binds one on a second screen
 * and hands the result back, then confirms with an SMS code. The flow test restarts the server and
 * makes its own withdrawal of 50 through the model.
 */
package com.mellatix.retail.orders

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.account.Ui
import com.mellatix.retail.ui.activity.MoneyDetailActivity
import com.mellatix.retail.ui.activity.WalletIncomeActivity
import com.mellatix.retail.ui.activity.WithdrawActivity
import com.mellatix.retail.ui.activity.WithdrawBindAlipayActivity
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.viewmodel.model.money.Wallet
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Wallet balance and withdraw, for the seed user with a shop and a wallet of 2000. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : ServerTest() {

    @After
    fun leave() {
        logoutSeedUser()
    }

    @Test
    fun walletShowsTheBalance() {
        loginSeedUser()
        val a = Robolectric.buildActivity(WalletIncomeActivity::class.java).setup().get()
        val total = a.findViewById<TextView>(R.id.tvTotalMoney)
        // The screen prints the Double as is, so a balance of 2000 is expected as "2000.0".
        val money = runBlocking { Wallet(shopId = 1, detail = false).info() }.money
        waitUntil { total.str() == "$money" }
    }

    @Test
    fun withdrawChecksTheAmountAndTheAccountThenLowersTheBalance() {
        loginSeedUser()
        // Read before the screen opens, so the final check can subtract the 300 from it.
        val before = balance()
        val a = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        val left = a.findViewById<TextView>(R.id.tvLeftMoney)
        val input = a.findViewById<EditText>(R.id.etInputMoney)
        waitUntil { left.str() == "当前可提余额${before}元" }
        a.findViewById<View>(R.id.tvGetAllMoney).tap()
        assertEquals("$before", input.str())
        // With a balance of 2000.0 this types "2500.0", which is over the balance, so the label
        // above the input turns into the warning.
        input.setText("${before + 500}")
        assertEquals("输入金额超过可提余额", left.str())
        input.setText("300")
        a.findViewById<View>(R.id.btnWithdrawal).tap()
        // DialogUtils.Dialogview holds the view of the dialog the screen last showed; here that is
        // the tip asking for a bound account.
        assertEquals("请先绑定银行账号", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipsContent).str())
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDetermine).performClick()

        // the receiving account screen saves all three fields and answers with the account it saved
        a.findViewById<View>(R.id.layoutAlipayAccount).tap()
        // The bind screen is started for a result, so it is taken from
        // nextStartedActivityForResult, whose intent is needed again at receiveResult.
        val bind = shadowOf(a).nextStartedActivityForResult
        assertEquals(WithdrawBindAlipayActivity::class.java.name, bind.intent.component!!.className)
        val b = Robolectric.buildActivity(WithdrawBindAlipayActivity::class.java, bind.intent).setup().get()
        val save = b.findViewById<View>(R.id.btnLogin)
        // Typing starts only once the bind screen's view model has its userBankLast.
        waitUntil { b.mViewModel.userBankLast != null }
        b.findViewById<EditText>(R.id.edtActualName).setText("张三")
        b.findViewById<EditText>(R.id.edtAlipayAccount).setText("6222000011112222")
        // Name and account are filled but the bank is still empty, so save stays off; it needs all
        // three fields.
        assertFalse(save.isEnabled)
        b.findViewById<EditText>(R.id.edtOpenBank).setText("工商银行")
        save.tap()
        waitUntil { b.isFinishing }
        assertEquals("提交成功", lastToast())
        // The bind screen's result intent is handed back to the withdraw screen as RESULT_OK,
        // which then shows the saved account number.
        shadowOf(a).receiveResult(bind.intent, Activity.RESULT_OK, shadowOf(b).resultIntent)
        assertEquals("6222000011112222", a.findViewById<TextView>(R.id.tvAlipayAccount).str())
        // the withdrawal goes out with the SMS code sent to the account's phone
        a.findViewById<View>(R.id.btnWithdrawal).tap()
        // With an account bound, the same button now opens the code dialog, so Dialogview holds
        // that dialog.
        val code = DialogUtils.Dialogview
        // Ui.listen is started before the code is requested, and Ui.smsCode is then polled for the
        // seed phone.
        Ui.listen()
        code.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil { Ui.smsCode("13800000001", 4) != null }
        code.findViewById<EditText>(R.id.etInputCode).setText(Ui.smsCode("13800000001", 4))
        later()
        code.findViewById<View>(R.id.rtvSubmit).performClick()
        waitUntil { a.isFinishing }
        assertEquals("提现成功", lastToast())
        // The delta covers Double rounding; from 2000.0 the balance should read 1700.0.
        assertEquals(before - 300, balance(), 0.001)

        // the saved account is read back by the next withdraw screen
        val again = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // A new screen gets the account from the server and not from the first screen.
        waitUntil { again.findViewById<TextView>(R.id.tvAlipayAccount).str() == "6222000011112222" }
    }

    @Test
    fun flowsShowTheIncomesAndTheWithdrawal() {
        // JUnit sets no method order, so the other test's withdrawal of 300 could otherwise be in
        // this wallet's flows.
        stopServer(); startServer() // fresh data: a wallet without withdrawals
        loginSeedUser()
        val none = Robolectric.buildActivity(WalletIncomeActivity::class.java).setup().get()
        waitUntil { rows(none.findViewById(R.id.rlvMoneyDetails)).isNotEmpty() }
        none.findViewById<View>(R.id.rlWithdrawProfit).tap()
        // The withdrawals tab with no withdrawals shows the empty page and hides the list.
        waitUntil { none.findViewById<View>(R.id.rlEmptyPage).visibility == View.VISIBLE && none.findViewById<View>(R.id.rlvMoneyDetails).visibility == View.GONE }
        runBlocking {
            val w = Wallet(shopId = 1, detail = false).info()
            // The withdrawal is made straight through the Wallet model, with the wallet id taken
            // from info, and not through the screen.
            Wallet(userId = 1, money = 50.0, walletId = w.id, userBankAccount = "6222000033334444", type = 3).withdraw()
        }
        // The controller is kept so the screen can be paused and resumed later.
        val c = Robolectric.buildActivity(WalletIncomeActivity::class.java).setup()
        val a = c.get()
        val list = a.findViewById<RecyclerView>(R.id.rlvMoneyDetails)
        waitUntil { rows(list).isNotEmpty() }
        assertEquals("2000.0", a.findViewById<TextView>(R.id.tvAllIncome).str())
        assertEquals("300.0", a.findViewById<TextView>(R.id.tvYesterdayIncome).str())
        // The first row shown is the withdrawal of 50, ahead of the order incomes.
        assertEquals("提现 -50.0", rows(list).first())
        assertTrue(rows(list).any { it.startsWith("订单收入 300") })
        a.findViewById<View>(R.id.rlWithdrawProfit).tap()
        waitUntil { rows(list).all { it.startsWith("提现 ") } }
        assertTrue(rows(list).contains("提现 -50.0"))
        // back on the screen, the withdrawals tab still lists the withdrawals alone
        c.pause().resume()
        drainRequests()
        assertTrue(rows(list).all { it.startsWith("提现 ") })
        // the withdraw screen's "提现记录" opens the records, which list the withdrawal
        val w = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // The toolbar's right button on the withdraw screen opens the records.
        w.findViewById<View>(R.id.toolBarRightBtn).tap()
        val next = shadowOf(w).nextStartedActivity
        assertEquals(MoneyDetailActivity::class.java.name, next.component!!.className)
        val records = Robolectric.buildActivity(MoneyDetailActivity::class.java, next).setup().get()
        val recordList = records.findViewById<RecyclerView>(R.id.rlvMoneyDetails)
        waitUntil { rows(recordList).isNotEmpty() }
        assertTrue(rows(recordList).contains("提现 -50.0"))
    }

    /**
     * Balance as the server has it, read outside any screen.
     */
    private fun balance() = runBlocking { Wallet(shopId = 1, detail = false).info() }.money

    /** The rows the list shows: payment method and amount. */
    private fun rows(list: RecyclerView): List<String> {
        // Only laid-out children are read, so a row below 3000 px would not be listed.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            // Each row becomes "method amount", such as "提现 -50.0".
            it.findViewById<TextView>(R.id.tvPaymentMethod).str() + " " + it.findViewById<TextView>(R.id.tvMoneyNumber).str()
        }
    }
}
