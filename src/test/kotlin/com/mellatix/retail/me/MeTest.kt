/*
 * Covers the "me" screens. Each test signs in a seeded phone, builds an activity with Robolectric,
 * clicks its views and follows the intent it starts, taken with Ui.started or the shadow, into the
 * next activity built from that intent. Answers passed between screens go through handResult with
 * the finished activity's resultCode and resultIntent. Server work happens asynchronously, so each
 * outcome is awaited with a waitUntil poll bounded at 20000.
 */
package com.mellatix.retail.me

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mellatix.retail.R
import com.mellatix.retail.ServerTest
import com.mellatix.retail.account.Ui
import com.mellatix.retail.account.Ui.smsCode
import com.mellatix.retail.account.Ui.toast
import com.mellatix.retail.account.Ui.type
import com.mellatix.retail.base.ContainerActivity
import com.mellatix.retail.ui.activity.ChangePhoneActivity
import com.mellatix.retail.ui.activity.CouponActivity
import com.mellatix.retail.ui.activity.EditNicknameActivity
import com.mellatix.retail.ui.activity.FeedbackActivity
import com.mellatix.retail.ui.activity.InputCodeActivity
import com.mellatix.retail.ui.activity.LoginActivity
import com.mellatix.retail.ui.activity.OrderListActivity
import com.mellatix.retail.ui.activity.PersonalCenterActivity
import com.mellatix.retail.ui.activity.PersonalInformationActivity
import com.mellatix.retail.ui.activity.SettingActivity
import com.mellatix.retail.ui.activity.WebViewActivity
import com.mellatix.retail.ui.fragment.auth.AuthenticationFragment
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.LoginVM
import com.mellatix.retail.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

/** Personal center, profile and avatar, nickname, real name, change phone, share. */
@RunWith(RobolectricTestRunner::class)
class MeTest : MeTestBase() {

    @Test
    fun personalCenterShowsTheUserAndCountsAndEveryRowOpensItsScreen() {
        signIn("13800000001")
        val a = Robolectric.buildActivity(PersonalCenterActivity::class.java, Intent().putExtra("jumpState", 1)).setup().get()
        val name = a.findViewById<TextView>(R.id.tvUserName)
        waitUntil(20000) { name.text.isNotEmpty() }
        // This account already has a real name, unlike the one in AuthenticationTest, so the
        // improve-information row is hidden.
        assertEquals(View.GONE, a.findViewById<View>(R.id.llMineImproveInformation).visibility)
        val states = a.findViewById<RecyclerView>(R.id.rlvOrderStateIconList)
        // A RecyclerView is not laid out in Robolectric until it is measured, so each poll
        // measures and lays it out again to create view holders. It waits until any of positions 0
        // to 4 shows a count other than "0", which means the order counts have arrived.
        waitUntil(20000) { states.measure(0, 0); states.layout(0, 0, 1000, 300); (0..4).any { i -> states.findViewHolderForAdapterPosition(i)
            ?.itemView?.findViewById<TextView>(R.id.rtvOrderCount)?.text?.toString()?.let { it != "0" } == true } }
        clickRow(states, 1)
        assertEquals(OrderListActivity::class.java.name, Ui.started(a)!!.component!!.className)
        val rows = a.findViewById<RecyclerView>(R.id.rlvMineFunctionList)
        // Function rows by position: 0 coupons, 1 a web article with mId 18, 2 a dialog, 3
        // feedback, 4 a dialog with a copy action.
        clickRow(rows, 0)
        assertEquals(CouponActivity::class.java.name, Ui.started(a)!!.component!!.className)
        clickRow(rows, 1)
        val article = Ui.started(a)!!
        assertEquals(WebViewActivity::class.java.name, article.component!!.className)
        assertEquals(18, article.getIntExtra("mId", 0))
        clickRow(rows, 2)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The dialog from row 2 is acted on before the next row is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDeleteAccount).performClick()
        clickRow(rows, 3)
        assertEquals(FeedbackActivity::class.java.name, Ui.started(a)!!.component!!.className)
        clickRow(rows, 4)
        // Copying puts the download link on the clipboard, which is read back through
        // ClipboardManager.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layoutCopy).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://download.example/index_retail.html", clip.primaryClip!!.getItemAt(0).text.toString())
        later()
        a.findViewById<View>(R.id.rlPersonalCenterSet).performClick()
        assertEquals(SettingActivity::class.java.name, Ui.started(a)!!.component!!.className)
        later()
        a.findViewById<View>(R.id.rlPersonalCenterEdit).performClick()
        assertEquals(PersonalInformationActivity::class.java.name, Ui.started(a)!!.component!!.className)
    }

    @Test
    fun avatarIsUploadedAndSavedAndNicknameEditedAndShownBack() {
        signIn("13800000001")
        val info = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        waitUntil(20000) { info.findViewById<TextView>(R.id.tvNickName).text.isNotEmpty() }
        // The picked image reaches the activity as a picker result, and success is only known from
        // the toast after upload and save.
        handResult(info, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedImage())
        waitUntil(20000) { toast() == "头像修改成功" }
        // The saved avatar is checked in GlobalData.accountData, not on screen.
        assertTrue(GlobalData.accountData.value!!.avatar.startsWith("avatar_"))

        info.findViewById<View>(R.id.llEditNickname).performClick()
        val e = Robolectric.buildActivity(EditNicknameActivity::class.java, Ui.started(info)).setup().get()
        // Two spaces are refused like an empty name, so the check looks past whitespace.
        type(e, R.id.cetNickName, "  ")
        e.findViewById<View>(R.id.toolBarRightBtn).performClick()
        assertEquals("昵称不能为空", toast())
        type(e, R.id.cetNickName, "小明")
        e.findViewById<View>(R.id.toolBarRightBtn).performClick()
        waitUntil(20000) { e.isFinishing }
        assertEquals(1118, shadowOf(e).resultCode)
        // 1118 serves as the request code here, and the result code and intent are those the
        // editor finished with; the new nickname reaches the profile only through this call.
        handResult(info, 1118, shadowOf(e).resultCode, shadowOf(e).resultIntent)
        assertEquals("小明", info.findViewById<TextView>(R.id.tvNickName).text.toString())

        later()
        info.findViewById<View>(R.id.llChangeRealName).performClick()
        val real = Ui.started(info)!!
        // The real-name editor is the same activity with isNickName false; the default of true
        // means false can only come from the extra.
        assertEquals(false, real.getBooleanExtra("isNickName", true))
        val r = Robolectric.buildActivity(EditNicknameActivity::class.java, real).setup().get()
        type(r, R.id.cetNickName, "")
        r.findViewById<View>(R.id.toolBarRightBtn).performClick()
        // With isNickName false, an empty entry gives the name message instead of the nickname
        // one.
        assertEquals("姓名不能为空", toast())
    }

    @Test
    fun changePhoneMovesTheAccountAndTheNewPhoneLogsIn() {
        signIn("13800000002")
        val c = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        c.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(20000) { smsCode("13800000002", 5) != null }
        val next = c.findViewById<View>(R.id.btnLogin)
        // A code cut to its first five characters leaves the button disabled, and the full code
        // enables it.
        type(c, R.id.edtCode, smsCode("13800000002", 5)!!.take(5))
        assertTrue(!next.isEnabled)
        type(c, R.id.edtCode, smsCode("13800000002", 5)!!)
        assertTrue(next.isEnabled)
        next.performClick()
        // peekNextStartedActivity leaves the intent queued, so Ui.started can still take it on the
        // next line.
        waitUntil(20000) { shadowOf(c).peekNextStartedActivity() != null }
        val i = Robolectric.buildActivity(InputCodeActivity::class.java, Ui.started(c)).setup().get()
        type(i, R.id.edtPhone, "13900000033")
        i.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(20000) { smsCode("13900000033", 5) != null }
        type(i, R.id.edtCode, smsCode("13900000033", 5)!!)
        val ok = i.findViewById<View>(R.id.btnDetermine)
        assertTrue(ok.isEnabled)
        ok.performClick()
        waitUntil(20000) { i.isFinishing }
        // Finishing with 1111 also starts LoginActivity with startStatus 1, as the next lines
        // check.
        assertEquals(1111, shadowOf(i).resultCode)
        val relogin = shadowOf(i).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, relogin.component!!.className)
        assertEquals(1, relogin.getIntExtra("startStatus", 0))
        drainRequests() // the phone change also logs out: its answer signs out whoever is in when it lands
        signIn("13900000033")
        // Signing in with the new number and reading it back shows that the account moved to it.
        assertEquals("13900000033", GlobalData.accountData.value!!.phone)
    }

    @Test
    fun avatarUploadThatFailsAsksToSetItAgain() {
        signIn("13800000001")
        val info = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        // a pick the storage can't read (a folder): the upload answers with an error
        val dir = java.nio.file.Files.createTempDirectory("pick").toString()
        val m = LocalMedia().apply { path = dir; realPath = dir; mimeType = "image/png" }
        handResult(info, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(m)))
        waitUntil(20000) { toast() == "头像上传失败，请重新设置" }
        // After a failed upload the loading indicator is hidden as well.
        assertEquals(View.GONE, info.findViewById<View>(R.id.gifIvLoading).visibility)
    }

    @Test
    fun weChatBindGoesThroughWeChatAndWXEntryActivityAndIsStored() {
        signIn("13800000001")
        val info = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        waitUntil(20000) { info.findViewById<TextView>(R.id.tvNickName).text.isNotEmpty() }
        // tvGoBind being visible means no WeChat account is bound yet.
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.tvGoBind).visibility)
        info.findViewById<View>(R.id.llWechatBind).performClick()
        // The click starts an activity in the WeChat package, which is only captured here.
        assertEquals("com.tencent.mm", Ui.started(info)!!.component!!.packageName)
        // WeChat grants it and answers through the SDK's channel: WXEntryActivity receives a SendAuth.Resp
        val resp = Bundle().apply { SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "bind1" }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // The SDK channel starts an activity in targetPkgName, so the next started intent is the
        // app's own entry activity.
        MMessageActV2.send(info, MMessageActV2.Args().apply { targetPkgName = info.packageName; content = "weixin://oauth"; bundle = resp })
        val back = Ui.started(info)!!
        assertEquals(WXEntryActivity::class.java.name, back.component!!.className)
        // Building WXEntryActivity from that intent is what hands the response to the app.
        Robolectric.buildActivity(WXEntryActivity::class.java, back).setup()
        waitUntil(20000) { toast() == "绑定成功" }
        val bound = info.findViewById<TextView>(R.id.tvBindWechat)
        // The bound label is shown only after the bind's answer has come back.
        waitUntil(20000) { bound.visibility == View.VISIBLE }
        assertEquals("已绑定", bound.text.toString())
    }
}
