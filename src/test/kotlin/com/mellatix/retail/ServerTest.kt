package com.mellatix.retail

import android.os.Looper
import com.mellatix.retail.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import server.RetailServer

/** Base of the tests that run a job against the server replacement, started once per test class with fresh data. */
abstract class ServerTest {

    companion object {
        lateinit var server: RetailServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = RetailServer.start(0)
            System.setProperty(RxHttp.DOMAIN_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(RxHttp.DOMAIN_PROPERTY)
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

    /** Runs the main looper until [condition] holds: requests answer on a background thread, then post to main. */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
