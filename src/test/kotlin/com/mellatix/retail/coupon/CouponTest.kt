/*
 * Tests the coupon screens against the server replacement. A seeded phone number is signed in,
 * then CouponActivity, CouponCenterActivity and UseCouponActivity are built to check tab contents,
 * claims, and the vehicles and prices a coupon leads to. Tab pages are fragments held by the
 * ViewPager's MyPagerAdapter, and list and tab reach into them by page index. Each intent one
 * screen starts is passed to the next buildActivity, so extras such as couponId flow on as the app
 * hands them. An @After hook signs out after every test.
 */
package com.mellatix.retail.coupon

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.account.Ui
import com.mellatix.retail.ui.activity.CouponActivity
import com.mellatix.retail.ui.activity.CouponCenterActivity
import com.mellatix.retail.ui.activity.LoginActivity
import com.mellatix.retail.ui.activity.UseCouponActivity
import com.mellatix.retail.ui.activity.VehicleDetailsActivity
import com.mellatix.retail.ui.adapter.ActivityCouponAdapter
import com.mellatix.retail.ui.adapter.CouponLookListAdapter
import com.mellatix.retail.ui.adapter.CouponUseListAdapter
import com.mellatix.retail.ui.adapter.MyPagerAdapter
import com.mellatix.retail.ui.adapter.UseCouponAdapter
import com.mellatix.retail.viewmodel.GlobalData
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My coupons by state, the coupon center and the vehicles a coupon applies to. */
@RunWith(RobolectricTestRunner::class)
class CouponTest : ServerTest() {

    /**
     * Signing out after each test lets a test such as the coupon-center one begin as a guest.
     */
    @After
    fun signOut() = GlobalData.logoutAccount()

    private fun list(a: android.app.Activity, page: Int): RecyclerView =
        tab(a, page).findViewById(R.id.rlvOrderList)

    /**
     * requireView throws if the fragment has no view yet. Callers use it only after setup() has
     * created the pager's pages.
     */
    private fun tab(a: android.app.Activity, page: Int): View =
        ((a as CouponActivity).mDataBind.vp.adapter as MyPagerAdapter).getItem(page).requireView()

    @Test
    fun myCouponsListEachStateAndUnusedOnesOpenTheirVehicles() {
        signIn("13800000001")
        val a = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        val unused = list(a, 0).adapter as CouponUseListAdapter
        settle { unused.data.isNotEmpty() }
        assertTrue("满300减30" in unused.data.map { it.name }) // the seed's receipt (the other test may claim more)
        assertTrue(unused.data.all { it.status == "1" })
        // nothing used or expired yet: those tabs show the empty page
        settle { (1..2).all { tab(a, it).findViewById<View>(R.id.llEmptyPage).visibility == View.VISIBLE } }
        // Tab 1 uses CouponLookListAdapter, a different adapter type from tab 0's.
        assertEquals(0, (list(a, 1).adapter as CouponLookListAdapter).data.size)

        // "use" opens the vehicles coupon 3 applies to
        a.mDataBind.vp.currentItem = 0
        // A bare View that carries only the button's id is handed to the child-click listener in
        // place of the real row's button. The position is that of 满300减30.
        unused.getOnItemChildClickListener()!!.onItemChildClick(unused, View(a).apply { id = R.id.rtvFullDiscountCouponBtn },
            unused.data.indexOfFirst { it.name == "满300减30" })
        val use = shadowOf(a).nextStartedActivity
        assertEquals(UseCouponActivity::class.java.name, use.component!!.className)
        assertEquals(3, use.getIntExtra("couponId", 0))
        // The started intent is passed into buildActivity so UseCouponActivity reads the same
        // couponId extra.
        val u = Robolectric.buildActivity(UseCouponActivity::class.java, use).setup().get()
        val cars = u.mDataBind.rlvCouponList.adapter as UseCouponAdapter
        settle { cars.data.isNotEmpty() }
        assertTrue(cars.data.any { it.name == "途观L 330TSI 两驱" })
        // The list is laid out so that getViewByPosition finds row 0's price view.
        u.mDataBind.rlvCouponList.run { measure(0, 0); layout(0, 0, 1000, 20000) }
        assertEquals("129", (cars.getViewByPosition(0, R.id.tvCarPrice) as TextView).text.toString()) // 朗逸's cheapest shop, per day
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(1100) // the list ignores a tap within 1 s of the last
        cars.getOnItemClickListener()!!.onItemClick(cars, u.mDataBind.rlvCouponList, 0)
        val details = shadowOf(u).nextStartedActivity // on to the details screen, which leads to the order screen
        assertEquals(VehicleDetailsActivity::class.java.name, details.component!!.className)
        // The row's firstProductId arrives in the intent as a string under modelIds.
        assertEquals(cars.data[0].firstProductId.toString(), details.getStringExtra("modelIds"))
        assertEquals(cars.data[0].name, details.getStringExtra("lineName"))

        // "领取更多" opens the coupon center on the current tab
        a.mDataBind.rlGetMoreCoupon.performClick()
        val center = shadowOf(a).nextStartedActivity
        assertEquals(CouponCenterActivity::class.java.name, center.component!!.className)
        assertEquals(1, center.getIntExtra("pageCode", 0))
    }

    /** "去使用" on a long-rent coupon lists only what can be rented long term, each at its long-rent offers. */
    @Test
    fun aLongRentCouponsVehiclesAreTheOnesThatCanBeRentedLongTerm() {
        // This test claims 包月立减200 in the coupon center first, then follows it from "my coupons"
        // to the vehicles it applies to.
        signIn("13800000001")
        val center = Robolectric.buildActivity(CouponCenterActivity::class.java).setup().get()
        val acts = center.mDataBind.rlvReceiveCoupon.adapter as ActivityCouponAdapter
        settle { acts.data.isNotEmpty() }
        val week = acts.data.indexOfFirst { it.name == "周末出行季" }
        val monthly = acts.data[week].dtoCoupons!!.indexOfFirst { it.name == "包月立减200" }
        // setDiscountSelectedNum takes the activity's row and the coupon's index within it. It is
        // called directly instead of tapping the card.
        center.setDiscountSelectedNum(week, monthly)
        // isReceive turning true on that coupon marks the claim as accepted.
        settle { acts.data[week].dtoCoupons!![monthly].isReceive == true }

        val a = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        val unused = list(a, 0).adapter as CouponUseListAdapter
        settle { unused.data.any { it.name == "包月立减200" } }
        unused.getOnItemChildClickListener()!!.onItemChildClick(unused, View(a).apply { id = R.id.rtvFullDiscountCouponBtn },
            unused.data.indexOfFirst { it.name == "包月立减200" })
        val use = shadowOf(a).nextStartedActivity
        // The monthly coupon travels as couponId 5.
        assertEquals(5, use.getIntExtra("couponId", 0))
        val u = Robolectric.buildActivity(UseCouponActivity::class.java, use).setup().get()
        val cars = u.mDataBind.rlvCouponList.adapter as UseCouponAdapter
        settle { cars.data.isNotEmpty() }
        // 埃尔法's only offer (双流机场店) is not for long rent: not listed; 朗逸 only at 成都高新店 (the two shops that don't rent it long are left out)
        assertTrue(cars.data.none { it.name.startsWith("埃尔法") })
        assertEquals(listOf("朗逸 1.5L 自动舒适版", "朗逸 1.5L 手动风尚版", "途观L 330TSI 两驱", "卡罗拉 双擎 1.8L", "雅阁 260TURBO", "汉EV 创世版"),
            cars.data.map { it.name })
        // Row 0 (朗逸) keeps only the offer of shop 1.
        assertEquals(listOf(1), cars.data[0].shopProductSkus!!.map { it.shopId })
        u.mDataBind.rlvCouponList.run { measure(0, 0); layout(0, 0, 1000, 20000) }
        // The per-day price here is 139, not the 129 of the short-term list, because only the
        // long-rent offer remains.
        assertEquals("139", (cars.getViewByPosition(0, R.id.tvCarPrice) as TextView).text.toString())
    }

    @Test
    fun couponCenterClaimsWithinLimitsAndShowsTheServersReason() {
        // This activity is built before any sign-in, so the claim below runs as a guest.
        val guest = Robolectric.buildActivity(CouponCenterActivity::class.java).setup().get()
        val cards = guest.mDataBind.rlvReceiveCoupon.adapter as ActivityCouponAdapter
        settle { cards.data.isNotEmpty() }
        // The indexes (0, 0) mean the first coupon of the first activity. Which coupon that is
        // does not matter, because a guest is sent to log in.
        guest.setDiscountSelectedNum(0, 0) // a guest's claim opens the login screen
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        signIn("13800000001")
        val a = Robolectric.buildActivity(CouponCenterActivity::class.java).setup().get()
        val acts = a.mDataBind.rlvReceiveCoupon.adapter as ActivityCouponAdapter
        settle { acts.data.isNotEmpty() }
        val week = acts.data.indexOfFirst { it.name == "周末出行季" }
        val coupons = acts.data[week].dtoCoupons!!
        val cash = coupons.indexOfFirst { it.name == "20元现金券" }
        a.setDiscountSelectedNum(week, cash)
        settle { acts.data[week].dtoCoupons!![cash].isReceive == true }

        a.setDiscountSelectedNum(week, coupons.indexOfFirst { it.name == "限量免单券" }) // stock 0
        // The toast carries the server's refusal text for a coupon whose stock is 0.
        settle { Ui.toast() == "优惠券已领完" }

        // the claimed coupon is in "my coupons", unused
        val mine = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        val unused = list(mine, 0).adapter as CouponUseListAdapter
        // The claim shows in a freshly built "my coupons" list, on the unused tab.
        settle { unused.data.any { it.name == "20元现金券" } }
    }
}
