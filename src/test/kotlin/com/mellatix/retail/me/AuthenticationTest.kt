/*
 * Drives real-name authentication through the screens one click at a time, reading results from
 * the views and from the fragment's view model. The first test signs in, follows the intent from
 * the personal center's improve-information row into the ContainerActivity that hosts
 * AuthenticationFragment, and keeps pressing submit. Each press is refused with a toast naming the
 * next missing piece (portrait side, emblem side, code) until all are supplied, and the saved real
 * name is then read back from a fresh profile screen. The second test builds the confirm fragment
 * directly from a bundle and checks that its fields show what it was given.
 */
package com.mellatix.retail.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.PictureConfig
import com.mellatix.retail.R
import com.mellatix.retail.account.Ui.smsCode
import com.mellatix.retail.account.Ui.toast
import com.mellatix.retail.account.Ui.type
import com.mellatix.retail.base.ContainerActivity
import com.mellatix.retail.ui.activity.PersonalCenterActivity
import com.mellatix.retail.ui.activity.PersonalInformationActivity
import com.mellatix.retail.ui.fragment.auth.AuthenticationConfirmFragment
import com.mellatix.retail.ui.fragment.auth.AuthenticationFragment
import com.mellatix.retail.viewmodel.model.ups.IdentityCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Real-name authentication for an account that has none yet. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest : MeTestBase() {

    @Test
    fun improveInformationOpensAuthenticationWhichReadsTheCardChecksSendsTheCodeVerifiesTheFaceAndSaves() {
        signIn("13800000002")
        val center = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        val improve = center.findViewById<View>(R.id.llMineImproveInformation)
        // The row only becomes visible once the account data has loaded, and in MeTest it stays
        // GONE for an account that has a real name, so clicking before this wait would hit a
        // hidden row.
        waitUntil(20000) { improve.visibility == View.VISIBLE }
        improve.performClick()
        // nextStartedActivity takes the intent off Robolectric's queue; its FRAGMENT extra names
        // the fragment the container will host, and building from this same intent gives the
        // fragment its extras.
        val open = shadowOf(center).nextStartedActivity
        assertEquals(AuthenticationFragment::class.java.name, open.getStringExtra(ContainerActivity.FRAGMENT))
        val a = Robolectric.buildActivity(ContainerActivity::class.java, open).setup().get()
        val f = a.supportFragmentManager.fragments.first { it is AuthenticationFragment } as AuthenticationFragment
        // The view model is kept so that fields with no on-screen view (sex, ethnicity, validity)
        // can be checked in mData.
        val vm = f.mViewModel
        val submit = a.findViewById<View>(R.id.btnSubmit)
        // Nothing is filled yet, so the first check submit makes is the portrait-side photo.
        submit.performClick()
        assertEquals("请上传身份证人像面", toast())
        a.findViewById<View>(R.id.btnSelectCardFace).performClick()
        handResult(a, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedImage(mapOf("name" to "李四",
            "idNumber" to "11010519491231002X", "sex" to "男", "ethnicity" to "汉", "birthDate" to "1949.12.31", "address" to "北京市朝阳区")))
        // the server reads the card, the photo's tEXt chunks (number, birth date: Latin-1) as well as its iTXt ones
        // (name, sex, ethnicity, address): name and number filled, the rest kept for the card
        waitUntil(20000) { a.findViewById<TextView>(R.id.etAuthCode).text.isNotEmpty() }
        // The URL prefix shows that the upload came back before the name and number fields are
        // compared.
        assertTrue(vm.mData.faceUrl.startsWith("https://file.example/certificate_"))
        assertEquals("李四", a.findViewById<TextView>(R.id.etAuthName).text.toString())
        assertEquals("11010519491231002X", a.findViewById<TextView>(R.id.etAuthCode).text.toString())
        // These four come from the card but appear in no field on screen, so only mData holds
        // them.
        assertEquals(listOf("男", "汉", "1949.12.31", "北京市朝阳区"), vm.mData.run { listOf(sex, ethnicity, birthDate, address) })
        later()
        submit.performClick()
        // With the portrait side done, the next refusal is for the emblem side.
        assertEquals("请上传身份证国徽面", toast())
        later()
        a.findViewById<View>(R.id.btnSelectCardEmblem).performClick()
        handResult(a, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
            pickedImage(mapOf("issueAuthority" to "北京市公安局朝阳分局", "validPeriod" to "2015.01.01-2035.01.01")))
        // The emblem side fills no on-screen field, so the wait polls mData.
        waitUntil(20000) { vm.mData.issueAuthority.isNotEmpty() }
        assertTrue(vm.mData.backUrl.startsWith("https://file.example/certificate_"))
        assertEquals("北京市公安局朝阳分局", vm.mData.issueAuthority)
        // the validity (a tEXt chunk) as the app stores it: each bound's midnight, in epoch seconds
        fun midnight(y: Int) = java.time.LocalDate.of(y, 1, 1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond().toString()
        // For "2015.01.01-2035.01.01" the expected pair is 2015-01-01 00:00 and 2035-01-01 00:00
        // in the system default zone, as epoch-second strings; computing them here keeps the test
        // independent of the machine's zone. Comparing pairs checks both bounds in one assertion.
        assertEquals(midnight(2015) to midnight(2035), vm.mData.validFrom to vm.mData.validTo)
        later()
        submit.performClick()
        // Both photos are in, so the code is what is missing now.
        assertEquals("请输入验证码", toast())
        type(a, R.id.etAuthPhone, "13800000002")
        later()
        a.findViewById<View>(R.id.tvGetCode).performClick()
        // The code is polled until the server has one for this phone, and that same value is typed
        // below.
        waitUntil(20000) { smsCode("13800000002", 15) != null }
        type(a, R.id.edtCode, smsCode("13800000002", 15)!!)
        later()
        // SMS code, authUser (certifyId), the face stand-in, card added, user updated
        submit.performClick()
        // The activity finishing is the sign that the whole chain after the last submit completed.
        waitUntil(20000) { a.isFinishing }
        assertEquals("认证完成", toast())
        // A new profile screen loads the user again, so the real name shown comes from what was
        // saved.
        val info = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        val realName = info.findViewById<TextView>(R.id.tvPersonalRealName)
        waitUntil(20000) { realName.text.isNotEmpty() }
        assertEquals("李四", realName.text.toString())
    }

    @Test
    fun confirmFragmentShowsTheCardItIsGiven() {
        val args = Bundle().apply {
            // The fragment is expected to show the card's name and the phone from these two keys,
            // as the assertions below check.
            putSerializable("push_data", IdentityCard(name = "张三", certifyId = "c-1"))
            putString("phone", "13800000001")
        }
        // The intent is given the package and class name directly because no Context is at hand to
        // build it from.
        val i = Intent().setClassName("com.mellatix.retail", ContainerActivity::class.java.name)
            .putExtra(ContainerActivity.FRAGMENT, AuthenticationConfirmFragment::class.java.name)
            .putExtra(ContainerActivity.BUNDLE, args)
        val a = Robolectric.buildActivity(ContainerActivity::class.java, i).setup().get()
        assertEquals("张三", a.findViewById<EditText>(R.id.etAuthName).text.toString())
        assertEquals("13800000001", a.findViewById<EditText>(R.id.etAuthPhone).text.toString())
    }
}
