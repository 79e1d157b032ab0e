package com.mellatix.retail

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.utils.SharedPreferencesUtils
import com.mellatix.retail.viewmodel.LoginVM
import com.mellatix.retail.wxapi.NoticeObserver
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import server.RetailServer
import java.time.Duration

/** Base of the tests that run against the server replacement, started once per test class with fresh data. */
abstract class ServerTest {

    companion object {
        lateinit var server: RetailServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = RetailServer.start(0)
            System.setProperty(RxHttp.DOMAIN_PROPERTY, server.baseUrl())
            System.setProperty(RxHttp.WECHAT_API_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(RxHttp.DOMAIN_PROPERTY)
            System.clearProperty(RxHttp.WECHAT_API_PROPERTY)
        }
    }

    /** SharedPreferencesUtils keeps the preferences it opened first, while Robolectric makes an Application per test. */
    @After
    fun forgetCachedPreferences() {
        SharedPreferencesUtils::class.java.getDeclaredField("sharedPreferences").apply {
            isAccessible = true
            set(SharedPreferencesUtils, null)
        }
    }

    /** Earlier tests' screens were never destroyed: they leave NoticeObserver as onDestroy would, so a WeChat code reaches this test's only. */
    @Before
    fun forgetEarlierScreens() = (NoticeObserver::class.java.getDeclaredField("mObservers")
        .apply { isAccessible = true }.get(NoticeObserver.getInstance()) as MutableList<*>).clear()

    /**
     * Lets requests still in flight answer while this test's application is up, not in the next test's set-up: runs the
     * main looper until no request has run for 100 ms (an answer may start the next request of its chain).
     */
    @After
    fun drainRequests() {
        val calls = rxhttp.RxHttpPlugins.getOkHttpClient()?.dispatcher ?: return
        val end = System.currentTimeMillis() + 10000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until [condition] holds: requests answer on a background thread, then post to main. */
    fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Waits for [condition] while the main looper's clock moves on (pull-to-refresh starts its request after an animation). */
    fun settle(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /** Signs in through the login view model, as the login screen does. */
    open fun signIn(phone: String = "13800000001", pwd: String = "123456") {
        val vm = LoginVM()
        vm.userName.set(phone)
        vm.password.set(pwd)
        vm.loginAndRegister()
        waitUntil { vm.loginData.value != null }
    }

    /** Lets the click guards (500 ms / 1 s of the wall clock) pass. */
    fun later() { Thread.sleep(1100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) }

    /** Lays [list] out until its row [pos] is shown, past the click guards; the row's view. */
    fun row(list: RecyclerView, pos: Int): View {
        later()
        waitUntil(20000) { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun clickRow(list: RecyclerView, pos: Int) = row(list, pos).performClick()
}
