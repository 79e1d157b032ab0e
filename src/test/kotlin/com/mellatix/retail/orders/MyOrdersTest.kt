/*
 * Drives the order list, its row actions and the order details screen in Robolectric against the
 * test server, checking what the screens show and which status the server reports afterwards.
 * openTab signs a seed user in, opens the list on one tab and returns the activity with that tab's
 * RecyclerView. rows and laidOutRow force a layout pass so the adapter count and bound rows can be
 * read, and tests poll with waitUntil because loading is asynchronous. Orders are read back
 * through the app's own Order model, and paidOrder places new ones through the same models.
 */
package com.mellatix.retail.orders

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.ui.activity.OrderDetailActivity
import com.mellatix.retail.ui.activity.OrderListActivity
import com.mellatix.retail.ui.activity.OrderPaymentResultActivity
import com.mellatix.retail.ui.activity.PayActivity
import com.mellatix.retail.ui.adapter.OrderListAdapter
import com.mellatix.retail.ui.fragment.OrderListFragment
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.model.order.Money
import com.mellatix.retail.viewmodel.model.order.Order
import com.mellatix.retail.viewmodel.model.product.JHModel
import com.mellatix.retail.viewmodel.model.retail.JHOrder
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Order list by status, its actions and the details. Seed orders: 1 (status 30), 2 (status 60);
 * of user 13800000003: 3 (unpaid, window open), 4 (paid, starts within the hour), 5 (returned, status 50, past its end).
 * Seed deposit records (押金流水): order 2 frozen then refunded, order 5 frozen.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest : ServerTest() {

    @After
    fun leave() {
        logoutSeedUser()
    }

    /**
     * pos selects both the tab the activity opens on and the status filter of the fragment that is
     * read, so the two always match.
     */
    private fun openTab(pos: Int, phone: String = "13800000001"): Pair<OrderListActivity, RecyclerView> {
        loginSeedUser(phone)
        val a = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("currentPos", pos)).setup().get()
        // The status filter carried by each tab's fragment, indexed by pos: pos 2 gives
        // "30,40,50", the tab that holds order 1 (status 30) for the default user. A pos outside 0
        // to 4 throws here.
        val status = arrayOf("10", "20,21", "30,40,50", "60", "70,80,90,91")[pos]
        // Fragments are matched by their status argument rather than by their position in the
        // manager, and first throws if none carries the filter.
        val f = a.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>()
            .first { it.arguments?.getString("status") == status }
        val list = f.requireView().findViewById<RecyclerView>(R.id.rlvOrderList)
        return a to list
    }

    /**
     * Measuring with spec 0 (unspecified) and laying out at 1080x1920 makes the list process its
     * pending adapter updates. The count itself comes from the adapter, or 0 when no adapter is
     * set.
     */
    private fun RecyclerView.rows(): Int { measure(0, 0); layout(0, 0, 1080, 1920); return adapter?.itemCount ?: 0 }

    private fun RecyclerView.laidOutRow(i: Int): View {
        // Exact 1080x4000 bounds give room for several rows to be bound at once, because
        // findViewHolderForAdapterPosition only finds laid-out rows. A row still off screen makes
        // the !! throw.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads only the first row, so callers use it on tabs that hold a single order.
     */
    private fun RecyclerView.text(id: Int) = laidOutRow(0).findViewById<TextView>(id).str()

    /**
     * Asks the server for the order's current status through the app's model, blocking the test
     * thread until it answers.
     */
    private fun status(id: Int) = runBlocking { Order(id = id).info().status }

    /** The dialog shown last, if any. */
    private fun shownDialog(): View? = runCatching { DialogUtils.Dialogview }.getOrNull()

    /** Taps [flow] (a 押金流水 entry) and reads the deposit-flow dialog it opens: each record as "subject+amount status". */
    private fun depositFlow(flow: View): List<String> {
        // The dialog already shown is remembered, so a dialog left over from an earlier step is
        // never read as the new one.
        val before = shownDialog()
        flow.tap()
        var rows = emptyList<String>()
        waitUntil {
            val list = shownDialog()?.takeIf { it !== before }?.findViewById<RecyclerView>(R.id.rlvDepositFlowDetails)
            // Polled until the new dialog's list has rows. Each row becomes its money text, a
            // space and its status text, for example "车辆押金预授权4000.0元 已支付".
            rows = if (list == null) emptyList() else (0 until list.rows()).map { i ->
                list.laidOutRow(i).run { findViewById<TextView>(R.id.tvDepositFlowMoney).str() + " " + findViewById<TextView>(R.id.tvDepositFlowStatus).str() }
            }
            rows.isNotEmpty()
        }
        // The dialog is cancelled so the test continues on the screen that opened it.
        DialogUtils.Dialogview.findViewById<View>(R.id.rlDialogCancel).performClick()
        return rows
    }

    @Test
    fun tabsListTheirStatusesAndARowOpensDetails() {
        // For the default user, tab 2 lists only order 1 (status 30).
        val (a, list) = openTab(2)
        waitUntil { list.rows() == 1 }
        list.laidOutRow(0).performClick()
        // The row click starts the details screen with the order id as its "id" extra.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("id", 0))
        // Tab 3 ("60") holds order 2.
        val (_, done) = openTab(3)
        waitUntil { done.rows() == 1 }
        val (_, unpaid) = openTab(0)
        // The default user has no unpaid order, so the list is hidden rather than given rows.
        waitUntil { unpaid.visibility == View.GONE }
    }

    @Test
    fun returnEarlyThenDeleteFinished() {
        val (_, list) = openTab(2)
        waitUntil { list.rows() == 1 }
        // Returning early moves order 1 to status 40, which is still inside this tab's filter.
        list.laidOutRow(0).findViewById<View>(R.id.rtvOrderBackCar).performClick()
        waitUntil { status(1) == 40 }

        val (_, done) = openTab(3)
        waitUntil { done.rows() == 1 }
        // the finished order's deposit: frozen, then given back (seed records)
        assertEquals(listOf("车辆押金预授权4000.0元 已支付", "车辆押金退还4000.0元 退款"),
            depositFlow(done.laidOutRow(0).findViewById(R.id.llDepositFlow)))
        // Deleting first asks for confirmation in the order tips dialog.
        done.laidOutRow(0).findViewById<View>(R.id.llOrderDelete).performClick()
        assertEquals("确认删除订单吗？", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsTitle).str())
        DialogUtils.Dialogview.findViewById<View>(R.id.rtvDialogOrderTipsDetermine).performClick()
        // hidden (status 100): gone from the list
        waitUntil { done.visibility == View.GONE }
    }

    /** A paid order (status 20) [days] ahead, placed (and, if [pay], paid with the wallet) through the app's models. */
    private fun paidOrder(days: Int = 2, pay: Boolean = true): Int = runBlocking {
        // Midnight UTC of the day [days] ahead plus two hours, in seconds. If now is 100000 s with
        // days 2, the result is (1 + 2) * 86400 + 7200 = 266400, and end is three days later at
        // 525600.
        val start = ((System.currentTimeMillis() / 1000 / 86400 + days) * 86400 + 7200).toInt()
        val end = start + 3 * 86400
        // Searches model 101 on page 1 and takes the first line that has a store, then that
        // store's first vehicle line, which supplies the goods id and the pickup address.
        val line = JHModel(modelIds = "101", startTime = start, endTime = end, isAsc = true, isPage = true, longRent = false, send = false)
            .lineModelList(1).first { !it.cacheShopList.isNullOrEmpty() }.cacheShopList!![0].goodsVehicleList!![0]
        // driverId 1 is the driver whom aRowWithADriverOpensDetailsThatCancel expects to see as
        // 张三.
        val o = Money(goodsId = line.goods!!.id, addressId = line.shop!!.address!!.id, startTime = start, endTime = end, driverId = 1).add()
        // With pay false the order stays unpaid, as the expiry test and
        // payAnUnpaidOrderFromTheList need.
        if (pay) JHOrder(walletId = 1, id = o.id, payWay = 1).pay()
        o.id
    }

    @Test
    fun cancelInsideTheFreeWindow() {
        loginSeedUser()
        // Starting two days ahead puts the order outside the free-cancel hours, so cancel confirms
        // instead of offering to call the store.
        val id = paidOrder()
        val (_, list) = openTab(1)
        // Only the new order is in tab 1 ("20,21"), because the default user's seed orders fall in
        // other tabs.
        waitUntil { list.rows() == 1 }
        list.laidOutRow(0).findViewById<View>(R.id.rtvOrderCancel).performClick()
        assertEquals("确认取消订单吗？", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsTitle).str())
        DialogUtils.Dialogview.findViewById<View>(R.id.rtvDialogOrderTipsDetermine).performClick()
        waitUntil { status(id) == 70 }
    }

    /** From the list: the details of an order with a driver show the driver, and cancelling there reaches the server. */
    @Test
    fun aRowWithADriverOpensDetailsThatCancel() {
        loginSeedUser()
        val id = paidOrder()
        val (a, list) = openTab(1)
        // The row is located by the order's id in the adapter's data instead of being assumed to
        // be row 0, so any other orders in the tab don't matter.
        val orders = (list.adapter as OrderListAdapter).data
        waitUntil { list.rows() > 0 && orders.any { it.id == id } }
        list.laidOutRow(orders.indexOfFirst { it.id == id }).performClick()
        // The details screen is built from the intent that the row click started, so it receives
        // the same extras as in the app.
        val d = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val person = d.findViewById<TextView>(R.id.tvPersonUsingVehicle)
        waitUntil { person.str() == "张三" }
        assertEquals("13800000001", d.findViewById<TextView>(R.id.tvContactNumber).str())
        assertEquals(View.GONE, d.findViewById<View>(R.id.pageStatus).visibility)
        d.findViewById<View>(R.id.rtvOrderCancel).tap()
        DialogUtils.Dialogview.findViewById<View>(R.id.rtvDialogOrderTipsDetermine).performClick()
        waitUntil { status(id) == 70 }
        val title = d.findViewById<TextView>(R.id.tvLayoutTitleContent)
        // After the cancel, the screen reloads and its title switches to the cancelled state.
        waitUntil { title.str() == "订单已取消" }
    }

    @Test
    fun detailsShowTheOrderAndItsActions() {
        loginSeedUser()
        // The expected order number is fetched from the server first, so the screen is compared
        // against stored data.
        val order = runBlocking { Order(id = 1).info() }
        val a = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("id", 1)).setup().get()
        val no = a.findViewById<TextView>(R.id.tvOrderNumber)
        waitUntil { no.str() == order.orderNo }
        assertTrue(a.findViewById<TextView>(R.id.tvShopName).str().isNotEmpty())
        // deposit flow: the server has none for this order
        a.findViewById<View>(R.id.llDepositFlow).tap()
        // The server has no deposit records for order 1, so the tap shows a toast instead of
        // opening the dialog.
        waitUntil { lastToast() == "暂无押金流水数据" }
    }

    /** 押金流水 of a returned order (5, status 50), from its row and from its details: its frozen deposit. */
    @Test
    fun depositFlowOfAReturnedOrderFromTheListAndTheDetails() {
        // For user 13800000003, tab 2 holds only order 5.
        val (_, list) = openTab(2, "13800000003")
        waitUntil { list.rows() == 1 }
        val row = list.laidOutRow(0).findViewById<View>(R.id.llDepositFlow)
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals(listOf("车辆押金预授权7000.0元 已支付"), depositFlow(row))

        val a = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("id", 5)).setup().get()
        val flow = a.findViewById<View>(R.id.llDepositFlow)
        // The entry stays hidden until the details have loaded.
        waitUntil { flow.visibility == View.VISIBLE }
        assertEquals(listOf("车辆押金预授权7000.0元 已支付"), depositFlow(flow))
    }

    @Test
    fun rowHintsCountdownPickUpDueAndOverdue() {
        val (_, unpaid) = openTab(0, "13800000003")
        waitUntil { unpaid.rows() == 1 }
        assertEquals("后订单自动取消，请尽快支付", unpaid.text(R.id.tvOrderStatusHint))
        // The countdown reads mm:ss or hh:mm:ss followed by a space, for example "09:58 ".
        assertTrue(unpaid.text(R.id.tvOrderPayCountdown).matches(Regex("(\\d\\d:)?\\d\\d:\\d\\d ")))
        val (_, paid) = openTab(1, "13800000003")
        waitUntil { paid.rows() == 1 }
        assertEquals("请准时前往取车地点取车", paid.text(R.id.tvOrderStatusHint))
        val (_, late) = openTab(2, "13800000003")
        waitUntil { late.rows() == 1 }
        // Order 5 is past its end, so its hint reports overtime.
        assertTrue(late.text(R.id.tvOrderStatusHint).startsWith("用车已超时"))
        val (_, due) = openTab(2)
        waitUntil { due.rows() == 1 }
        // The default user's tab 2 holds order 1, whose hint counts down the days left, here 2.
        assertTrue(due.text(R.id.tvOrderStatusHint).matches(Regex("2天.*后到期")))
    }

    /** The payment window (the server's payTtl) is shortened so it passes while the list is open. */
    @Test
    fun anUnpaidOrderExpiresOnTheListAndNoLongerOpens() {
        // Reads the server's private cfg object by reflection. Changing it affects orders placed
        // afterwards.
        val cfg = server.javaClass.getDeclaredField("cfg").apply { isAccessible = true }.get(server) as JsonObject
        loginSeedUser()
        cfg.addProperty("payTtl", 8)
        // payTtl is 8 only while this order is placed. finally restores 600 even if placing fails,
        // so later orders get the normal window.
        try { paidOrder(days = 5, pay = false) } finally { cfg.addProperty("payTtl", 600) }
        val (a, list) = openTab(0)
        waitUntil { list.rows() == 1 }
        // Waits up to 15000 for the short window to lapse while the list is open and the row to
        // switch to its expired hint.
        waitUntil(15000) { list.text(R.id.tvOrderStatusHint) == "超时未支付，订单已取消" }
        assertEquals("已失效", list.text(R.id.tvOrderStatus))
        list.laidOutRow(0).performClick()
        // An expired row starts nothing when tapped.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun cancelOutsideTheFreeWindowOffersCallingTheStore() {
        GlobalData.getAppConfig_2() // as MainActivity does at start: the free-cancel hours (2)
        // Polled because the config loads asynchronously. lineCancel then returns the free-cancel
        // hours.
        waitUntil { GlobalData.lineCancel() == 2 }
        val (a, list) = openTab(1, "13800000003")
        waitUntil { list.rows() == 1 }
        // Order 4 starts within the hour, inside the two free-cancel hours, so cancel offers a
        // call instead of cancelling.
        list.laidOutRow(0).findViewById<View>(R.id.rtvOrderCancel).performClick()
        val d = DialogUtils.Dialogview
        assertEquals("超过免费取消时间", d.findViewById<TextView>(R.id.tvDialogOrderTipsTitle).str())
        assertEquals("请联系门店客服取消订单", d.findViewById<TextView>(R.id.tvDialogOrderTipsContent).str())
        // CALL_PHONE is granted so the button can start the call.
        shadowOf(a.application).grantPermissions(Manifest.permission.CALL_PHONE)
        d.findViewById<TextView>(R.id.rtvDialogOrderTipsDetermine).apply { assertEquals("联系客服", str()) }.performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        waitUntil { shadowOf(a).peekNextStartedActivity()?.action == Intent.ACTION_CALL }
        assertEquals("tel:13900000002", shadowOf(a).nextStartedActivity.data.toString())
        // Offering the call leaves order 4 at status 20.
        assertEquals(20, status(4))
    }

    /** "去支付" hands PayActivity the order (source 3); the wallet pays it and the screen closes back to the list. */
    @Test
    fun payAnUnpaidOrderFromTheList() {
        loginSeedUser()
        // Placed eight days ahead and left unpaid, so it lands in tab 0.
        val id = paidOrder(days = 8, pay = false)
        val (a, list) = openTab(0)
        waitUntil { list.rows() > 0 }
        // The assertions below hold only if the first row is the order just placed.
        list.laidOutRow(0).findViewById<View>(R.id.rtvOrderPay).performClick()
        val pay = shadowOf(a).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals(id, pay.getIntExtra("orderId", 0))
        assertEquals(3, pay.getIntExtra("source", 0))
        // The remaining payment time is handed to PayActivity as a positive countdown.
        assertTrue(pay.getIntExtra("countdown", 0) > 0)
        val p = Robolectric.buildActivity(PayActivity::class.java, pay).setup().get()
        // The wallet balance loads asynchronously, so the wallet option is chosen only after it
        // arrives.
        waitUntil { p.walletBalance() > 0 }
        p.findViewById<View>(R.id.llBalance).tap()
        p.findViewById<View>(R.id.tvConfirmPayment).tap()
        waitUntil { p.isFinishing }
        assertEquals("支付成功", lastToast())
        assertEquals(20, status(id))
        // from the list (source 3) no result screen: the user is back on the list
        assertNotEquals(OrderPaymentResultActivity::class.java.name, shadowOf(p).nextStartedActivity?.component?.className)
    }

    /** "去免押" on the list: the deposits dialog, then the pre-authorisation sign goes to Alipay, which answers unpaid here. */
    @Test
    fun goDepositFreeFromTheList() {
        val (_, list) = openTab(1, "13800000003")
        waitUntil { list.rows() == 1 }
        // Order 4 is paid, so its row offers the deposit-free action.
        list.laidOutRow(0).findViewById<View>(R.id.tvOrderGoWaiver).performClick()
        val d = DialogUtils.Dialogview
        // The deposits dialog shows an amount in yuan.
        assertTrue(d.findViewById<TextView>(R.id.tvCarRentalDeposit).str().startsWith("￥"))
        d.findViewById<View>(R.id.rtvDialogOrderTipsDetermine).performClick()
        waitUntil { lastToast() == "预授权支付失败，请重新去授权" }
        // The failed pre-authorisation leaves order 4 at status 20.
        assertEquals(20, status(4))
    }

    /** The detail screen's pay and "去免押" act as the list's. */
    @Test
    fun detailPaysAndGoesDepositFree() {
        loginSeedUser("13800000003")
        // Order 3 is unpaid, so its details offer payment.
        val unpaid = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("id", 3)).setup().get()
        val payBtn = unpaid.findViewById<View>(R.id.rtvOrderPay)
        waitUntil { payBtn.visibility == View.VISIBLE }
        payBtn.tap()
        val pay = shadowOf(unpaid).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals(3, pay.getIntExtra("orderId", 0))
        assertTrue(pay.getStringExtra("orderNo")!!.isNotEmpty())

        // Order 4 is paid, so its details offer the deposit-free action instead.
        val paid = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("id", 4)).setup().get()
        val waiver = paid.findViewById<View>(R.id.tvOrderGoWaiver)
        waitUntil { waiver.visibility == View.VISIBLE }
        waiver.tap()
        DialogUtils.Dialogview.findViewById<View>(R.id.rtvDialogOrderTipsDetermine).performClick()
        waitUntil { lastToast() == "预授权支付失败，请重新去授权" }
    }
}
