/*
 * Handles callbacks from the JPush push SDK. Each override calls super first and then logs the
 * event. Two callbacks do more. An arriving notification is passed on to NoticeObserver's
 * observers. Opening a notification clears the launcher badge, copies type and objectId from its
 * extras into static fields on AndroidUtil, and then starts MainActivity.
 */
package jiguang.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.mellatix.retail.ui.activity.MainActivity
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.AppLog
import com.mellatix.retail.utils.GsonUtils
import com.mellatix.retail.wxapi.NoticeObserver
import com.dramevex.library.common.ext.logD

import me.leolin.shortcutbadger.ShortcutBadger

import org.json.JSONException
import org.json.JSONObject

/**
 * 极光推送
 */
class JPushReceiver : JPushMessageReceiver() {
    companion object {
        private const val TAG = "JPush-"
    }

    override fun onRegister(context: Context, registrationId: String) {
        super.onRegister(context, registrationId)
        AppLog.logD("注册成功--> $registrationId")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        super.onCommandResult(context, cmdMessage)
        AppLog.logD("注册失败--> $cmdMessage")
    }

    override fun onConnected(context: Context, connected: Boolean) {
        super.onConnected(context, connected)
        AppLog.logD("连接状态--> $connected")
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        // Serialization errors are caught and printed, so a custom message that Gson cannot
        // serialize still lets the callback return normally.
        try {
            AppLog.logD("自定义消息--> ${GsonUtils.beanToJson(customMessage)}")
            println("自定义消息--> ${GsonUtils.beanToJson(customMessage)}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage)
        AppLog.logD("通知--> $notificationMessage")
        println("通知--> $notificationMessage")
        // This runs for every notification that arrives, whether or not the user ever opens it.
        NoticeObserver.getInstance().notifyObservers(20210439, 0)
    }

    /**
     * The annotation only adds a throws clause for Java callers. JSON errors in the extras are
     * caught below.
     */
    @Throws(JSONException::class)
    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage)
        AppLog.logD("打开通知--> $notificationMessage")

        //取消桌面的角标
        ShortcutBadger.removeCount(context)

        // Both fields are set before MainActivity starts so it can read them. The extras must hold
        // integer "type" and "objectId". Otherwise both fields keep their old values and the
        // main screen still opens.
        try {
            // getInt also accepts numeric strings, so the extras {"type":"3","objectId":12} set 3
            // and 12. A missing or non-numeric "type" throws before objectId is read.
            val type =
                JSONObject(notificationMessage.notificationExtras.toString()).getInt("type")
            val objectId =
                JSONObject(notificationMessage.notificationExtras.toString()).getInt("objectId")
            AndroidUtil.NOTIFY_TYPE = type
            AndroidUtil.NOTIFY_OBJECTID = objectId
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val intent = Intent(context, MainActivity::class.java)
        // The flag is needed because this context is not an Activity, and without it startActivity
        // throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Dismissing is only logged and changes neither the badge nor AndroidUtil's fields.
     */
    override fun onNotifyMessageDismiss(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage)
        AppLog.logD("通知清除--> $notificationMessage")
    }
}
