/*
 * Shows the user's notification messages in a paged list, along with a banner that asks the user
 * to turn on system notifications. mNotify collects the raw records fetched since the last reset,
 * and each response rebuilds the adapter's data from it as Notification objects. mCurrent holds
 * the next page for load-more; refresh and retry reset it to mPage, and each non-empty page moves
 * it forward. onResume reloads from the first page when the user is logged in, and otherwise shows
 * the empty view. It then picks the banner's visibility from the dismissal flag and the system
 * notification setting.
 */
package com.mellatix.retail.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.FragmentMessageBinding
import com.mellatix.retail.ui.Applications
import com.mellatix.retail.ui.adapter.MessageNotificationAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.MessageVM
import com.mellatix.retail.viewmodel.model.base.Notification
import com.mellatix.retail.viewmodel.model.base.Notify
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

class MessageFragment : BaseDbFragment<MessageVM, FragmentMessageBinding>() {


    /**
     * First page number; it never changes and is used to reset paging.
     */
    private var mPage = 1

    /**
     * Next page for load-more; for example, it becomes 2 once page 1 returns records.
     */
    private var mCurrent = 1

    private var mLJNotify : Notify? = null

    /**
     * Cleared before every first-page request, so a refresh does not duplicate earlier records.
     */
    private var mNotify  = arrayListOf<Notify>()

    private val mAdapter: MessageNotificationAdapter by lazy {
        MessageNotificationAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.rlvMessage.run {
            layoutManager = LinearLayoutManager(mActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = mAdapter
        }

        mLJNotify = Notify()

        mDataBind.listSmartRefresh.setOnRefreshListener {
            mNotify.clear()
            mCurrent = mPage
            mViewModel.getList(mPage)
            mDataBind.listSmartRefresh.finishRefresh()
        }

        mDataBind.listSmartRefresh.setOnLoadMoreListener{
            mViewModel.getList(mCurrent)
            mDataBind.listSmartRefresh.finishLoadMore()
        }
    }




    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtvGoOpen,mDataBind.ivCloseNotificationPrompt){
            when (it.id) {
                R.id.rtvGoOpen -> {
                    AndroidUtil.gotoNotificationSetting(activity)
                }
                R.id.ivCloseNotificationPrompt -> {
                    // The app-wide flag set here makes onResume keep the banner hidden from now
                    // on.
                    Applications.notification = true
                    mDataBind.llGoOpenNotification.visibility = View.GONE
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.taskListData.observe(this) {
            if(it.records.size > 0){
                // Only a non-empty page advances mCurrent, so after an empty page the next
                // load-more asks for the same page again.
                mCurrent++
            }
            // Fewer than 10 records counts as the last page; 7 records stops load-more, while 10
            // leaves it on.
            if(it.records.size < 10){
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            }
            mNotify.addAll(it.records)
            // The whole accumulated list is converted again each time instead of appending only
            // the new page.
            mAdapter.data.clear()
            mNotify.mapTo(mAdapter.data) { Notification(id = it.id, userId = it.userId, type = it.type, objectId = it.objectId,
                name = it.name, remark = it.remark, createTime = it.createTime.toLongOrNull()) }
            mAdapter.notifyDataSetChanged()

            setNullConversation(mAdapter.data.isEmpty())
        }
        mViewModel.taskListUpdata.observe(this) {
        }
    }

    /**
     * 设置空布局
     *
     * @param isEmpty
     */
    fun setNullConversation(isEmpty: Boolean) {
        if (isEmpty) {
            mDataBind.nullConversation.visibility = View.VISIBLE
        }else{
            mDataBind.nullConversation.visibility = View.GONE
        }
    }


    override fun onLoadRetry() {
        // When the user is logged out, no request is made and only the empty view is shown.
        if(GlobalData.isLogin()) {
            mNotify.clear()
            mCurrent = mPage
            mViewModel.getList(mPage,true)
        }else{setNullConversation(true)}
    }

    override fun onResume() {
        super.onResume()
        onLoadRetry()
        // The banner shows only if it has not been dismissed and the system notification setting
        // check returns false.
        if(!Applications.notification){
            if(AndroidUtil.checkNotifySetting(activity)){
                mDataBind.llGoOpenNotification.visibility = View.GONE
            }else{mDataBind.llGoOpenNotification.visibility = View.VISIBLE}
        }else{mDataBind.llGoOpenNotification.visibility = View.GONE}
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

}
