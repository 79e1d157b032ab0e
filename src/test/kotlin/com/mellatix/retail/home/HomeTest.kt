/*
 * Tests the launch screen and home against the server replacement. splashDialog returns the
 * agreement dialog only while it is showing, so a null on the second launch shows the answer was
 * kept. home waits for the preferred-vehicle list to fill before the tests act. Some tests assign
 * the Constants window or system properties first, because the screens read them at setup, and the
 * properties are cleared in a finally block. Wheels, calendar cells and lists are laid out by hand
 * and touched with synthetic events. The picker's result is handed back through a reflective
 * onActivityResult call.
 */
package com.mellatix.retail.home

import android.content.Intent
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.R
import com.mellatix.retail.global.Constants
import com.mellatix.retail.home.Screens.grantPermissions
import com.mellatix.retail.home.Screens.later
import com.mellatix.retail.ServerTest
import com.mellatix.retail.ui.activity.AllVehicleListActivity
import com.mellatix.retail.ui.activity.BxSplashActivity
import com.mellatix.retail.ui.activity.CouponCenterActivity
import com.mellatix.retail.ui.activity.LoginActivity
import com.mellatix.retail.ui.activity.MainActivity
import com.mellatix.retail.ui.activity.WebTextDetailActivity
import com.mellatix.retail.ui.activity.WebViewActivity
import com.mellatix.retail.ui.adapter.HomeCouponAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.SharedPreferencesUtils
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.widget.DateBean
import com.youth.banner.Banner
import com.contrarywind.view.WheelView
import java.util.Calendar
import jiguang.chat.location.activity.MapPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The launch, its permission dialog, and home with its data, dates, address, banners and coupons. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : ServerTest() {

    /**
     * onActivityResult is protected on Activity, so reflection is used to deliver the picker's
     * result code and intent to home as the framework would.
     */
    private fun handResult(a: android.app.Activity, request: Int, result: Int, data: Intent?) =
        android.app.Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(a, request, result, data)

    private fun splashDialog(): Pair<BxSplashActivity, android.app.Dialog?> {
        val splash = Robolectric.buildActivity(BxSplashActivity::class.java).setup().get()
        later(1100)
        // takeIf drops a dialog that was created but is no longer showing, so the caller gets null
        // on a launch that asks nothing.
        return splash to ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }

    private fun home(): MainActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vehicles = a.findViewById<RecyclerView>(R.id.rlvPreferredVehicleList)
        // "?: 0" treats a list with no adapter yet as empty while waiting.
        waitUntil { (vehicles.adapter?.itemCount ?: 0) > 0 }
        later(1100)
        return a
    }

    private fun click(list: RecyclerView, pos: Int, id: Int) {
        // The list is laid out so the holder at pos exists, then the child view with the given id
        // inside that row is clicked.
        list.measure(0, 0); list.layout(0, 0, 3000, 1000)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun agreeingOpensHomeAndTheAnswerIsRemembered() {
        val (splash, dialog) = splashDialog()
        dialog!!.findViewById<View>(R.id.tvUserAgreement).performClick()
        // The agreement link starts an activity whose mId extra is checked to be 106.
        assertEquals(106, shadowOf(splash).nextStartedActivity.getIntExtra("mId", 0))
        grantPermissions()
        dialog.findViewById<View>(R.id.tvDialogDetermine).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // reset clears Robolectric's record of the latest dialog, so any dialog the second launch
        // shows would be a new one.
        ShadowDialog.reset()
        val (again, none) = splashDialog()
        assertNull(none)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingStillOpensHomeWithTheWarningAndIsRemembered() {
        val (splash, dialog) = splashDialog()
        dialog!!.findViewById<View>(R.id.tvDialogCancel).performClick()
        assertEquals("未同意授权，将导致部分功能使用受限", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The default of true makes the check fail if nothing was stored, so it proves the refusal
        // was saved as false.
        assertEquals(false, SharedPreferencesUtils.getSp("sp_key_baixu_permission", true))
    }

    @Test
    fun homeShowsTheServersDataAndTheLocation() {
        grantPermissions()
        val a = home()
        assertEquals("东长安街", a.findViewById<TextView>(R.id.tvDetailAddr).text.toString())
        // The district id and the names below are the ones the server replacement reports for the
        // current location.
        assertEquals(110101, Constants.ADDRESS_DISTRICTID)
        assertEquals(listOf("北京市", "北京市", "东城区"), listOf(Constants.ADDRESS_PROVINCENAME, Constants.ADDRESS_CITYNAME, Constants.ADDRESS_DISTRICTNAME))
        assertEquals(3, a.findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertTrue(a.findViewById<RecyclerView>(R.id.rlvHomeCouponList).adapter!!.itemCount > 0)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llHomeWelfareCardCoupon).visibility)
        assertEquals("朗逸", a.findViewById<TextView>(R.id.tvTimeLimitedLowPriceName).text.toString())
        // a guest is asked to log in; Back twice leaves
        a.findViewById<View>(R.id.ivMainHeadPortrait).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // onKeyDown is called directly with a null event. The first Back only warns with a toast,
        // and the second finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertEquals("再次点击将退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aSignedInUserSeesTheUnreadCount() {
        signIn("13800000001")
        val a = home()
        val badge = a.findViewById<TextView>(R.id.rtvMessageCount)
        waitUntil { badge.visibility == View.VISIBLE }
        assertTrue(badge.text.toString().toInt() > 0)
    }

    // The first slot is later than now + 2 h; days after the last rentable day can't be picked
    @Test
    fun pickedRentalDatesShowOnHomeAndReachTheLists() {
        // Zeroing the window makes home choose its own at setup.
        Constants.TIME_DATA_START = 0; Constants.TIME_DATA_END = 0
        val now = System.currentTimeMillis() / 1000
        val a = home()
        // The start must lie more than 7200 s ahead and on an 1800 s boundary. For example, with
        // now at 10:10, 12:30 passes, while 12:00 fails the first test and 12:15 the second.
        assertTrue(Constants.TIME_DATA_START > now + 7200 && Constants.TIME_DATA_START % 1800 == 0)
        assertEquals(Constants.TIME_DATA_START + 2 * 86400, Constants.TIME_DATA_END)
        // The last rentable moment is about 59 days ahead, checked within 5 s of slack.
        assertTrue(Math.abs(now + 59 * 86400L - AndroidUtil.CALENDAR_DATA_END) < 5)
        a.findViewById<View>(R.id.llChoiceStartEndTime).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val days = dialog.findViewById<RecyclerView>(R.id.rlvCalendarData)
        @Suppress("UNCHECKED_CAST")
        val data = days.adapter!!.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(days.adapter) as List<DateBean>
        fun tapAt(pos: Int) {
            // The list is scrolled, then measured and laid out, so the cell's holder exists before
            // the click.
            days.scrollToPosition(pos); days.measure(0, 0); days.layout(0, 0, 1000, 800)
            days.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        }
        val confirm = dialog.findViewById<View>(R.id.tvConfirmTimeSelection)
        val startLabel = dialog.findViewById<TextView>(R.id.tvDateStart)
        val before = startLabel.text.toString()
        fun tap(daysAhead: Int) {
            val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, daysAhead) }
            // Blank cells (empty day or null date) are skipped, and a cell matches when its date
            // formats to the same yyyyMMdd as the target day.
            tapAt(data.indexOfFirst { !it.day.isNullOrEmpty() && it.date != null &&
                    android.text.format.DateFormat.format("yyyyMMdd", it.date) == android.text.format.DateFormat.format("yyyyMMdd", day) })
        }
        val last = data.indexOfLast { !it.day.isNullOrEmpty() && it.date != null }
        // The grid shows days beyond CALENDAR_DATA_END. Tapping the last one must leave the start
        // label unchanged.
        assertTrue(data[last].date.time / 1000 > AndroidUtil.CALENDAR_DATA_END)
        tapAt(last)
        assertEquals(before, startLabel.text.toString())
        fun at(daysAhead: Int, hm: String) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysAhead)
            set(Calendar.HOUR_OF_DAY, hm.take(2).toInt()); set(Calendar.MINUTE, hm.takeLast(2).toInt()); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // DAY_OF_WEEK counts from 1 for Sunday, so subtracting 1 indexes "日一二三四五六". For example,
        // Monday (2) gives 一 and the label "周一 HH:mm".
        fun shown(c: Calendar) = "周" + "日一二三四五六"[c.get(Calendar.DAY_OF_WEEK) - 1] + " " + DateFormat.format("HH:mm", c)
        // a tap on the row of [slot] turns the wheel there; the label shows the slot and the weekday of its own day
        fun turn(wheel: Int, label: Int, slot: String, day: Calendar) {
            val w = dialog.findViewById<WheelView>(wheel)
            w.measure(0, 0); w.layout(0, 0, 300, w.measuredHeight)
            // The target row sits (its index − currentItem) rows from the wheel's centre, with a
            // seventh of the height per row. For example, on a 700 px wheel, three rows below
            // gives y = 350 + 300 = 650.
            val y = w.height / 2f + ((0 until w.adapter.itemsCount).first { w.adapter.getItem(it) == slot } - w.currentItem) * w.height / 7f
            // A DOWN and an UP at the same point form a tap, which turns the wheel to the touched
            // row.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { w.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, y, 0)) }
            val text = dialog.findViewById<TextView>(label)
            settle { text.text.endsWith(slot) }
            assertEquals(shown(day), text.text.toString())
        }
        fun homeShows(start: Calendar, end: Calendar) {
            // Both sides are compared in epoch seconds, widened to Long.
            assertEquals(listOf(start.timeInMillis / 1000, end.timeInMillis / 1000), listOf(Constants.TIME_DATA_START.toLong(), Constants.TIME_DATA_END.toLong()))
            assertEquals(listOf(DateFormat.format("MM月dd日", start), shown(start), DateFormat.format("MM月dd日", end), shown(end)).map { it.toString() },
                listOf(R.id.tvDateStart, R.id.tvTimeStart, R.id.tvDateEnd, R.id.tvTimeEnd).map { a.findViewById<TextView>(it).text.toString() })
        }
        // The pick runs from three days ahead to five. Only the pick-up wheel is turned, so the
        // return time stays at 23:30, as homeShows checks.
        tap(3); tap(5)
        turn(R.id.wvPickUpCarTime, R.id.tvTimeStart, "01:30", at(3, "01:30"))
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        homeShows(at(3, "01:30"), at(5, "23:30"))
        // The distance label starts with "2天", two days, for the picked range.
        assertTrue(a.findViewById<TextView>(R.id.tvDistanceTime).text.startsWith("2天"))
        // picked again: the pick-up wheel left at the new day's first slot, the return wheel turned
        later()
        a.findViewById<View>(R.id.llChoiceStartEndTime).performClick()
        // Two new days are picked and the return wheel is set to 22:00. The pick-up then shows
        // 00:00, the new day's first slot.
        tap(1); tap(2)
        turn(R.id.wvGiveBackCarTime, R.id.tvTimeEnd, "22:00", at(2, "22:00"))
        confirm.performClick()
        homeShows(at(1, "00:00"), at(2, "22:00"))
    }

    @Test
    fun theTimeDialogOpensOnThePickedTimesAndTurningTheReturnWheelKeepsThePickUp() {
        fun at(daysAhead: Int, hm: String) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysAhead)
            set(Calendar.HOUR_OF_DAY, hm.take(2).toInt()); set(Calendar.MINUTE, hm.takeLast(2).toInt()); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // The window is assigned before home is built, so the dialog opens on these times.
        Constants.TIME_DATA_START = (at(3, "01:30").timeInMillis / 1000).toInt()
        Constants.TIME_DATA_END = (at(5, "23:30").timeInMillis / 1000).toInt()
        home().findViewById<View>(R.id.llChoiceStartEndTime).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tvTimeStart).text.endsWith("01:30"))
        assertTrue(dialog.findViewById<TextView>(R.id.tvTimeEnd).text.endsWith("23:30"))
        val w = dialog.findViewById<WheelView>(R.id.wvGiveBackCarTime)
        w.measure(0, 0); w.layout(0, 0, 300, w.measuredHeight)
        val y = w.height / 2f + ((0 until w.adapter.itemsCount).first { w.adapter.getItem(it) == "22:00" } - w.currentItem) * w.height / 7f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { w.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, y, 0)) }
        settle { dialog.findViewById<TextView>(R.id.tvTimeEnd).text.endsWith("22:00") }
        dialog.findViewById<View>(R.id.tvConfirmTimeSelection).performClick()
        // Only the return moves, to 22:00. The pick-up keeps its 01:30 on day 3.
        assertEquals(listOf(at(3, "01:30"), at(5, "22:00")).map { (it.timeInMillis / 1000).toInt() }, listOf(Constants.TIME_DATA_START, Constants.TIME_DATA_END))
    }

    @Test
    fun thePickedAddressAndDeliveryAreKept() {
        grantPermissions()
        val a = home()
        a.findViewById<View>(R.id.llMainSelectAddress).performClick()
        // The picker is started for a result, so the record carries both the intent and the
        // request code.
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(MapPickerActivity::class.java.name, pick.intent.component!!.className)
        // The properties set the street and region the picker reports. They are set before the
        // picker is built and cleared in finally even if a step throws.
        System.setProperty("location.street", "天府大道")
        System.setProperty("location.adCode", "510107")
        try {
            val picker = Robolectric.buildActivity(MapPickerActivity::class.java, pick.intent).setup().get()
            later(1100)
            // The picker's confirm button is found by its visible text, 确定, in the window's views.
            val ok = ArrayList<View>().also { picker.window.decorView.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }
            ok[0].performClick()
            // The picker's result code and intent are passed to home under request code 1997.
            handResult(a, 1997, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        } finally {
            System.clearProperty("location.street"); System.clearProperty("location.adCode")
        }
        assertEquals("天府大道", a.findViewById<TextView>(R.id.tvDetailAddr).text.toString())
        // the region of adCode 510107, names and all: the order's delivery address is made of these
        assertEquals(listOf("四川省", "成都市", "武侯区"), listOf(Constants.ADDRESS_PROVINCENAME, Constants.ADDRESS_CITYNAME, Constants.ADDRESS_DISTRICTNAME))
        assertEquals(510107, Constants.ADDRESS_DISTRICTID)
        // With cbHomeGetCar checked, the vehicle button sets GlobalData.isSend before opening the
        // list.
        a.findViewById<CheckBox>(R.id.cbHomeGetCar).isChecked = true
        Thread.sleep(600) // home's click guard (500 ms of the wall clock)
        a.findViewById<View>(R.id.ivSelectVehicle).performClick()
        assertTrue(GlobalData.isSend)
        assertEquals(AllVehicleListActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // isSend is reset because it lives in GlobalData, outside this activity.
        GlobalData.isSend = false
    }

    @Test
    fun bannersOpenTheirActivityOrArticle() {
        val a = home()
        // The Banner's ViewPager2 holds its pages in an internal RecyclerView, its child 0, which
        // is laid out so the pages exist.
        val pager = a.findViewById<Banner<*, *>>(R.id.banner).viewPager2.getChildAt(0) as RecyclerView
        pager.measure(0, 0); pager.layout(0, 0, 1000, 400)
        val starts = (0 until pager.childCount).map { pager.getChildAt(it) }.let { views ->
            views.forEach { it.performClick() }
            // generateSequence drains every started intent until nextStartedActivity returns null.
            generateSequence { shadowOf(a).nextStartedActivity }.map { it.component!!.className to it.getIntExtra("id", 0) }.toList()
        }
        // The check passes if either expected target appears among the pages clicked.
        // starts.toString() is the failure message.
        assertTrue(starts.toString(), starts.contains(CouponCenterActivity::class.java.name to 0) ||
                starts.contains(WebTextDetailActivity::class.java.name to 13))
    }

    @Test
    fun aHomeCouponIsClaimedThenUsed() {
        signIn("13800000002")
        val a = home()
        val list = a.findViewById<RecyclerView>(R.id.rlvHomeCouponList)
        val adapter = list.adapter as HomeCouponAdapter
        // The test picks the first coupon this user has not claimed.
        val pos = adapter.data.indexOfFirst { it.isReceive == false }
        click(list, pos, R.id.ivCouponStatusOfUse)
        waitUntil { adapter.data[pos].isReceive == true }
        // A second home reads the claim back from the server at the same position.
        val again = home().findViewById<RecyclerView>(R.id.rlvHomeCouponList)
        assertEquals(true, (again.adapter as HomeCouponAdapter).data[pos].isReceive)
        later(1100)
        // A second tap on the now-claimed coupon opens the vehicle list instead of claiming again.
        click(list, pos, R.id.ivCouponStatusOfUse)
        assertEquals(AllVehicleListActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewUserCouponIsRefusedToAUserWhoHasOrdered() {
        signIn("13800000001")
        val a = home()
        val list = a.findViewById<RecyclerView>(R.id.rlvHomeCouponList)
        val adapter = list.adapter as HomeCouponAdapter
        // The test picks an unclaimed coupon with objectType 2. The server refuses it to
        // 13800000001 with the new-user-only toast, and the coupon stays unclaimed.
        val pos = adapter.data.indexOfFirst { it.isReceive == false && it.objectType == 2 }
        click(list, pos, R.id.ivCouponStatusOfUse)
        waitUntil { ShadowToast.getTextOfLatestToast() == "该优惠券仅限新用户领取" }
        assertEquals(false, adapter.data[pos].isReceive)
    }

    @Test
    fun aGuestIsAskedToLogInBeforeClaiming() {
        val a = home()
        val list = a.findViewById<RecyclerView>(R.id.rlvHomeCouponList)
        // As a guest, tapping the first unclaimed coupon opens the login screen.
        click(list, (list.adapter as HomeCouponAdapter).data.indexOfFirst { it.isReceive == false }, R.id.ivCouponStatusOfUse)
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
