/*
 * Final withdrawal screen that uses the base view model and holds no data of its own. It titles
 * the toolbar with a back action, and its finish button closes it, ignoring repeated taps.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import com.mellatix.retail.databinding.ActivityWithdrawResultBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat

/**
 * Describe: 提现
 */
class WithdrawResultActivity : BaseDbActivity<BaseViewModel, ActivityWithdrawResultBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提现")

        setOnclickNoRepeat(mDataBind.btnFinish) { finish() }
    }

    override fun onRequestSuccess() {
    }

}
