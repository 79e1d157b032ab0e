/*
 * Shows an article fetched by id. The id and title come from intent extras, and the title goes to
 * the toolbar. The content observed from WebViewVM is reformatted by HtmlFormatUtil and loaded
 * into the WebView as UTF-8 HTML.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle

import androidx.lifecycle.Observer

import com.mellatix.retail.databinding.ActivityWebviewBinding
import com.mellatix.retail.utils.HtmlFormatUtil
import com.mellatix.retail.viewmodel.WebViewVM
import com.dramevex.library.common.base.BaseSimpleVmActivity
import com.dramevex.library.common.ext.initBack

class SimpleWebViewActivity : BaseSimpleVmActivity<WebViewVM, ActivityWebviewBinding>() {

    private var mTitle: String = ""
    private var mId: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        mId = intent.getIntExtra("mId", 0)
        // The mTitle extra is required, because the !! throws when a caller omits it; a missing
        // mId falls back to 0.
        mTitle = intent.getStringExtra("mTitle")!!
        mToolbar.initBack(mTitle)
        mViewModel.getWebInfo(mId)
    }

    override fun onRequestSuccess() {
        mViewModel.articleInfo.observe(this, Observer {
            // A null article leaves the WebView unchanged.
            if (null != it) {
                mDataBind.webShowContent.loadDataWithBaseURL(
                    null,
                    HtmlFormatUtil.getNewContent(it.content),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        })
    }

}
