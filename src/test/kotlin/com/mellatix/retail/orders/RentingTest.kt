/*
 * Drives the booking path in Robolectric against the test server: a store row of the vehicle
 * details, the order submit screen, PayActivity and the payment result screen, along with the
 * driver form and the delivery address. window sets the shared rent period in Constants before
 * each test. storeRow fetches a vehicle line for that period through the app's JHModel, and
 * openSubmit hands it as JSON to OrderSubmitActivity. Screens started by a click are rebuilt from
 * the intent Robolectric recorded, and activity results are passed back by hand with
 * receiveResult.
 */
package com.mellatix.retail.orders

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.global.CityData
import com.mellatix.retail.global.Constants
import com.mellatix.retail.mock.JsonUtil
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.ui.activity.AddDriverActivity
import com.mellatix.retail.ui.activity.ConnectCustomerServiceActivity
import com.mellatix.retail.ui.activity.LoginActivity
import com.mellatix.retail.ui.activity.VehicleDetailsActivity
import com.mellatix.retail.ui.activity.WebViewActivity
import com.mellatix.retail.ui.activity.DriverInformationActivity
import com.mellatix.retail.ui.activity.OrderListActivity
import com.mellatix.retail.ui.activity.OrderPaymentResultActivity
import com.mellatix.retail.ui.activity.OrderSubmitActivity
import com.mellatix.retail.ui.activity.PayActivity
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.VehicleDetailsVM
import com.mellatix.retail.viewmodel.model.order.Order
import com.mellatix.retail.viewmodel.model.product.JHModel
import com.mellatix.retail.wxapi.NoticeObserver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Order submit, pay and the payment result. */
@RunWith(RobolectricTestRunner::class)
class RentingTest : ServerTest() {

    @After
    fun leave() {
        // isSend and the address fields are process-wide statics that
        // deliveryAddressIsAddedFirstAndReachesTheOrder sets. Resetting them puts the next test
        // back on pickup with no address.
        GlobalData.isSend = false
        Constants.ADDRESS_PROVINCEID = 0; Constants.ADDRESS_CITYID = 0; Constants.ADDRESS_DISTRICTID = 0
        Constants.ADDRESS_PROVINCENAME = ""; Constants.ADDRESS_CITYNAME = ""; Constants.ADDRESS_DISTRICTNAME = ""
        Constants.ADDRESS_STREET = ""
        logoutSeedUser()
    }

    @Before
    fun window() {
        // a short rent from the day after tomorrow, 02:00 UTC, for three days
        val day = System.currentTimeMillis() / 1000 / 86400 * 86400
        Constants.TIME_DATA_START = (day + 2 * 86400 + 2 * 3600).toInt()
        Constants.TIME_DATA_END = Constants.TIME_DATA_START + 3 * 86400
        // Pickup, not delivery, unless a test sets it.
        GlobalData.isSend = false
    }

    /** The JHLine JSON the vehicle details store row hands over (first store of model 101). */
    private fun storeRow(): String = runBlocking {
        // The same search the details screen offers: model 101, page 1, over window()'s period.
        val models = JHModel(modelIds = "101", startTime = Constants.TIME_DATA_START,
            endTime = Constants.TIME_DATA_END, isAsc = true, isPage = true, longRent = false, send = false).lineModelList(1)
        // The first vehicle line of the first model line with a store, as JSON in the form the
        // details screen hands over.
        JsonUtil.object2json(models.first { !it.cacheShopList.isNullOrEmpty() }.cacheShopList!![0].goodsVehicleList!![0])
    }

    private fun openSubmit(phone: String = "13800000001"): OrderSubmitActivity {
        loginSeedUser(phone)
        val intent = Intent().putExtra("goodsVehicleList", storeRow()).putExtra("longRent", false)
        val a = Robolectric.buildActivity(OrderSubmitActivity::class.java, intent).setup().get()
        // && binds tighter than ||, so the wait for a price and an identity card applies only to
        // 13800000001. For any other phone the wait passes at once, and callers wait for what they
        // need themselves.
        waitUntil { a.findViewById<TextView>(R.id.tvTotalPrice).text.isNotEmpty() && a.identityCardId != 0 || phone != "13800000001" }
        return a
    }

    private fun nextStarted(a: android.app.Activity, timeout: Long = 5000): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call yields the next started
        // screen. It stays null until the click's asynchronous work starts one, and timeout bounds
        // the wait.
        waitUntil(timeout) { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun storeRowOfTheDetailsOpensTheOrderScreenBehindTheLoginGate() {
        val intent = Intent().putExtra("markId", 101).putExtra("clickType", 0).putExtra("modelIds", "101").putExtra("lineName", "L")
        val d = Robolectric.buildActivity(VehicleDetailsActivity::class.java, intent).setup().get()
        val stores = row(d.findViewById(R.id.rlvVehicleItemList), 0).findViewById<RecyclerView>(R.id.rlvCacheShopListList)
        // Signed out, the store row leads to the login screen.
        row(stores, 0).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        loginSeedUser()
        val store = row(stores, 0)
        store.performClick()
        // Signed in, the same store row starts the submit screen for a result.
        val submit = shadowOf(d).nextStartedActivityForResult
        assertEquals(1090, submit.requestCode)
        assertEquals(OrderSubmitActivity::class.java.name, submit.intent.component!!.className)
        // The default passed here is true, so reading false shows that the extra was actually set.
        assertEquals(false, submit.intent.getBooleanExtra("longRent", true))
        val a = Robolectric.buildActivity(OrderSubmitActivity::class.java, submit.intent).setup().get()
        waitUntil { a.findViewById<TextView>(R.id.tvShopName).text.isNotEmpty() }
        // The submit screen shows the shop of the row that was tapped.
        assertEquals(store.findViewById<TextView>(R.id.tvVehicleDetailListBelowName).str(), a.findViewById<TextView>(R.id.tvShopName).str())
    }

    @Test
    fun linksOpenTheNoticeTheAgreementAndCustomerService() {
        val a = openSubmit()
        for ((link, title) in listOf(R.id.tvOrderSubmitReservationNotice to "预定须知", R.id.tvOrderSubmitCarRentalAgreement to "租车服务协议")) {
            a.findViewById<View>(link).tap()
            // Each link starts WebViewActivity, and the page is checked for the heading of its
            // title.
            val w = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
            val web = shadowOf(w.findViewById<WebView>(R.id.webShowContent))
            waitUntil { web.lastLoadDataWithBaseURL?.data?.contains("<h3>$title</h3>") == true }
        }
        a.findViewById<View>(R.id.ivContactCustomerService).tap()
        assertEquals(ConnectCustomerServiceActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun submitPayWithWalletAndSeeResult() {
        val a = openSubmit()
        // Ticking the box directly skips the agreement dialog.
        a.findViewById<android.widget.CheckBox>(R.id.cbChooseProtocol).isChecked = true
        a.findViewById<View>(R.id.tvSubmit).tap()
        val pay = nextStarted(a)
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        // The order was created by submitting, and its id travels to PayActivity.
        val orderId = pay.getIntExtra("orderId", 0)

        val p = Robolectric.buildActivity(PayActivity::class.java, pay).setup().get()
        waitUntil { p.walletBalance() > 0 }
        p.findViewById<View>(R.id.llBalance).tap()
        p.findViewById<View>(R.id.tvConfirmPayment).tap()
        // A payment started from the submit screen goes on to the result screen.
        val result = nextStarted(p)
        assertEquals(OrderPaymentResultActivity::class.java.name, result.component!!.className)
        assertEquals("支付成功", lastToast())
        val stored = runBlocking { Order(id = orderId).info() }
        // The server now holds the order as paid (status 20).
        assertEquals(20, stored.status)

        // The result screen shows the order number and "查看订单" opens the list on 待取车
        val r = Robolectric.buildActivity(OrderPaymentResultActivity::class.java, result).setup().get()
        assertEquals("订单编号：" + pay.getStringExtra("orderNo"), r.findViewById<TextView>(R.id.tvOrderNumber).str())
        // the deposit pre-authorisation goes through Alipay, which answers unpaid here
        r.findViewById<View>(R.id.rtvGoSesameCreditFree).tap()
        // The test server's Alipay answers unpaid, so the pre-authorisation fails with this toast.
        waitUntil { lastToast() == "预授权支付失败，请重新去授权" }
        r.findViewById<View>(R.id.tvCheckOrder).tap()
        val list = shadowOf(r).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, list.component!!.className)
        // The list opens on the tab at position 1.
        assertEquals(1, list.getIntExtra("currentPos", -1))
    }

    @Test
    fun submitNeedsRealNameAndAgreement() {
        val b = openSubmit("13800000002")
        // openSubmit does not wait for other users, so the price is awaited here.
        waitUntil { b.findViewById<TextView>(R.id.tvTotalPrice).text.isNotEmpty() }
        b.findViewById<View>(R.id.tvSubmit).tap()
        // Submitting without complete contact information stops at a toast.
        assertEquals("请填写完整联系人信息", lastToast())

        val a = openSubmit()
        a.findViewById<View>(R.id.tvSubmit).tap()
        // not ticked: the tips dialog; cancelled, the order can be submitted again
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogCancel).performClick()
        // Cancelling the agreement dialog leaves submit usable.
        assertTrue(a.findViewById<View>(R.id.tvSubmit).isEnabled)
        a.findViewById<View>(R.id.tvSubmit).tap()
        // its OK ticks the box and submits
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogDetermine).performClick()
        assertTrue(a.findViewById<android.widget.CheckBox>(R.id.cbChooseProtocol).isChecked)
        // The dialog's OK ticks the box and goes on to payment.
        assertEquals(PayActivity::class.java.name, nextStarted(a).component!!.className)
    }

    @Test
    fun deliveryAddressIsAddedFirstAndReachesTheOrder() {
        // Delivery instead of pickup, so the order carries an address.
        GlobalData.isSend = true
        // the place picked on home (adCode 510104, 锦江区), its region as home's pick keeps it (MainActivity.onActivityResult)
        val picked = CityData.getLJAddressByAdCode(510104)
        Constants.ADDRESS_PROVINCEID = picked.provinceId; Constants.ADDRESS_PROVINCENAME = picked.provinceName
        Constants.ADDRESS_CITYID = picked.cityId; Constants.ADDRESS_CITYNAME = picked.cityName
        Constants.ADDRESS_DISTRICTID = picked.districtId; Constants.ADDRESS_DISTRICTNAME = picked.districtName
        // The street and coordinates picked on home complete the address.
        Constants.ADDRESS_STREET = "红星路三段"
        Constants.ADDRESS_LATITUDE = 30.66
        Constants.ADDRESS_LONGITUDE = 104.09
        val a = openSubmit()
        // The street is shown as the pickup address.
        assertEquals("红星路三段", a.findViewById<TextView>(R.id.tvVehiclePickupAddress).str())
        a.findViewById<android.widget.CheckBox>(R.id.cbChooseProtocol).isChecked = true
        a.findViewById<View>(R.id.tvSubmit).tap()
        val orderId = nextStarted(a).getIntExtra("orderId", 0)
        val stored = runBlocking { Order(id = orderId).info() }.address!!
        // The stored address keeps the province, city and district ids of the region looked up by
        // adCode.
        assertEquals(listOf(510000, 510100, 510104), listOf(stored.provinceId, stored.cityId, stored.districtId))
        assertEquals("四川省成都市锦江区红星路三段", stored.run { provinceName + cityName + districtName + street + other })
    }

    @Test
    fun driverIsCheckedSavedAndUsedByTheOrder() {
        val a = openSubmit()
        a.findViewById<View>(R.id.llDriverInformation).tap()
        // The driver entry first starts AddDriverActivity for a result, which in turn starts the
        // form for a result.
        val add = shadowOf(a).nextStartedActivityForResult
        val relay = Robolectric.buildActivity(AddDriverActivity::class.java, add.intent).setup().get()
        val form = shadowOf(relay).nextStartedActivityForResult
        val d = Robolectric.buildActivity(DriverInformationActivity::class.java, form.intent).setup().get()
        val name = d.findViewById<EditText>(R.id.edtDriverName)
        // The form is prefilled with the current driver.
        waitUntil { name.str() == "张三" }
        name.setText("李四")
        d.findViewById<EditText>(R.id.edtDriverIDCard).setText("110105194912310021")
        d.findViewById<EditText>(R.id.edtDriverPhone).setText("13900001234")
        d.findViewById<View>(R.id.tvConfirmDriverInformation).tap()
        // The first ID number is rejected and nothing is saved.
        assertEquals("身份证输入不正确", lastToast())
        d.findViewById<EditText>(R.id.edtDriverIDCard).setText("11010519491231002X")
        d.findViewById<View>(R.id.tvConfirmDriverInformation).tap()
        waitUntil { d.isFinishing }
        assertEquals("添加成功", lastToast())
        // Results travel back in reverse order: the form's result to the relay, then the relay's
        // result to the submit screen.
        shadowOf(relay).receiveResult(form.intent, shadowOf(d).resultCode, shadowOf(d).resultIntent)
        shadowOf(a).receiveResult(add.intent, shadowOf(relay).resultCode, shadowOf(relay).resultIntent)
        assertEquals("李四 11010519491231002X", a.findViewById<TextView>(R.id.tvDriverNameAndID).str())
        // The order now uses the saved driver, not driver 1.
        assertNotEquals(1, a.submitOrder.driverId)
    }

    @Test
    fun quoteFollowsCouponAndServices() {
        // the seed coupon may be spent by another test here: claim one more, as the details screen does
        loginSeedUser()
        val details = VehicleDetailsVM()
        details.getReceiveAdd(3, 2, false)
        // Polled until the server answers the claim, so a coupon is available before the screen
        // loads.
        waitUntil { details.receiveAdd.value != null }
        val a = openSubmit()
        val total = a.findViewById<TextView>(R.id.tvTotalPrice)
        // the quote with the chosen coupon is back
        waitUntil { a.mAvailableCouponsNumber > 0 && (a.findViewById<TextView>(R.id.tvCouponsPrice).str().toIntOrNull() ?: 0) > 0 }
        val withCoupon = total.str()
        // "不使用优惠券" re-quotes without the coupon
        a.findViewById<View>(R.id.ivCouponChoice).tap()
        waitUntil { total.str() != withCoupon }
        // Without the coupon, the total is higher.
        assertTrue(total.str().toInt() > withCoupon.toInt())
        assertEquals("不使用优惠券", a.findViewById<TextView>(R.id.tvCouponTipsContent).str())
        // ticking a service re-quotes: the total grows by the service's price
        val noCoupon = total.str().toInt()
        // The second service row is the one ticked.
        val service = row(a.findViewById(R.id.rlvValueAddedServices), 1)
        val price = service.findViewById<TextView>(R.id.tvAddedServicesPrice).str().toInt()
        service.findViewById<View>(R.id.rlSelectAddedService).performClick()
        waitUntil { total.str() != noCoupon.toString() }
        // The new total is the no-coupon total plus the service price, so totals are read as whole
        // numbers.
        assertEquals(noCoupon + price, total.str().toInt())
    }

    @Test
    fun walletMustCoverTheAmountAndCountdownCloses() {
        loginSeedUser()
        // An amount no wallet balance reaches, with a countdown that runs out during the test.
        val intent = Intent().putExtra("orderNo", "X").putExtra("orderId", 1).putExtra("money", 99999.5)
            .putExtra("countdown", 3000)
        val ctl = Robolectric.buildActivity(PayActivity::class.java, intent).setup()
        assertEquals("99999.5", ctl.get().findViewById<TextView>(R.id.tvPayAllMoney).str())
        // Real time passes and the main looper runs queued work before the wallet is chosen.
        Thread.sleep(1500); ShadowLooper.idleMainLooper()
        ctl.get().findViewById<View>(R.id.llBalance).tap()
        assertEquals("钱包余额不足", lastToast())
        // Advancing the looper four more seconds runs the countdown out, which closes the screen.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(ctl.get().isFinishing)
        // a WeChat Pay result that arrives after the screen closed opens nothing
        ctl.destroy()
        NoticeObserver.getInstance().notifyObservers(20210430, true)
        // The late notification starts no screen.
        assertNull(shadowOf(ctl.get()).nextStartedActivity)
        // The late notification shows no new toast either.
        assertEquals("钱包余额不足", lastToast())
    }

    @Test
    fun payByAlipayAnswersUnpaid() {
        loginSeedUser()
        val a = openSubmit()
        a.findViewById<android.widget.CheckBox>(R.id.cbChooseProtocol).isChecked = true
        a.findViewById<View>(R.id.tvSubmit).tap()
        val p = Robolectric.buildActivity(PayActivity::class.java, nextStarted(a)).setup().get()
        // Alipay is chosen, and the test server answers unpaid.
        p.findViewById<View>(R.id.llAlipay).tap()
        p.findViewById<View>(R.id.tvConfirmPayment).tap()
        waitUntil { p.isFinishing }
        assertEquals("支付失败", lastToast())
        // A failed payment shows no result screen.
        assertNotEquals(OrderPaymentResultActivity::class.java.name, shadowOf(p).nextStartedActivity?.component?.className)
    }
}
