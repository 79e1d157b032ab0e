/*
 * Account flows driven through real screens under Robolectric. Through ServerTest, every request
 * goes to the local RetailServer. Most tests build an activity, fill fields with type, click a
 * button, then use waitUntil to wait for the answer. The answer can be a finishing screen, a
 * toast, a dialog message, the next started intent, or a code that smsCode reports for a phone and
 * SMS type. Types 1, 2 and 3 are used for register, SMS login and reset. GlobalData.accountData
 * and the saved "sp_key_account_info" preference show who is signed in. signOut runs after each
 * test so the next one starts signed out.
 */
package com.mellatix.retail.account

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import cn.jpush.im.android.api.JMessageClient
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.account.Ui.smsCode
import com.mellatix.retail.account.Ui.toast
import com.mellatix.retail.account.Ui.type
import com.mellatix.retail.ui.activity.LoginActivity
import com.mellatix.retail.ui.activity.MainActivity
import com.mellatix.retail.ui.activity.RegisterActivity
import com.mellatix.retail.ui.activity.RegisterPhoneActivity
import com.mellatix.retail.ui.activity.RegisterPwdActivity
import com.mellatix.retail.ui.activity.SettingActivity
import com.mellatix.retail.ui.activity.VerificationPhoneActivity
import com.mellatix.retail.utils.SharedPreferencesUtils
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.LoginVM
import com.mellatix.retail.viewmodel.WebViewVM
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.wxapi.NoticeObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView

/** Log in, SMS codes, register, forgot password, WeChat, the SMS verification page, forced re-login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ServerTest() {

    @Before
    fun listen() = Ui.listen()

    /** Leaves no signed-in account behind for the next test class. */
    @org.junit.After
    fun signOut() = com.mellatix.retail.viewmodel.GlobalData.logoutAccount()

    private fun login(phone: String, pwd: String): LoginActivity {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(a, R.id.etPhone, phone)
        type(a, R.id.etPwd, pwd)
        a.findViewById<CheckBox>(R.id.cbChooseProtocol).isChecked = true
        a.findViewById<View>(R.id.btnLogin).performClick()
        return a
    }

    /**
     * Gives null when there is no dialog or it has no message view, which makes it usable as a
     * wait condition.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Fills phone, code (asked for with [getCode]) and the password twice on the register / set-password screens. */
    private fun fillCodeForm(a: Activity, phone: String, smsType: Int, pwd: String, confirm: String = pwd) {
        type(a, R.id.etPhone, phone)
        // Requesting the code is asynchronous. The form waits until a code exists for this phone
        // and SMS type before typing it.
        a.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(20000) { smsCode(phone, smsType) != null }
        type(a, R.id.edtCode, smsCode(phone, smsType)!!)
        type(a, R.id.etFirstPwd, pwd)
        type(a, R.id.etConfirmPwd, confirm)
    }

    @Test
    fun passwordLoginSavesTheAccountSignsIntoImAndCloses() {
        val a = login("13800000001", "123456")
        // A successful login closes the screen, so isFinishing marks the answer's arrival.
        waitUntil(20000) { a.isFinishing }
        val saved = SharedPreferencesUtils.getObject("sp_key_account_info", LJUser::class.java)
        assertEquals("13800000001", saved!!.phone)
        assertTrue(saved.auth!!.accessToken.isNotEmpty())
        // The IM user name is "Retail_" plus the saved account id; an id of 7 would give
        // "Retail_7".
        assertEquals("Retail_${saved.id}", JMessageClient.getMyInfo().userName)
    }

    @Test
    fun loginChecksItsInputAndShowsTheServersAnswerToAWrongPassword() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val login = a.findViewById<View>(R.id.btnLogin)
        // Seven digits fail the phone check locally, so a toast appears without any request.
        type(a, R.id.etPhone, "1380000")
        login.performClick()
        assertEquals("请输入正确的手机号", toast())
        // a space typed after the digits is dropped
        type(a, R.id.etPhone, "1380")
        a.findViewById<EditText>(R.id.etPhone).append(" ")
        assertEquals("138 0", a.findViewById<EditText>(R.id.etPhone).text.toString())
        type(a, R.id.etPhone, "13800000001")
        login.performClick()
        assertEquals("密码不能为空", toast())
        type(a, R.id.etPwd, "12345")
        login.performClick()
        // "12345" is five characters, below the 6–18 range.
        assertEquals("请输入6~18位密码", toast())
        type(a, R.id.etPwd, "654321")
        login.performClick()
        // With the protocol box unticked, the click shows the bubble tip instead of logging in.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvBubbleTips).visibility)
        a.findViewById<CheckBox>(R.id.cbChooseProtocol).isChecked = true
        login.performClick()
        // The wrong password reaches the server, and its message appears in a dialog while the
        // screen stays open.
        waitUntil(20000) { dialogMessage() != null }
        assertEquals("手机号或密码错误", dialogMessage())
        assertTrue(!a.isFinishing)
    }

    @Test
    fun smsLoginSendsACodeCountsDownAndLogsIn() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Switching to SMS login makes tvGetCode request a type 2 code.
        a.findViewById<View>(R.id.tvSwitchLogin).performClick()
        type(a, R.id.etPhone, "13800000002")
        a.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(20000) { smsCode("13800000002", 2) != null }
        // The countdown text ends in "s" once it has started.
        waitUntil(20000) { a.findViewById<TextView>(R.id.tvShowCountdown).text.endsWith("s") }
        a.findViewById<CheckBox>(R.id.cbChooseProtocol).isChecked = true
        val code = smsCode("13800000002", 2)!!
        // The wrong code always differs from the real one ("111111" only if the real code is
        // "000000"). The server's rejection appears as a toast.
        type(a, R.id.edtCode, if (code == "000000") "111111" else "000000")
        a.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil(20000) { toast() == "验证码错误" }
        type(a, R.id.edtCode, code)
        a.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil(20000) { a.isFinishing }
        assertEquals("13800000002", GlobalData.accountData.value!!.phone)
    }

    @Test
    fun registerWithPhoneCodeAndPasswordTwiceThenLogIn() {
        val r = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        type(r, R.id.etPhone, "1390")
        r.findViewById<EditText>(R.id.etPhone).append(" ")
        assertEquals("139 0", r.findViewById<EditText>(R.id.etPhone).text.toString())
        // The confirmation "abc124" differs from "abc123", so the next click only shows a toast
        // and sends nothing.
        fillCodeForm(r, "13900000011", 1, "abc123", "abc124")
        r.findViewById<CheckBox>(R.id.cbChooseProtocol).isChecked = true
        r.findViewById<View>(R.id.btnLogin).performClick()
        assertEquals("密码不一致", toast())
        type(r, R.id.etConfirmPwd, "abc123")
        r.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil(20000) { r.isFinishing }
        // Signing out before the login screen makes the login below prove the new account and
        // password.
        GlobalData.logoutAccount()
        val a = login("13900000011", "abc123")
        waitUntil(20000) { a.isFinishing }
        assertEquals("13900000011", GlobalData.accountData.value!!.phone)
    }

    @Test
    fun forgotPasswordSetsANewOneAndTheOldStopsWorking() {
        val p = Robolectric.buildActivity(RegisterPwdActivity::class.java).setup().get()
        // The reset screen has no protocol box to tick; its codes are type 3.
        fillCodeForm(p, "13800000002", 3, "new456")
        p.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil(20000) { p.isFinishing }
        val old = login("13800000002", "123456")
        waitUntil(20000) { dialogMessage() != null }
        assertEquals("手机号或密码错误", dialogMessage())
        val now = login("13800000002", "new456")
        waitUntil(20000) { now.isFinishing }
        // The screen that tried the old password never finished.
        assertTrue(!old.isFinishing)
    }

    @Test
    fun weChatWithoutTheAppStaysThenAnUnboundCodeLeadsToPhoneRegistrationThenLogsStraightIn() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<CheckBox>(R.id.cbChooseProtocol).isChecked = true
        // Without the WeChat app answering, the click only hands an intent to WeChat's package and
        // the login screen stays.
        a.findViewById<View>(R.id.ivLoginWechat).performClick()
        assertTrue(!a.isFinishing)
        // The request is handed to WeChat's package; nothing answers here.
        assertEquals("com.tencent.mm", shadowOf(a).nextStartedActivity.component!!.packageName)
        // WXEntryActivity hands the auth code in.
        NoticeObserver.getInstance().notifyObservers(20210429, "authcode1")
        var bind: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Only an intent for RegisterPhoneActivity, started for result, counts; it is kept in bind
        // to build that screen.
        waitUntil(20000) { shadowOf(a).nextStartedActivityForResult?.takeIf {
            it.intent.component?.className == RegisterPhoneActivity::class.java.name }?.also { bind = it } != null }
        val r = Robolectric.buildActivity(RegisterPhoneActivity::class.java, bind!!.intent).setup().get()
        fillCodeForm(r, "13900000022", 1, "wx1234")
        r.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil(20000) { r.isFinishing }
        // Binding the phone returns RESULT_OK and signs the new account in.
        assertEquals(Activity.RESULT_OK, shadowOf(r).resultCode)
        assertEquals("13900000022", GlobalData.accountData.value!!.phone)
        // The same WeChat account, now bound, logs straight in.
        signOut()
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        again.findViewById<CheckBox>(R.id.cbChooseProtocol).isChecked = true
        again.findViewById<View>(R.id.ivLoginWechat).performClick()
        // The same auth code, now bound to 13900000022, logs in without the registration step.
        NoticeObserver.getInstance().notifyObservers(20210429, "authcode1")
        waitUntil(20000) { again.isFinishing }
        assertEquals("13900000022", GlobalData.accountData.value!!.phone)
    }

    @Test
    fun verificationPageChecksTheCodeAndHandsPhoneAndCodeToTheSetPasswordPage() {
        val v = Robolectric.buildActivity(VerificationPhoneActivity::class.java).setup().get()
        type(v, R.id.edtPhone, "13800000001")
        v.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(20000) { smsCode("13800000001", 3) != null }
        val login = v.findViewById<View>(R.id.btnLogin)
        // The button stays disabled until a code has been typed.
        assertTrue(!login.isEnabled)
        type(v, R.id.edtCode, smsCode("13800000001", 3)!!)
        assertTrue(login.isEnabled)
        login.performClick()
        // peek waits without consuming the intent; the next line then takes it.
        waitUntil(20000) { shadowOf(v).peekNextStartedActivityForResult() != null }
        val next = shadowOf(v).nextStartedActivityForResult.intent
        val p = Robolectric.buildActivity(RegisterPwdActivity::class.java, next).setup().get()
        // The phone handed over shows in 3-4-4 groups with spaces.
        assertEquals("138 0000 0001", p.findViewById<EditText>(R.id.etPhone).text.toString())
        assertEquals(smsCode("13800000001", 3), p.findViewById<EditText>(R.id.edtCode).text.toString())
    }

    @Test
    fun a401LogsOutAndOpensTheLoginScreenWhoseBackGoesHome() {
        // An account with the token "expired" is loaded, so the screen opened next sends a request
        // the server rejects.
        GlobalData.reloadAccount(LJUser(id = 1, phone = "13800000001").apply { auth = LJUserAuth().apply { accessToken = "expired" } })
        Robolectric.buildActivity(com.mellatix.retail.ui.activity.MessageNotificationActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(20000) { GlobalData.accountData.value == null }
        // The default "x" would come back if the key were missing, so "" shows that the key is
        // stored and empty.
        assertEquals("", SharedPreferencesUtils.getSp("sp_key_account_info", "x"))
        assertNull(JMessageClient.getMyInfo())
        var relogin: Intent? = null
        // The login intent is looked for among everything the application starts, skipping other
        // intents.
        waitUntil(20000) { app.nextStartedActivity?.takeIf { it.component?.className == LoginActivity::class.java.name }?.also { relogin = it } != null }
        // startStatus 1 marks a forced re-login; the default of 0 means the extra is absent.
        assertEquals(1, relogin!!.getIntExtra("startStatus", 0))
        assertTrue(relogin!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val a = Robolectric.buildActivity(LoginActivity::class.java, relogin).setup().get()
        // Back on a forced login screen opens MainActivity with CLEAR_TASK and closes the login
        // screen.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val home = shadowOf(a).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(a.isFinishing)
    }

    @Test
    fun code99999GivesTheEmptyStateAndOtherCodesTheErrorState() {
        val web = WebViewVM()
        // For id 424242 the answer is code 99999, which lands in showEmpty rather than showError.
        web.getWebInfo(424242)
        waitUntil(20000) { web.loadingChange.showEmpty.value != null }
        assertEquals(99999, web.loadingChange.showEmpty.value!!.errorCode)
        val vm = LoginVM()
        vm.userName.set("123")
        // Sending a code to "123" gets code 500 from the server, and that goes to showError with a
        // message.
        vm.sendCode(1)
        waitUntil(20000) { vm.loadingChange.showError.value != null }
        assertEquals(500, vm.loadingChange.showError.value!!.errorCode)
        assertNotNull(vm.loadingChange.showError.value!!.errorMessage)
    }
}
