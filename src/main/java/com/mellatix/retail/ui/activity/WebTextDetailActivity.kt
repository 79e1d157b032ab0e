/*
 * Shows an article title and HTML body in a WebView, first from intent extras and then replaced by
 * the content fetched by id. The info observer updates name, htmlContent and remark, so a later
 * share uses the fetched title and remark. The share row is set to GONE in initView.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityWebtextDetailsBinding
import com.mellatix.retail.utils.HtmlFormatUtil
import com.mellatix.retail.viewmodel.ContentVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.api.NetUrl
import jiguang.JShareUtil

/**
 * Introduction:文字详情
 */
class WebTextDetailActivity : BaseDbActivity<ContentVM, ActivityWebtextDetailsBinding>() {


    //传来的选择id
    private var id: Int = 0
    /**
     * These fields hold the latest values from the intent or from the fetch, and the share click
     * reads name and remark.
     */
    private var htmlContent: String = ""
    private var name: String = ""
    private var remark: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mDataBind.rlShare.visibility = View.GONE
        mDataBind.tvLifeDetailsTitle.text = ""
        name = intent.getStringExtra("name")
        // If the extra is missing, id is 0, and getInfo(0) is still requested.
        id = intent.getIntExtra("id", 0)
        htmlContent = intent.getStringExtra("webUrl")
        mDataBind.tvLifeDetailsTitle.text = name
        //调用方法适配新闻详情
        mDataBind.wvLifeDetails.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(htmlContent), "text/html", "utf-8", null);
        //请求内容
        mViewModel.getInfo(id)
    }

    override fun onBindViewClick() {
        // Before the info arrives, remark is still empty and name comes from the intent extra.
        setOnclickNoRepeat(mDataBind.rlGoBack, mDataBind.rlShare) {
            when (it.id) {
                //返回
                R.id.rlGoBack -> finish()
                //分享
                R.id.rlShare -> JShareUtil.doShare(this@WebTextDetailActivity, name, remark, NetUrl.getLifeDetails(id))
            }
        }
    }

    override fun onRequestSuccess() {
        //初始化数据
        mViewModel.info.observe(this, Observer {
            //拼接网页
            if (it != null) {
                // A null info is ignored, so the page keeps the content it got from the intent.
                name = it.title
                htmlContent = it.content
                remark = it.remark
                mDataBind.tvLifeDetailsTitle.text = name
                //调用方法适配新闻详情
                mDataBind.wvLifeDetails.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(htmlContent), "text/html", "utf-8", null);
            }
        })
    }
}
