/*
 * Drives the vehicle-finding screens under Robolectric against the server replacement that
 * ServerTest provides. Each test builds an activity and reaches into its data-binding views and
 * adapters. It then searches, filters, taps a row or works a dialog, and checks the adapter data,
 * the stored preferences, the Constants time window and the started intent with its extras. The
 * long-rent and offer screens read the global Constants window, so those tests assign it before
 * building the activity. RecyclerViews are measured and laid out by hand so that their view
 * holders exist before rows are read or clicked.
 */
package com.mellatix.retail.browse

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.ui.activity.AllVehicleListActivity
import com.mellatix.retail.ui.activity.LimitedTimeLowPriceActivity
import com.mellatix.retail.ui.activity.SearchActivity
import com.mellatix.retail.ui.activity.VehicleDetailsActivity
import com.mellatix.retail.ui.activity.VehicleLongRentalActivity
import com.mellatix.retail.ui.activity.VehicleRentalTypeActivity
import com.mellatix.retail.ui.activity.VehicleRecommendedActivity
import com.mellatix.retail.ui.activity.VehicleSpecialOfferActivity
import com.mellatix.retail.ui.adapter.AdvCarListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import com.mellatix.retail.ui.adapter.AllVehicleListAdapter
import com.mellatix.retail.ui.adapter.SearchListAdapter
import com.mellatix.retail.ui.adapter.VehicleBrandOneAdapter
import com.mellatix.retail.ui.adapter.VehicleBrandTwoAdapter
import com.mellatix.retail.ui.adapter.VehicleLongRentalAdapter
import com.mellatix.retail.ui.adapter.VehicleRentalTypeAdapter
import com.mellatix.retail.ui.adapter.LimitedTimeLowPriceAdapter
import com.mellatix.retail.utils.SharedPreferencesUtils
import com.mellatix.retail.viewmodel.model.product.Goods
import com.mellatix.retail.viewmodel.model.product.JHLine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.mellatix.retail.global.Constants
import com.mellatix.retail.widget.CalendarLongList
import com.mellatix.retail.widget.DateBean
import android.text.format.DateFormat
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Finding a vehicle against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest : ServerTest() {

    @Test
    fun searchListsMatchesKeepsHistoryAndBlankListsAll() {
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val list = a.mDataBind.rlvSearchList.adapter as SearchListAdapter
        a.mDataBind.edtCondition.setText("途观")
        // IME_ACTION_SEARCH makes the field's editor-action listener run as if the keyboard's
        // search key were pressed. The results arrive later, so the test waits on the adapter
        // instead of asserting at once.
        a.mDataBind.edtCondition.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { list.data.isNotEmpty() }
        assertTrue(list.data.all { it.line?.name == "途观L" })
        // The history preference holds a JSON array string. After one search it holds exactly the
        // typed query.
        assertEquals("[\"途观\"]", SharedPreferencesUtils.getSp("sp_key_SearchHistory_type_info", ""))

        // A single space counts as a blank query: the list fills with more than one line, but the
        // history still holds only ["途观"], so blank searches are not recorded.
        a.mDataBind.edtCondition.setText(" ")
        a.mDataBind.edtCondition.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { list.data.size > 1 }
        assertEquals("[\"途观\"]", SharedPreferencesUtils.getSp("sp_key_SearchHistory_type_info", ""))

        // The history icon hides the history panel and empties the stored preference in the same
        // tap.
        a.mDataBind.ivSearchHistory.performClick()
        assertEquals(View.GONE, a.mDataBind.llSearchHistoryName.visibility)
        assertEquals("", SharedPreferencesUtils.getSp("sp_key_SearchHistory_type_info", ""))

        // The item-click listener is called directly with position 0 instead of dispatching a
        // touch. Row 0 is whatever the blank search put first.
        list.getOnItemClickListener()!!.onItemClick(list, a.mDataBind.rlvSearchList, 0)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(VehicleDetailsActivity::class.java.name, next.component!!.className)
        // The default of true makes this check fail if the extra is absent, so it proves longRent
        // was put as false.
        assertEquals(false, next.getBooleanExtra("longRent", true))
    }

    @Test
    fun allVehiclesFilterByAttributesAndBrandAndShowEmptyPage() {
        val a = Robolectric.buildActivity(AllVehicleListActivity::class.java).setup().get()
        val list = a.mDataBind.rlvAllVehicleList.adapter as AllVehicleListAdapter
        // Both the vehicle list and the "more" attribute panel must be loaded, because the filter
        // below edits the panel's data.
        settle { list.data.isNotEmpty() && a.mDataBind.rlvVehicleMoreContainer.adapter!!.itemCount > 0 }
        // The vehicle count across all groups before filtering serves as the upper bound that
        // proves the filter narrowed the list.
        val all = list.data.sumOf { it.cacheGoodsVehicleList!!.size }

        // "more": 7座 (seats) and 自动挡 (gear) go out as attributeKey "6,7": only the 埃尔法 has both
        val more = (a.mDataBind.rlvVehicleMoreContainer.adapter as com.mellatix.retail.ui.adapter.VehicleMoreAdapter).data
        // clickStatus is set on the attribute objects directly, with no tap, and the confirm
        // button then reads them as picked.
        more.flatMap { it.attributeList!! }.filter { it.name == "7座" || it.name == "自动挡" }.forEach { it.clickStatus = true }
        a.mDataBind.tvContainerMoreSure.performClick()
        // The range 1 until all demands at least one result and fewer than before. For example,
        // with all = 10, any total from 1 to 9 passes.
        settle { list.data.sumOf { it.cacheGoodsVehicleList!!.size } in 1 until all }
        // Every vehicle left after filtering must belong to model 221.
        assertTrue(list.data.flatMap { it.cacheGoodsVehicleList!! }.all { it.model!!.id == 221 })

        // 天窗 and 手动挡 together match nothing: the empty page shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the refresh header has closed
        Thread.sleep(600) // the buttons ignore a second tap within 500 ms
        // Assigning every attribute clears the earlier 7座 and 自动挡 picks, leaving only 天窗 and 手动挡
        // set.
        more.flatMap { it.attributeList!! }.forEach { it.clickStatus = it.name == "天窗" || it.name == "手动挡" }
        a.mDataBind.tvContainerMoreSure.performClick()
        settle { a.mDataBind.llEmptyPage.visibility == View.VISIBLE }

        // brand 丰田 with "不限车系" (row 0) lists every model of the brand
        val b = Robolectric.buildActivity(AllVehicleListActivity::class.java).setup().get()
        val cars = b.mDataBind.rlvAllVehicleList.adapter as AllVehicleListAdapter
        val brands = b.mDataBind.rlvVehicleBrandOneList.adapter as VehicleBrandOneAdapter
        val lines = b.mDataBind.rlvVehicleBrandTwoList.adapter as VehicleBrandTwoAdapter
        settle { cars.data.isNotEmpty() && brands.data.isNotEmpty() }
        // The brand row is located by its name, so the order of the brand list does not matter.
        brands.getOnItemClickListener()!!.onItemClick(brands, b.mDataBind.rlvVehicleBrandOneList, brands.data.indexOfFirst { it.name == "丰田" })
        lines.getOnItemClickListener()!!.onItemClick(lines, b.mDataBind.rlvVehicleBrandTwoList, 0)
        b.mDataBind.tvContainerBrandSure.performClick()
        // The check compares a set of model ids, so neither group order nor repeats matter. The
        // brand yields exactly 211 and 221.
        settle { cars.data.flatMap { it.cacheGoodsVehicleList!! }.map { it.model!!.id }.toSet() == setOf(211, 221) }
    }

    @Test
    fun categoriesAndLimitedTimeListTheirRecommendedVehicles() {
        // The "type" extra picks the category the screen loads.
        val business = Robolectric.buildActivity(VehicleRentalTypeActivity::class.java,
            Intent().putExtra("type", 2)).setup().get() // 商务用车 → recommendId 2
        val list = business.mDataBind.rlvVehicleRentalTypeList.adapter as VehicleRentalTypeAdapter
        settle { list.data.isNotEmpty() }
        // The check compares sets, so only membership is tested, not the order the server returns.
        assertEquals(setOf(211, 221, 311), list.data.map { it.model!!.id }.toSet())

        val low = Robolectric.buildActivity(LimitedTimeLowPriceActivity::class.java).setup().get() // recommendId 10
        val cards = low.mDataBind.rlvLimitedTimeLowPriceList.adapter as LimitedTimeLowPriceAdapter
        settle { cards.data.isNotEmpty() }
        assertEquals(setOf(101, 102, 411), cards.data.map { it.model!!.id }.toSet())
    }

    @Test
    fun longRentListsLongRentalsAndChecksTheMonthWindow() {
        // Both bounds are zeroed so the screen sets its own window at setup. The next line checks
        // that window spans exactly 30 days (30 × 86400 = 2 592 000 s).
        Constants.LONG_RENT_TIME_DATA_START = 0
        Constants.LONG_RENT_TIME_DATA_END = 0
        val a = Robolectric.buildActivity(VehicleLongRentalActivity::class.java).setup().get()
        assertEquals(30 * 86400, Constants.LONG_RENT_TIME_DATA_END - Constants.LONG_RENT_TIME_DATA_START)
        val list = a.mDataBind.rlvVehicleLongRentalList.adapter as VehicleLongRentalAdapter
        settle { list.data.isNotEmpty() }
        assertEquals(setOf(101, 102, 121, 211, 311, 411), list.data.map { it.model!!.id }.toSet())

        // The window shrinks to 10 days (864 000 s). Confirming in the picker is then refused with
        // the 30-day toast, and the window is left as it is.
        Constants.LONG_RENT_TIME_DATA_END = Constants.LONG_RENT_TIME_DATA_START + 10 * 86400
        a.mDataBind.rllChoiceStartEndTime.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirmTimeSelection).performClick()
        assertEquals("月租时间不得少于30天", ShadowToast.getTextOfLatestToast())

        // a range from the 5th: a blank cell takes no tap; a day, then the month preset, then another day leave
        // that last day as the only mark
        val fifth = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, 2); set(java.util.Calendar.DAY_OF_MONTH, 5) }
        // The Constants store epoch seconds, so milliseconds are divided by 1000 and narrowed to
        // Int.
        Constants.LONG_RENT_TIME_DATA_START = (fifth.timeInMillis / 1000).toInt()
        Constants.LONG_RENT_TIME_DATA_END = Constants.LONG_RENT_TIME_DATA_START + 30 * 86400
        val b = Robolectric.buildActivity(VehicleLongRentalActivity::class.java).setup().get()
        b.mDataBind.rllChoiceStartEndTime.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val pages = dialog.findViewById<RecyclerView>(R.id.rlvCalendarTwo)
        @Suppress("UNCHECKED_CAST")
        val months = CalendarLongList::class.java.getDeclaredField("listMonth").apply { isAccessible = true }.get(null) as List<List<DateBean>>
        // The page is the one whose first cell's monthStr equals the fifth's "yyyy-MM".
        val page = months.indexOfFirst { it[0].monthStr == DateFormat.format("yyyy-MM", fifth) }
        // The outer pager is scrolled to the page and laid out at 1080×2000 so that both the
        // page's and the month grid's view holders exist. The cell at that index in the inner grid
        // is then clicked.
        fun tap(cell: Int) {
            pages.scrollToPosition(page)
            pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            pages.layout(0, 0, 1080, 2000)
            val days = pages.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<RecyclerView>(R.id.rlvCalendarMonth)
            days.findViewHolderForAdapterPosition(cell)!!.itemView.performClick()
        }
        // Cell indexes count the blank padding cells, so day labels are mapped to indexes through
        // the month's own list.
        fun day(d: String) = months[page].indexOfFirst { it.day == d }
        // Collects the day labels of cells in any month whose itemState equals the given state.
        fun marked(state: Int) = months.flatten().filter { it.itemState == state }.map { it.day }
        // When the dialog opens, the window's start day, the 5th, is the only begin mark.
        assertEquals(listOf("5"), marked(DateBean.ITEM_STATE_BEGIN_DATE))
        // The last cell with a null date is a blank padding cell.
        tap(months[page].indexOfLast { it.date == null })
        tap(day("10"))
        // tvVehicleLongMonth is the month preset the comment above mentions, tapped between the
        // two day taps.
        dialog.findViewById<View>(R.id.tvVehicleLongMonth).performClick()
        tap(day("20"))
        assertEquals(listOf("20"), marked(DateBean.ITEM_STATE_BEGIN_DATE))
        // No end or in-range cells remain: the two lists are joined and must be empty together.
        assertEquals(listOf<String>(), marked(DateBean.ITEM_STATE_END_DATE) + marked(DateBean.ITEM_STATE_SELECTED))
    }

    @Test
    fun aTwoHourRentalShowsItsWholePriceAsThePricePerDay() {
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val list = a.mDataBind.rlvSearchList.adapter as SearchListAdapter
        val rv = a.mDataBind.rlvSearchList
        // The page and the list are made visible by hand because no search has run. A hidden list
        // would not lay out a row to read.
        a.mDataBind.llListPage.visibility = View.VISIBLE
        rv.visibility = View.VISIBLE
        // The adapter is fed one line directly, with no server involved. betweenDay = 0 is the
        // two-hour case, and the price 139.0 must show as "139".
        list.setNewInstance(mutableListOf(JHLine(price = 139.0, betweenDay = 0).apply {
            line = JHLine(name = "朗逸"); goods = Goods(price = 139.0, betweenDay = 0)
        }))
        // measure(0, 0) passes UNSPECIFIED specs. The layout at 1000×3000 then creates row 0's
        // view for getViewByPosition.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        assertEquals("139", (list.getViewByPosition(0, R.id.tvGoodsPrice) as TextView).text.toString())
    }

    /** Started by the host (nothing in the app opens them): shop offers per day over the window, coupon labels, a row opens its model's details. */
    @Test
    fun recommendedAndSpecialOffersListOffersPerDayAndOpenTheirDetails() {
        val zone = ZoneId.of("Asia/Shanghai") // a Monday-Wednesday window: every day at the weekday price
        // This is next Monday at 10:00 Shanghai time, in epoch seconds. END is two days later,
        // Wednesday 10:00, so the window holds no weekend day.
        Constants.TIME_DATA_START = LocalDate.now(zone).with(TemporalAdjusters.next(DayOfWeek.MONDAY)).atTime(10, 0).atZone(zone).toEpochSecond().toInt()
        Constants.TIME_DATA_END = Constants.TIME_DATA_START + 2 * 86400
        // The list is laid out 20000 px tall so every row gets a view. The function then reads
        // each row's tvPrice text in adapter order.
        fun shown(rv: RecyclerView, list: AdvCarListAdapter): List<String> {
            rv.measure(0, 0); rv.layout(0, 0, 1000, 20000)
            return list.data.indices.map { (list.getViewByPosition(it, R.id.tvPrice) as TextView).text.toString() }
        }
        val rec = Robolectric.buildActivity(VehicleRecommendedActivity::class.java).setup().get()
        val list = rec.mDataBind.rlvCarListTwo.adapter as AdvCarListAdapter
        // The wait requires every offer to carry its coupon label, not just the list to be filled.
        settle { list.data.isNotEmpty() && list.data.all { it.couponLabel == true } } // 新人8.8折 applies to every offer
        assertEquals("家庭出行精选车型，门店直租", rec.mDataBind.tvAdvertisingRemark.text.toString())
        // advert 129 points at recommendation 1: every shop's offer of it, cheapest first
        assertEquals(listOf(1002, 1001, 1005, 1008, 1004), list.data.map { it.id })
        // The shown prices rise in the same order as the ids above, from 129 for 1002 to 259 for
        // 1004.
        assertEquals(listOf("129", "139", "169", "239", "259"), shown(rec.mDataBind.rlvCarListTwo, list))
        // Row 0, the cheapest offer, opens details. Model 101 travels both as the string modelIds
        // and as the int markId.
        list.getOnItemClickListener()!!.onItemClick(list, rec.mDataBind.rlvCarListTwo, 0)
        val details = shadowOf(rec).nextStartedActivity
        assertEquals(VehicleDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("101", details.getStringExtra("modelIds"))
        assertEquals(101, details.getIntExtra("markId", 0))
        assertEquals("朗逸", details.getStringExtra("lineName"))

        // special offers: each model once, at its cheapest shop
        val sp = Robolectric.buildActivity(VehicleSpecialOfferActivity::class.java).setup().get()
        val offers = sp.mDataBind.rlvCarListTwo.adapter as AdvCarListAdapter
        settle { offers.data.isNotEmpty() }
        // There is one row per model, ordered by its cheapest price as the next line shows: 109
        // for model 102, up to 899 for model 221.
        assertEquals(listOf(102, 101, 211, 311, 411, 121, 221), offers.data.map { it.productId })
        assertEquals(listOf("109", "129", "169", "219", "239", "259", "899"), shown(sp.mDataBind.rlvCarListTwo, offers))
        offers.getOnItemClickListener()!!.onItemClick(offers, sp.mDataBind.rlvCarListTwo, 0)
        // Row 0 here is model 102, so the details open with modelIds "102".
        assertEquals("102", shadowOf(sp).nextStartedActivity.getStringExtra("modelIds"))
    }
}
