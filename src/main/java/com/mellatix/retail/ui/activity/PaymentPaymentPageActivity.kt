package com.mellatix.retail.ui.activity

import android.os.Bundle
import com.mellatix.retail.databinding.ActivityWebviewBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.initBack

/**
 * A page shown from a link of the order screen (reservation notice, rental agreement): extras
 * "WebViewTitle" and "WebViewURL".
 */
class PaymentPaymentPageActivity : BaseDbActivity<BaseViewModel, ActivityWebviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(intent.getStringExtra("WebViewTitle") ?: "")
        mDataBind.webShowContent.loadUrl(intent.getStringExtra("WebViewURL") ?: "")
    }

    override fun onRequestSuccess() {
    }
}
