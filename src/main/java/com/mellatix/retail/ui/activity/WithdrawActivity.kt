/*
 * Screen for withdrawing wallet money to a bound account. initView sets up the toolbar, asks
 * WithdrawVM for bank and wallet info, and watches the amount field. onRequestSuccess observes the
 * view model's LiveData to fill the account label, moneyBalance and leftMoney, and to close
 * dialogs. Submitting the code dialog sends amount, code, account, wallet id and user id to
 * mViewModel.doWithdraw, and a success result finishes the activity. A new account is bound in
 * WithdrawBindAlipayActivity and returns through onActivityResult.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.common.Callback
import com.mellatix.retail.databinding.ActivityWithdrawBinding
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.utils.EditTextMonitorUtils
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.view.ClearEditText
import com.mellatix.retail.view.SendCodeButton
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.WithdrawVM
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.viewmodel.model.money.Bank
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.widget.toolbar.CustomToolBar
import java.io.Serializable

class WithdrawActivity : BaseDbActivity<WithdrawVM, ActivityWithdrawBinding>() {
    /**
     * Tags the bind-account launch so that onActivityResult only accepts results from that screen.
     */
    private val REQUEST_CODE_BIND = 1001
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提现")
        mToolbar.displayToolBarTwo()
        mToolbar.setCenterRightTitleTwo("提现记录")
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
                gotoActivity(MoneyDetailActivity::class.java)
            }

        })

        sms = LJSms()
        mDataBind.viewModel = mViewModel

        mViewModel.getUserBankInfo()


        EditTextMonitorUtils.InputMoney(mDataBind.etInputMoney)
        mDataBind.etInputMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Restyles the button on every edit, then compares the typed amount with moneyBalance.
            // With moneyBalance "100.0", typing "150" shows the over-balance text and "50" shows
            // the balance text. If either value fails to parse, for example moneyBalance still ""
            // before wallet info arrives, the exception is swallowed and the label keeps its old
            // text.
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
                if (s.toString().trim().isNotEmpty()) {
                    try {
                        val inputFloat = s.toString().trim().toFloat()
                        if (inputFloat > moneyBalance.toFloat()) {
                            mDataBind.tvLeftMoney.text = "输入金额超过可提余额"
                        } else {
                            mDataBind.tvLeftMoney.text = String.format("当前可提余额%s元", moneyBalance)
                        }
                    } catch (e: Exception) {

                    }
                } else {
                    mDataBind.tvLeftMoney.text = String.format("当前可提余额%s元", moneyBalance)
                }
            }

        })

        // Runs once for the initially empty field, so the button starts disabled.
        changeButonStyles()

        mViewModel.getWalletInfo(false)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.layoutAlipayAccount,
            mDataBind.tvGetAllMoney,
            mDataBind.btnWithdrawal
        ) {
            when (it.id) {
                R.id.layoutAlipayAccount -> {
                    val intent = Intent(this, WithdrawBindAlipayActivity::class.java)
                    // Hands the current bank data to the bind screen; the safe cast passes null if
                    // the value is not Serializable.
                    intent.putExtra("pay_account", mViewModel.userBankDatas.value as? Serializable)
                    startActivityForResult(intent, REQUEST_CODE_BIND)
                }

                R.id.tvGetAllMoney -> {
                    // Setting the text fires the watcher above, which restyles the button and
                    // refreshes the balance label.
                    mDataBind.etInputMoney.setText(mViewModel.leftMoney.toString())
                }
                R.id.btnWithdrawal -> {
                    // Withdrawing requires a bound account. Without one, a prompt dialog is shown
                    // instead. With one, the SMS code dialog asks for the code that the request
                    // carries.
                    if (mViewModel.alipayAccount.get()!!.isNotEmpty()) {
                        if (AndroidUtil.isFastClick()) {
                            doWithdraw()
                        }
                    } else {
                        toastDialog("请先绑定银行账号")
                    }
                }
            }
        }
    }

    /**
     * rtvSubmit and mCount hold the code dialog's submit button and typed code, and are replaced
     * each time doWithdraw builds the dialog.
     */
    private lateinit var rtvSubmit: Button
    private var mCount = ""
    private fun doWithdraw() {
        // A null walletInfo means no wallet data was loaded, so the withdrawal stops with a
        // message.
        if (mViewModel.walletInfo.value == null) {
            showMsg("您目前没有权限提现")
            return
        }
        // Compares inputMoney with the wallet's money, not with the moneyBalance string used by
        // the watcher.
        if (mViewModel.inputMoney.get()!!.toDouble() > mViewModel.walletInfo.value?.money!!) {
            showMsg("提现金额超过可提现余额")
            return
        }
        // WWDialogStytle fills the shared DialogUtils.Dialogview, so it must run before the
        // findViewById lookups below.
        DialogUtils.WWDialogStytle(this, R.layout.dialog_withdraw_message)

        rtvSubmit = DialogUtils.Dialogview.findViewById(R.id.rtvSubmit)
        var etInputCode = DialogUtils.Dialogview.findViewById<ClearEditText>(R.id.etInputCode)
        var tvTipMsg = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipMsg)
        tvTipMsg.text = Html.fromHtml(
            "短信验证码将发送至您绑定的手机号" + AndroidUtil.changPhoneNumber(
                GlobalData.accountData.value?.phone ?: null
            )
        )
        var tvGetCode = DialogUtils.Dialogview.findViewById<SendCodeButton>(R.id.tvGetCode)
        tvGetCode.setmCallback(object : Callback<Any> {
            // When the send button fires, the phone is set on it and validated with judgePhoneNums
            // before the view model is asked to send a code.
            override fun onSuccess(data: Any?) {
                tvGetCode.setPhoneText(GlobalData.accountData.value?.phone)
                if (MyUtils.judgePhoneNums(GlobalData.accountData.value?.phone)) {
                    mViewModel.sendCode(GlobalData.accountData.value!!.phone)
                } else {
                    showMsg("手机号码格式不正确，请重新登录")
                }
            }

        })
        rtvSubmit.setOnClickListener {
            mCount = etInputCode.text.toString().trim()
            // Codes shorter than six characters are rejected here; longer ones pass through
            // unchanged.
            if (mCount.length < 6) {
                showMsg("请输入6位数验证码")
                return@setOnClickListener
            }
            if (AndroidUtil.isFastClick()) {
                val bankId = mViewModel.walletInfo.value?.id
                val userId = GlobalData.accountData.value!!.id
                val bankAccount = mViewModel.alipayAccount.get()
                // The amount is parsed from the edit text itself at submit time.
                val withdrawalMoney = mDataBind.etInputMoney.text.toString().toDouble()

                // bankId comes from walletInfo's id; when it is null the request is silently not
                // sent.
                if (bankId != null) {
                    mViewModel.doWithdraw(withdrawalMoney, mCount, bankAccount, bankId, userId)
                }


            }
        }
    }

    /**
     * Reuses the shared DialogUtils dialog to show a single message with a confirm button that
     * dismisses it.
     */
    private fun toastDialog(tipsContent: String) {

        DialogUtils.WWDialogStytle(this, R.layout.dialog_warm_prompt)
        var tvDetermine = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDetermine)
        var tvTipsContent = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipsContent)
        tvTipsContent.text = tipsContent
        tvDetermine.setOnClickListener {
            DialogUtils.mDialog.dismiss()

        }
    }

    private lateinit var sms: LJSms
    private var moneyBalance = ""
    /**
     * The button is enabled only while the amount field has text; the amount's range is checked
     * later in doWithdraw.
     */
    fun changeButonStyles() {
        if (mDataBind.etInputMoney.text.toString().isNotEmpty()) {
            mDataBind.btnWithdrawal.setBackgroundResource(R.drawable.change_btnstyles_yellow)
            mDataBind.btnWithdrawal.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnWithdrawal.isEnabled = true
        } else {
            mDataBind.btnWithdrawal.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.btnWithdrawal.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnWithdrawal.isEnabled = false
        }
    }

    override fun onRequestSuccess() {
        // An emission on checkPhoneCode closes whichever dialog DialogUtils currently holds.
        mViewModel.checkPhoneCode.observe(this, Observer {
            DialogUtils.mDialog.dismiss()
        })

        mViewModel.userBankDatas.observe(this, Observer {
            mViewModel.alipayAccount.set(it.account)
            mDataBind.tvAlipayAccount.text = mViewModel.alipayAccount.get()
        })

        mViewModel.walletInfo.observe(this, Observer {
            // The wallet's money becomes moneyBalance, with "0.00" used if the text is empty.
            // leftMoney keeps the parsed value for the withdraw-all action.
            moneyBalance = it.money.toString()
            if (TextUtils.isEmpty(moneyBalance)) {
                moneyBalance = "0.00"
            }
            mViewModel.leftMoney = moneyBalance.toDouble()
            mDataBind.tvLeftMoney.text = String.format("当前可提余额%s元", moneyBalance)
        })

        //提现成功
        mViewModel.withdrawResult.observe(this, Observer {
            // Closes the code dialog before finishing, so it does not outlive the activity.
            DialogUtils.mDialog?.dismiss()
            showMsg("提现成功")
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_BIND && resultCode == RESULT_OK) {
            // Writing the returned Bank into userBankDatas triggers the observer in
            // onRequestSuccess, which updates alipayAccount and the account label.
            val bank = data?.getSerializableExtra("pay_account") as Bank
            mViewModel.userBankDatas.value = bank
        }
    }
}
