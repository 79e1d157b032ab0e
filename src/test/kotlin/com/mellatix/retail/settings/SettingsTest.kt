/*
 * Covers the settings, about and update, message, article, web page, feedback and push screens
 * under Robolectric against the test server. Tests that need an account call signIn first; the
 * about, article and agent page tests run signed out. Many checks read what a screen started
 * through shadowOf(...).nextStartedActivity and then build that screen from the same intent, so a
 * route is followed from the tap to the opened screen. Push tests also check state that outlives a
 * screen: the static NOTIFY_TYPE and NOTIFY_OBJECTID and the observer list of NoticeObserver.
 */
package com.mellatix.retail.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.jpush.android.api.NotificationMessage
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.NotificationClickEvent
import cn.jpush.im.android.api.model.Message
import com.luck.picture.lib.config.PictureConfig
import com.mellatix.retail.R
import com.mellatix.retail.me.MeTestBase
import com.mellatix.retail.account.Ui
import com.mellatix.retail.account.Ui.toast
import com.mellatix.retail.account.Ui.type
import com.mellatix.retail.ui.activity.CouponCenterActivity
import com.mellatix.retail.ui.activity.FeedbackActivity
import com.mellatix.retail.ui.activity.MainActivity
import com.mellatix.retail.ui.activity.MessageListActivity
import com.mellatix.retail.ui.activity.MessageNotificationActivity
import com.mellatix.retail.ui.activity.OrderDetailActivity
import com.mellatix.retail.ui.activity.SettingAboutActivity
import com.mellatix.retail.ui.activity.SettingActivity
import com.mellatix.retail.ui.activity.SimpleWebViewActivity
import com.mellatix.retail.ui.activity.WebTextDetailActivity
import com.mellatix.retail.ui.activity.WebViewActivity
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.wxapi.NoticeObserver
import java.time.Duration
import jiguang.push.JPushReceiver
import jiguang.push.NotificationClickEventReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Settings, about and update, messages, articles and web pages, feedback, push. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : MeTestBase() {

    /** Clicks the row that holds the text [label]. */
    fun clickText(root: View, label: String) {
        // Depth-first search for the first TextView whose whole text equals label, in child order.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Throws if no view shows the label. The walk then climbs parents until one has a click
        // listener, so the label needs a clickable ancestor or the cast fails at the top of the
        // view tree.
        var v = find(root)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * Content passed to loadDataWithBaseURL is preferred, then loadData, and "" when the WebView
     * was given neither.
     */
    fun webText(w: WebView): String = shadowOf(w).lastLoadDataWithBaseURL?.data ?: shadowOf(w).lastLoadData?.data ?: ""

    @Test
    fun logoutClearsTheAccountAndGoesHome() {
        signIn()
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        clickText(a.window.decorView, "注销账号")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDeleteAccount).performClick()
        // Choosing to delete the account in its dialog must leave the user still signed in.
        assertTrue(GlobalData.isLogin())
        later()
        clickText(a.window.decorView, "退出登录")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSignoutLogin).performClick()
        // Logging out goes through the server, so this waits up to 20000 ms for the screen to
        // finish.
        waitUntil(20000) { a.isFinishing }
        assertTrue(GlobalData.isNotLogin())
        // The screen must end with result code 1005 and start home.
        assertEquals(1005, shadowOf(a).resultCode)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun notificationSwitchSavesTheUserConfig() {
        signIn()
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        a.findViewById<Switch>(R.id.switchNotify).performClick()
        val vm = a.mViewModel
        waitUntil(20000) { vm.updataUserConfig.value != null }
        // The config the server saved carries the switch's new checked state in detail.
        assertEquals(a.findViewById<Switch>(R.id.switchNotify).isChecked, vm.updataUserConfig.value!!.detail)
    }

    @Test
    fun aboutComparesTheVersionAndOffersTheUpdateAndOpensTheTerms() {
        val a = Robolectric.buildActivity(SettingAboutActivity::class.java).setup().get()
        val status = a.findViewById<TextView>(R.id.tvVersionStatus)
        waitUntil(20000) { status.text.isNotEmpty() }
        // With the app's default version code the server's version counts as newer; the test
        // further down sets a higher code and gets the other status.
        assertEquals("有新版可以更新", status.text.toString())
        // compareBuildNo gives 1 when the second build is larger (1 vs 2) and 0 when both are
        // equal (2 vs 2).
        assertEquals(1, AndroidUtil.compareBuildNo(1, 2))
        assertEquals(0, AndroidUtil.compareBuildNo(2, 2))
        // On this screen the layoutChangePhone row opens the update dialog.
        a.findViewById<View>(R.id.layoutChangePhone).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        later()
        a.findViewById<View>(R.id.layoutMsgNotify).performClick()
        // The two rows open pages given by mId: 101 for one and 12 for the other.
        assertEquals(101, shadowOf(a).nextStartedActivity.getIntExtra("mId", 0))
        later()
        a.findViewById<View>(R.id.layoutProtocal).performClick()
        assertEquals(12, shadowOf(a).nextStartedActivity.getIntExtra("mId", 0))
    }

    @Test
    fun aboutDownloadsTheNewerVersionAndHandsItToTheInstaller() {
        val app = RuntimeEnvironment.getApplication()
        // Write permission and mounted storage are both needed for the download to be saved on
        // external storage.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // the system binds FileDownloader's download service when the library asks for it
        val svc = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService::class.java
        // Robolectric binds a service only when a binder is registered for its component, so the
        // binder of a locally created download service is handed over here.
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, svc),
            Robolectric.buildService(svc).create().get().onBind(Intent(app, svc)))
        val a = Robolectric.buildActivity(SettingAboutActivity::class.java).setup().get()
        val vm = a.mViewModel
        waitUntil(20000) { a.findViewById<TextView>(R.id.tvVersionStatus).text.isNotEmpty() }
        a.findViewById<View>(R.id.layoutChangePhone).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogDetermine).performClick()
        assertEquals("已转入后台下载，请稍后...", toast())
        var install: Intent? = null
        // the downloader's messages reach the screen on the main looper, paced by a short delay
        waitUntil(20000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); shadowOf(a).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The package file is passed through the app's content provider authority and not as a
        // plain file path.
        assertEquals("com.mellatix.retail.provider", install!!.data!!.authority)
        val got = java.io.File(android.os.Environment.getExternalStorageDirectory(), "AppApdate/app.apk").readBytes()
        assertTrue(install!!.data!!.path!!.endsWith("AppApdate/app.apk"))
        assertTrue(vm.infoVersion.value!!.path.startsWith(server.baseUrl()))
        // The downloaded file must match the bytes the server serves at the version's path, which
        // points at the test server.
        assertTrue(got.contentEquals(java.net.URL(vm.infoVersion.value!!.path).readBytes()))
    }

    @Test
    fun messagesShowUnreadClearThemAndOpenTheListWhichRoutesByType() {
        signIn()
        val a = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rlvMessage)
        val vm = a.mViewModel
        waitUntil(20000) { vm.notification.value != null }
        // The seed data has unread messages, so the first clear has something to clear.
        assertTrue(vm.notification.value!!.sumOf { it.unReadCount } > 0)
        a.findViewById<View>(R.id.llClearUnreadMessages).performClick()
        waitUntil(20000) { toast() == "清除未读成功" }
        later()
        a.findViewById<View>(R.id.llClearUnreadMessages).performClick()
        // A second clear finds nothing unread and says so.
        waitUntil(20000) { toast() == "没有未读消息" }
        clickRow(list, 2)
        val open = shadowOf(a).nextStartedActivity
        assertEquals(MessageListActivity::class.java.name, open.component!!.className)
        // The third category row (index 2) opens the message list with type 4, and a message of
        // that type opens the coupon center.
        assertEquals(4, open.getIntExtra("type", 0))
        val c = Robolectric.buildActivity(MessageListActivity::class.java, open).setup().get()
        val cr = c.findViewById<RecyclerView>(R.id.rlvMessageList)
        waitUntil(20000) { (cr.adapter?.itemCount ?: 0) > 0 }
        clickRow(cr, 0)
        assertEquals(CouponCenterActivity::class.java.name, shadowOf(c).nextStartedActivity.component!!.className)
    }

    @Test
    fun articlesAndWebPagesShowWhatTheirExtrasName() {
        val w = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("mId", 12).putExtra("mTitle", "隐私政策")).setup().get()
        // Each screen is given its article id and title as extras and must fill its WebView with
        // content.
        waitUntil(20000) { webText(w.findViewById(R.id.webShowContent)).isNotEmpty() }
        val s = Robolectric.buildActivity(SimpleWebViewActivity::class.java, Intent().putExtra("mId", 106).putExtra("mTitle", "用户服务协议")).setup().get()
        waitUntil(20000) { webText(s.findViewById(R.id.webShowContent)).isNotEmpty() }
        val t = Robolectric.buildActivity(WebTextDetailActivity::class.java,
            Intent().putExtra("id", 12).putExtra("name", "隐私政策").putExtra("webUrl", "")).setup().get()
        // With an empty webUrl the detail screen still loads its article, expected longer than 30
        // characters.
        waitUntil(20000) { webText(t.findViewById(R.id.wvLifeDetails)).length > 30 }
    }

    @Test
    fun agentPageBridgeOpensTheVehicleDetails() {
        val a = Robolectric.buildActivity(com.mellatix.retail.base.WebviewAgentActivity::class.java,
            Intent().putExtra("web_url", server.baseUrl())).setup().get()
        // The WebView sits somewhere inside the webviewContent container, so it is found by a
        // recursive search for the first WebView.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = find(a.findViewById(R.id.webviewContent))!!
        assertEquals(server.baseUrl(), shadowOf(web).lastLoadedUrl)
        // The page-facing object the screen registered under "JH_JS" is called by reflection, the
        // way the page's script would call it.
        val bridge = shadowOf(web).getJavascriptInterface("JH_JS")
        // the page's script calls JH_JS.product_click(json)
        bridge.javaClass.getMethod("product_click", String::class.java)
            .invoke(bridge, "{\"clickType\":\"jhProductClick\",\"dataInfo\":{\"modelId\":101,\"modelName\":\"朗逸\"}}")
        val open = shadowOf(a).nextStartedActivity
        assertEquals(com.mellatix.retail.ui.activity.VehicleDetailsActivity::class.java.name, open.component!!.className)
        assertEquals(101, open.getIntExtra("markId", 0))
        // The modelId 101 from the JSON goes out both as the int markId and as the string
        // modelIds.
        assertEquals("101", open.getStringExtra("modelIds"))
        assertEquals("朗逸", open.getStringExtra("lineName"))
        // The details screen must start with these extras without throwing.
        Robolectric.buildActivity(com.mellatix.retail.ui.activity.VehicleDetailsActivity::class.java, open).setup()
    }

    @Test
    fun feedbackNeedsTextAndPhoneAndIsStored() {
        signIn()
        val a = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = a.findViewById<View>(R.id.rtvSubmit)
        type(a, R.id.edtReportRemarks, "车辆很干净")
        // Remarks alone leave submit off; it needs the phone as well.
        assertTrue(!submit.isEnabled)
        type(a, R.id.edtPhone, "13800000001")
        assertTrue(submit.isEnabled)
        // The category at index 1 is the one stored as "优化建议".
        clickRow(a.findViewById(R.id.rlvComplaintReason), 1)
        // three pictures picked one after another, each uploaded at once; the add tile goes at the third
        val photos = a.findViewById<RecyclerView>(R.id.rlvFeedBack).adapter!!
        for (n in 1..3) {
            handResult(a, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedImage())
            // After n pictures the grid shows min(n + 1, 3) tiles: 2 after the first, 3 after the
            // second, and still 3 after the third. For the third the loop also waits for the
            // upload dialog to close.
            waitUntil(20000) { photos.itemCount == minOf(n + 1, 3) && (n < 3 || !ShadowDialog.getLatestDialog().isShowing) }
        }
        later()
        submit.performClick()
        waitUntil(20000) { a.isFinishing }
        assertEquals("提交成功", toast())
        val stored = a.mViewModel.addFeedback.value!!
        assertEquals("优化建议", stored.name)
        // All three uploads are stored as type 1 resources whose URLs start with product_pick.
        assertEquals(3, stored.resources!!.count { it.type == 1 && it.resourceUrl.startsWith("product_pick") })
    }

    @Test
    fun pushArrivalRefreshesCountsAndOpeningRoutesByType() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        var notices = 0
        // Only notices with what equal to 20210439 are counted.
        val o = object : NoticeObserver.Observer { override fun <T> update(what: Int, t: T) { if (what == 20210439) notices++ } }
        NoticeObserver.getInstance().addObserver(o)
        JPushReceiver().onNotifyMessageArrived(app, NotificationMessage())
        // The observer is removed before the count is checked, so exactly one arrival must have
        // fired one notice.
        NoticeObserver.getInstance().removeObserver(o)
        assertEquals(1, notices)
        JPushReceiver().onNotifyMessageOpened(app, NotificationMessage().apply { notificationExtras = "{\"type\":2,\"objectId\":1}" })
        assertEquals(2, AndroidUtil.NOTIFY_TYPE)
        // Opening a notification stores the type and objectId from its extras JSON in static
        // fields of AndroidUtil.
        assertEquals(1, AndroidUtil.NOTIFY_OBJECTID)
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // home routes the opened notification: type 2 → the order
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        var order: Intent? = null
        // Other screens that home starts are skipped until the order screen turns up.
        waitUntil(20000) { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == OrderDetailActivity::class.java.name }?.also { order = it } != null }
        assertEquals(1, order!!.getIntExtra("id", 0))
        // Home resets NOTIFY_TYPE to 0 once it has routed, so a later launch routes nothing.
        assertEquals(0, AndroidUtil.NOTIFY_TYPE)
        // a notification without type and object still opens home, which routes nothing
        JPushReceiver().onNotifyMessageOpened(app, NotificationMessage().apply { notificationExtras = "{}" })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Empty extras leave NOTIFY_TYPE at 0.
        assertEquals(0, AndroidUtil.NOTIFY_TYPE)
        NotificationClickEventReceiver(app).onEvent(NotificationClickEvent(Message("Retail_2", "local", ConversationType.single)))
        val im = shadowOf(app).nextStartedActivity
        // A click on a chat notification from "Retail_2" is expected to open the about screen.
        assertEquals(SettingAboutActivity::class.java.name, im.component!!.className)
        Robolectric.buildActivity(SettingAboutActivity::class.java, im).setup()
    }

    @Test
    fun aboutSaysLatestWhenTheServerVersionIsNotNewer() {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 230619101
        val a = Robolectric.buildActivity(SettingAboutActivity::class.java).setup().get()
        val status = a.findViewById<TextView>(R.id.tvVersionStatus)
        waitUntil(20000) { status.text.isNotEmpty() }
        assertEquals("已是最新", status.text.toString())
    }

    @Test
    fun anOrderMessageOpensItsOrder() {
        signIn()
        val c = Robolectric.buildActivity(MessageListActivity::class.java, Intent().putExtra("title", "订单消息").putExtra("type", 2)).setup().get()
        val list = c.findViewById<RecyclerView>(R.id.rlvMessageList)
        waitUntil(20000) { (list.adapter?.itemCount ?: 0) > 0 }
        clickRow(list, 0)
        val open = shadowOf(c).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, open.component!!.className)
        // In a type 2 list the first message opens the order with id 1.
        assertEquals(1, open.getIntExtra("id", 0))
    }

    @Test
    fun closedScreensTakeNoMoreNotices() {
        signIn()
        val observers = NoticeObserver::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            .get(NoticeObserver.getInstance()) as List<*>
        for (screen in listOf(MessageNotificationActivity::class.java, MainActivity::class.java)) {
            val c = Robolectric.buildActivity(screen).setup()
            assertTrue(c.get() in observers)
            c.pause().stop().destroy()
            // Each screen joins the observers on setup and must leave by the time it is destroyed.
            assertFalse(c.get() in observers)
        }
    }

    @Test
    fun homeBadgeShowsTheSumOfTheCategoriesUnread() {
        signIn()
        val m = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup().get()
        val vm = m.mViewModel
        waitUntil(20000) { vm.notification.value != null }
        val counts = vm.notification.value!!.map { it.unReadCount }
        assertEquals(3, counts.sum())
        // Three categories with unread messages and a sum of 3 means each has exactly one.
        assertEquals(3, counts.count { it > 0 })
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = a.findViewById<TextView>(R.id.rtvMessageCount)
        waitUntil(20000) { badge.visibility == View.VISIBLE }
        // The home badge must show that same sum, "3".
        assertEquals("3", badge.text.toString())
    }
}
