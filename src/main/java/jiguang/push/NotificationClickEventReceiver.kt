/*
 * Opens SettingAboutActivity when the user taps a JMessage notification. The constructor registers
 * the instance with JMessageClient, which then delivers click events to onEvent. onEvent finds the
 * conversation for the message's target, resets its unread count and starts the activity with the
 * target and title as extras.
 */
package jiguang.push

import android.content.Context
import android.content.Intent

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.NotificationClickEvent
import cn.jpush.im.android.api.model.Conversation

import com.mellatix.retail.ui.activity.SettingAboutActivity

class NotificationClickEventReceiver constructor(private val mContext: Context) {
    init {
        //注册接收通知点击事件的监听
        JMessageClient.registerEventReceiver(this)
    }

    /**
     * 当用户点击通知栏时收到这个事件.
     * @param event 通知点击事件.
     */
    fun onEvent(event: NotificationClickEvent?) {
        if (null == event) {
            return
        }
        val msg = event.message
        if (null != msg) {
            val targetId = msg.getTargetID()
            val targetAppKey = msg.getFromAppKey()
            val type = msg.getTargetType()
            val i = Intent(mContext, SettingAboutActivity::class.java)
            val conv: Conversation
            // Every type other than single takes the else branch and parses targetId as a Long.
            // For example, "12345" becomes 12345L, while a non-numeric id throws
            // NumberFormatException.
            if (type === ConversationType.single) {
                conv = JMessageClient.getSingleConversation(targetId, targetAppKey)
                i.putExtra(JConfig.TARGET_ID, targetId)
                i.putExtra(JConfig.TARGET_APP_KEY, targetAppKey)
            } else {
                conv = JMessageClient.getGroupConversation(targetId.toLong())
                i.putExtra(JConfig.GROUP_ID, targetId.toLong())
            }
            i.putExtra("conv_title", conv.title)
            conv.resetUnreadCount()
            i.putExtra("fromGroup", false)
            // NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP finishes any
            // activities above an existing instance of it in the task.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            mContext.startActivity(i)
        }
    }
}
