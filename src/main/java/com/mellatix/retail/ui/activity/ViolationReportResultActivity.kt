/*
 * Shows the result screen after an illegal-parking report, with the title bar, toolbar and bottom
 * line hidden. The complete button simply closes the screen.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle

import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityViolationReportResultBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.setOnclickNoRepeat

/**
 * 违停问题上报结果
 */
class ViolationReportResultActivity : BaseDbActivity<BaseViewModel, ActivityViolationReportResultBinding>() {
    override fun onRequestSuccess() {
    }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
    }

    override fun onBindViewClick() {
        mDataBind.apply {
            // Closes the screen on the complete tap; setOnclickNoRepeat is the library helper used
            // to guard against repeated clicks.
            setOnclickNoRepeat(tvComplete) {
                when (it.id) {
                    R.id.tvComplete -> {
                        finish()
                    }
                }
            }
        }
    }
}
