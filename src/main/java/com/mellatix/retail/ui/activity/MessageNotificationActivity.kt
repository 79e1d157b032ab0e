/*
 * Shows four fixed message categories, fills them with unread data from the server, and keeps a
 * total unread count. Clearing all or tapping a category calls getReadNotify. Its readNotify
 * result either shows a toast or recounts, then always calls getNotification_2. That call's
 * notification result merges into the category objects and refreshes the adapter. The screen
 * registers with NoticeObserver in initView and unregisters in onDestroy. Every onResume reloads
 * the categories and decides whether to show the notification-permission banner.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityMessageNotificationBinding
import com.mellatix.retail.ui.Applications
import com.mellatix.retail.ui.adapter.MessageNotificationAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.MessageVM
import com.mellatix.retail.viewmodel.model.base.Notification
import com.mellatix.retail.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

class MessageNotificationActivity : BaseDbActivity<MessageVM, ActivityMessageNotificationBinding>(), NoticeObserver.Observer {

    /**
     * 是否是清空未读
     * */
    private var cleanNotifyStatue = false

    /**
     * Sum of unReadCount over the last server response, recomputed from adapter items after a
     * single category is read.
     */
    private var mReadCount: Int = 0

    /**
     * toMutableList gives the adapter a new list holding these same Notification objects, so the
     * field updates in the notification observer change the adapter's items directly.
     */
    private var listNotification: ArrayList<Notification> = ArrayList<Notification>()

    private var mNotifyName = arrayOf("资金变动", "订单消息", "优惠活动", "系统公告")
    /**
     * Parallel to mNotifyName by index, so both arrays must keep the same length and order; index
     * 0 pairs the first name with type 3.
     */
    private var mNotifyType = arrayOf(3, 2, 4, 1)

    private val mMessageNotificationAdapter: MessageNotificationAdapter by lazy { MessageNotificationAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        initMessageList()
        NoticeObserver.getInstance().addObserver(this)
        mDataBind.listSmartRefresh.setEnableRefresh(false)
        mDataBind.listSmartRefresh.setEnableLoadMore(false)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlGoBackButton, mDataBind.llClearUnreadMessages, mDataBind.ivCloseNotificationPrompt, mDataBind.rtvGoOpen) {
            when (it.id) {
                R.id.rlGoBackButton -> {
                    finish()
                }

                R.id.llClearUnreadMessages -> {
                    cleanNotifyStatue = true
                    // Passes 0 instead of a category type, unlike the item click.
                    mViewModel.getReadNotify(0)
                }

                R.id.ivCloseNotificationPrompt -> {
                    //关闭开启通知的按钮
                    Applications.notification = true
                    // Also stops onResume from showing the banner again while the flag stays true.
                    mDataBind.llGoOpenNotification.visibility = View.GONE
                }

                R.id.rtvGoOpen -> {
                    //跳转设置界面
                    AndroidUtil.gotoNotificationSetting(mContext)
                }
            }
        }
    }

    private fun initMessageList() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        mDataBind.rlvMessage.layoutManager = manager
        mDataBind.rlvMessage.adapter = mMessageNotificationAdapter

        listNotification.clear()
        val arrName = mNotifyName
        val arrType = mNotifyType
        for (i in arrName.indices) {
            val notification = Notification()
            notification.name = arrName[i]
            notification.type = arrType[i]
            listNotification.add(notification)
        }
        mMessageNotificationAdapter.setNewInstance(listNotification.toMutableList())

        //点击监听
        mMessageNotificationAdapter.setOnItemClickListener { adapter, view, position ->
            //调用已读接口，跳转消息界面
            cleanNotifyStatue = false
            for (i1 in mMessageNotificationAdapter.data.indices) {
                // Zeroes the tapped item's local count before the server call, so the recount in
                // the readNotify observer already excludes it.
                mMessageNotificationAdapter.data[position].unReadCount = 0
            }
            //部分已读
            mViewModel.getReadNotify(mMessageNotificationAdapter.getItem(position).type)
            // MessageListActivity needs both extras; it reads "title" with `!!`.
            val intent = Intent(mContext, MessageListActivity::class.java)
            intent.putExtra("title", mMessageNotificationAdapter.getItem(position).name)
            intent.putExtra("type", mMessageNotificationAdapter.getItem(position).type)
            startActivity(intent)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.notification.observe(this) {
            // Reset before summing, so repeated responses do not add up.
            mReadCount = 0
            if (it.isNotEmpty()) {
                for (notification in it) {
                    //赋值未读消息
                    mReadCount += notification.unReadCount
                    for (notification1 in listNotification) {
                        // Entries are matched by type; for example, a response entry of type 2
                        // updates the second category.
                        if (notification.type == notification1.type) {
                            notification1.moduleStr = notification.moduleStr
                            notification1.fromRetail = notification.fromRetail
                            notification1.id = notification.id
                            notification1.userId = notification.userId
                            notification1.objectId = notification.objectId
                            notification1.remark = notification.remark
                            notification1.readed = notification.readed
                            notification1.createTime = notification.createTime
                            notification1.updateTime = notification.updateTime
                            notification1.unReadCount = notification.unReadCount
                        }
                    }
                }
            }
            mMessageNotificationAdapter.notifyDataSetChanged()
        }

        mViewModel.readNotify.observe(this) {
            if (cleanNotifyStatue) {
                // mReadCount still holds the total from the last load, so 0 here means there was
                // nothing to clear.
                if (mReadCount == 0) {
                    showMsg("没有未读消息")
                } else {
                    mReadCount = 0
                    showMsg("清除未读成功")
                }
            } else {
                mReadCount = 0
                for (notification in mMessageNotificationAdapter.data) {
                    mReadCount += notification.unReadCount
                }
            }
            // Every read result triggers a reload, so the server's counts replace the local edits.
            mViewModel.getNotification_2()
        }
    }

    override fun onLoadRetry() {
        //加载失败后点击刷新执行的方法
        mViewModel.getNotification_2()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns, for example after a MessageListActivity is closed.
        onLoadRetry()
        // The banner stays hidden if the user dismissed it; otherwise it is shown only when
        // checkNotifySetting returns false.
        if (!Applications.notification) {
            if (AndroidUtil.checkNotifySetting(mContext)) {
                mDataBind.llGoOpenNotification.visibility = View.GONE
            } else {
                mDataBind.llGoOpenNotification.visibility = View.VISIBLE
            }
        } else {
            mDataBind.llGoOpenNotification.visibility = View.GONE
        }
    }

    override fun <T : Any?> update(what: Int, t: T) {
        //收到对应通知后重新拉取消息分类
        if (what == 20210439) {
            mViewModel.getNotification_2()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops update callbacks from reaching this destroyed activity.
        NoticeObserver.getInstance().removeObserver(this)
    }
}
