package com.mellatix.retail.orders

import android.widget.EditText
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.ui.activity.ViolationReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Issue 18 (U9): the report form's gates. */
@RunWith(RobolectricTestRunner::class)
class ViolationReportTest : ServerTest() {

    @Test
    fun phoneIsGroupedAndSubmitWaitsForACategory() {
        loginSeedUser()
        val a = Robolectric.buildActivity(ViolationReportActivity::class.java).setup().get()
        val phone = a.findViewById<EditText>(R.id.edtPhone)
        phone.setText("13800000001")
        assertEquals("138 0000 0001", phone.str())
        a.findViewById<EditText>(R.id.edtRealName).setText("张三")
        a.findViewById<EditText>(R.id.edtReportRemarks).setText("车内吸烟")
        // no category picked: submit stays off
        assertFalse(a.findViewById<android.view.View>(R.id.rtvSubmit).isEnabled)
    }
}
