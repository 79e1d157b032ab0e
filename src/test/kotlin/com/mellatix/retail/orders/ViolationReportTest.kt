/*
 * Drives the violation report screen under Robolectric against the test server, signed in as the
 * seed user. One test checks how the phone field groups digits and that submit stays off while no
 * category is picked. The other loads the categories from the server and picks the first one. It
 * then has the mobile check refuse a number on tap, submits a valid number and closes the result
 * screen. Each test signs in by itself and the @After hook signs out.
 */
package com.mellatix.retail.orders

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.ui.activity.ViolationReportActivity
import com.mellatix.retail.ui.activity.ViolationReportResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The report form's gates, the categories from the server and a stored report. */
@RunWith(RobolectricTestRunner::class)
class ViolationReportTest : ServerTest() {

    @After
    fun leave() {
        logoutSeedUser()
    }

    @Test
    fun phoneIsGroupedAndSubmitWaitsForACategory() {
        loginSeedUser()
        val a = Robolectric.buildActivity(ViolationReportActivity::class.java).setup().get()
        val phone = a.findViewById<EditText>(R.id.edtPhone)
        // Eleven typed digits come back grouped 3-4-4, so "13800000001" reads "138 0000 0001".
        phone.setText("13800000001")
        assertEquals("138 0000 0001", phone.str())
        a.findViewById<EditText>(R.id.edtRealName).setText("张三")
        a.findViewById<EditText>(R.id.edtReportRemarks).setText("车内吸烟")
        // no category picked: submit stays off
        assertFalse(a.findViewById<android.view.View>(R.id.rtvSubmit).isEnabled)
    }

    @Test
    fun categoriesFromTheServerThenAPhoneCheckAndAStoredReport() {
        loginSeedUser()
        val a = Robolectric.buildActivity(ViolationReportActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rlvComplaintReason)
        // The categories arrive from the server after setup, so the adapter starts empty.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView makes view holders only on layout; without it
        // findViewHolderForAdapterPosition returns null and the !! throws. The test relies on all
        // six rows fitting in 3000 px.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val names = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.rtvReportContent).str()
        }
        assertEquals(listOf("违规停车", "车辆损坏", "乱收费用", "服务态度", "虚假宣传", "其他"), names)
        // Picking a category, together with the name and remarks set next, is what enables submit.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        a.findViewById<EditText>(R.id.edtRealName).setText("张三")
        a.findViewById<EditText>(R.id.edtReportRemarks).setText("车辆停在消防通道")
        val phone = a.findViewById<EditText>(R.id.edtPhone)
        val submit = a.findViewById<View>(R.id.rtvSubmit)
        // A number starting with 12 is filled in, so submit is enabled. The mobile check runs only
        // on the tap and answers with the toast.
        phone.setText("12345678901")
        assertTrue(submit.isEnabled)
        submit.tap()
        assertEquals("手机号码输入有误，请重新输入", lastToast())

        phone.setText("13800000001")
        submit.tap()
        // The screen finishes only after the server has accepted the report.
        waitUntil { a.isFinishing }
        assertEquals("操作成功", lastToast())
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ViolationReportResultActivity::class.java.name, next.component!!.className)
        // The result screen is built from the very intent the report screen started.
        val r = Robolectric.buildActivity(ViolationReportResultActivity::class.java, next).setup().get()
        r.findViewById<View>(R.id.tvComplete).tap()
        assertTrue(r.isFinishing)
    }
}
