/*
 * Shows and edits the payout account used for withdrawals. The form is filled either from a Bank
 * passed in under "pay_account" or from a lookup run by the view model. Three text fields share
 * one watcher, which re-checks the submit button after every edit. When the base class reports a
 * successful request, the activity waits for the view model's userBank value and returns it to the
 * caller under the same "pay_account" key. That lets a caller pass the last result back in.
 */
package com.mellatix.retail.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityWithdrawBindalipayBinding
import com.mellatix.retail.viewmodel.BindAlipayVM
import com.mellatix.retail.viewmodel.model.money.Bank
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import java.io.Serializable

class WithdrawBindAlipayActivity : BaseDbActivity<BindAlipayVM, ActivityWithdrawBindalipayBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("收款账户")
        mDataBind.viewModel = mViewModel

        val alipay = intent.getSerializableExtra("pay_account")
        alipay?.let {
            // A non-Bank extra gives null here. userBankLast is then left alone, all three bound
            // fields are set to null, and no fetch is made.
            val bank = it as? Bank
            bank?.let { its ->
                mViewModel.userBankLast = its
            }

            mViewModel.bindUserName.set(bank?.name)
            mViewModel.bindOpenBank.set(bank?.bankName)
            mViewModel.bindBankAccount.set(bank?.account)

        } ?: run {
            // Only reached when no "pay_account" extra was passed at all.
            mViewModel.getUserBankInfo()
        }

        mDataBind.edtActualName.addTextChangedListener(textWatcher)
        mDataBind.edtOpenBank.addTextChangedListener(textWatcher)
        mDataBind.edtAlipayAccount.addTextChangedListener(textWatcher)

        // Run once so the button matches any prefilled text before the first edit.
        changeButonStyles()
    }

    override fun onRequestSuccess() {
        mViewModel.userBank.observe(this, Observer {
            showMsg("提交成功")
            val intent = Intent()
            // Sent back under the same key initView reads, so the returned account can seed this
            // screen again.
            intent.putExtra("pay_account", it as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            changeButonStyles()
        }

    }

    fun changeButonStyles() {
        // The button is enabled only when all three fields hold at least one character. Whitespace
        // counts, so a single space passes.
        if (mDataBind.edtActualName.text.toString().length > 0
                && mDataBind.edtOpenBank.text.toString().length > 0
                && mDataBind.edtAlipayAccount.text.toString().length > 0) {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.white));
            mDataBind.btnLogin.isEnabled = true
        } else {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.gray_999));
            mDataBind.btnLogin.isEnabled = false
        }
    }
}
