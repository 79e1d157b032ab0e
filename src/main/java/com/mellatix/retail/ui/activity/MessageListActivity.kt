/*
 * Shows a paged list of messages for one category, with the title and category type taken from the
 * launching intent. Pull-to-refresh and load-more both call the view model's getNotifyList, with
 * true for the first page and false for the next. The results arrive through notifyList, which is
 * observed in onRequestSuccess. That observer fills the adapter, switches between the list and the
 * empty page, and stops load-more when a page is short. Tapping a message opens order detail or
 * the coupon center, depending on the type.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityMessageListBinding
import com.mellatix.retail.ui.adapter.MessageListAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.MessageVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class MessageListActivity : BaseDbActivity<MessageVM, ActivityMessageListBinding>() {

    private var type: Int = 0 //分别 1 系统公告 2 是订单 3 是资金， 4 是优惠信息

    private var title: String = ""
    private val mMessageListAdapter: MessageListAdapter by lazy { MessageListAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        initMessageList()
        // The `!!` throws if the caller did not put a "title" extra, so every launcher must supply
        // one.
        title = intent.getStringExtra("title")!!
        type = intent.getIntExtra("type", 0)
        mDataBind.tvTitleName.text = title
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mViewModel.getNotifyList(true, type)
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            mViewModel.getNotifyList(false, type)
            mDataBind.listSmartRefresh.finishLoadMore()
        }
        // The first load has to run after type is read from the intent, or it would request type
        // 0.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlGoBackButton) {
            when (it.id) {
                R.id.rlGoBackButton -> {
                    finish()
                }
            }
        }
    }

    fun initMessageList() {
        mDataBind.rlvMessageList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.addItemDecoration(SpaceItemDecoration(12.dp, 8.dp))
            it.adapter = mMessageListAdapter
        }
        // Only types 2 and 4 navigate; tapping a message of type 1 or 3 does nothing.
        mMessageListAdapter.setOnItemClickListener { adapter, view, position ->
            if (AndroidUtil.isFastClick()) {
                //按类型跳转 1 系统公告 2 是订单 3 是资金， 4 是优惠信息
                if (type == 2) {
                    //跳转订单
                    var intent = Intent(mContext, OrderDetailActivity::class.java)
                    // The clicked record's objectId is passed on as the "id" extra for the order
                    // screen.
                    intent.putExtra("id", mMessageListAdapter.data[position].objectId)
                    startActivity(intent)
                } else if (type == 4) {
                    //跳转优惠信息
                    var intent = Intent(mContext, CouponCenterActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }


    override fun onRequestSuccess() {
        mViewModel.notifyList.observe(this) {
            mMessageListAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh)
            // The empty page is shown only when the first page comes back empty; an empty later
            // page leaves the already loaded rows visible.
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvMessageList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvMessageList.visibility = View.VISIBLE
            }
            // A page with fewer than 10 records is treated as the last one, so 7 records on page 2
            // disables further load-more.
            if (it.records.size < 10) {
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun onLoadRetry() {
        //加载失败后点击刷新执行的方法
        mViewModel.getNotifyList(true, type, true)
    }
}
