/*
 * Reads an article id and title from the intent, puts the title on the toolbar, and requests the
 * article. Its content is rendered in the WebView once it arrives. The retry and error hooks are
 * overridden with empty bodies.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.mellatix.retail.databinding.ActivityWebviewBinding
import com.mellatix.retail.utils.HtmlFormatUtil
import com.mellatix.retail.viewmodel.WebViewVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * Introduction:生活帮详情
 */
class WebViewActivity : BaseDbActivity<WebViewVM, ActivityWebviewBinding>() {


    //传来的选择id
    private var mId: Int = 0

    private var mTitle: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, mId is 0, and getWebInfo(0) is still called.
        mId = intent.getIntExtra("mId", 0)
        mTitle = intent.getStringExtra("mTitle")
        mToolbar.initBack(mTitle)
        mViewModel.getWebInfo(mId)
    }

    override fun onRequestSuccess() {
        //初始化数据
        mViewModel.articleInfo.observe(this, Observer {
            //拼接网页
            if (it != null) {
                // The WebView loads the HTML with a null base URL and utf-8 encoding.
                mDataBind.webShowContent.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(it.content), "text/html", "utf-8", null);
            }
        })
    }


    override fun onLoadRetry() {

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }
}
