package com.mellatix.retail.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.home.Screens.grantPermissions
import com.mellatix.retail.home.Screens.later
import com.mellatix.retail.home.Screens.texts
import com.mellatix.retail.ui.activity.BxSplashActivity
import com.mellatix.retail.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app from its launcher, as a user starts it the first time (README: `mvn -B -o test -Dtest=LaunchApp`):
 * the server replacement runs in-process, the splash fades in, the user agrees to the dialog (and allows
 * location), and home loads the server's banners, coupons and vehicles. Prints every screen passed.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp : ServerTest() {

    private fun show(name: String, lines: List<String>) = println("=== $name\n  " + lines.joinToString("\n  "))

    @Test
    fun fromTheLauncherToHome() {
        println("server: ${server.baseUrl()}  location: ${System.getProperty("location.latitude", "39.9042")}, " +
                System.getProperty("location.longitude", "116.4074"))
        val splash = Robolectric.buildActivity(BxSplashActivity::class.java).setup().get()
        show("BxSplashActivity", texts(splash))
        later(1100)
        val dialog = ShadowDialog.getLatestDialog()
        show("BxSplashActivity + PermissionTipDialog", texts(dialog.window!!.decorView))
        grantPermissions()
        dialog.findViewById<View>(R.id.tvDialogDetermine).performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val vehicles = home.findViewById<RecyclerView>(R.id.rlvPreferredVehicleList)
        val banner = home.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        val coupons = home.findViewById<RecyclerView>(R.id.rlvHomeCouponList)
        waitUntil { (vehicles.adapter?.itemCount ?: 0) > 0 && banner.realCount > 0 && (coupons.adapter?.itemCount ?: 0) > 0 }
        later(1500)
        home.window.decorView.apply { measure(0, 0); layout(0, 0, 1080, 6000) }
        show("MainActivity", texts(home) + "banners: " + (0 until banner.realCount).map {
            (banner.adapter.getData(it) as com.mellatix.retail.viewmodel.model.base.LJAdvertising).name })
    }
}
