/*
 * Shows a share dialog and turns each of its choices into an action: copy the link, or share a
 * titled link with a scaled app icon to WeChat or WeChat Moments. doShare opens the dialog through
 * DialogUtils and wires the buttons. The two WeChat buttons call share, which fills a ShareParams
 * and hands it to JShareInterface. Every choice, Cancel included, closes the dialog through the
 * shared DialogUtils.mDialog.
 */
package jiguang

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.LinearLayout
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.flyco.roundview.RoundTextView
import com.mellatix.retail.R
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils

object JShareUtil {

    /*
    * platName 为目标平台，例如 Wechat.Name
    * title 为分享标题
    * text 为分享文本
    * url 为分享的链接
    * shareLisenter 为回调的监听
    * */
    fun share(context:Context,platName:String,title:String,text:String,url:String,shareLisenter:PlatActionListener){

        val logo = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        //缩放logo
        val bitmap = Bitmap.createScaledBitmap(logo, 100, 100, true)
        // The full-size decode is freed once the small copy exists; only the scaled bitmap is
        // passed on.
        logo.recycle()

        val shareParams = ShareParams()
        shareParams.title = title// 标题
        shareParams.text = text//文本
        shareParams.shareType=3
        shareParams.url = url//链接
        shareParams.imageData = bitmap//logo
        // The outcome is reported later through shareLisenter, not by a return value.
        JShareInterface.share(platName, shareParams, shareLisenter)

        JShareInterface.getPlatformList()
    }
    fun doShare(context: Context, title:String, text:String, url:String){
        // Runs first because the lookups below read DialogUtils.Dialogview and the handlers
        // dismiss DialogUtils.mDialog, which are shared fields of DialogUtils rather than locals.
        DialogUtils.MWDialogStytle(context,R.layout.dialog_life_details_share)
            val btnCancel: RoundTextView =  DialogUtils.Dialogview.findViewById(R.id.rtvCancel)
        val layoutCopy: LinearLayout = DialogUtils.Dialogview.findViewById(R.id.layoutCopy)
        val layoutWechat: LinearLayout = DialogUtils.Dialogview.findViewById(R.id.layoutWechat)
        val layoutWechatCircle: LinearLayout  = DialogUtils.Dialogview.findViewById(R.id.layoutWechatCircle)
        btnCancel.setOnClickListener( View.OnClickListener {
            DialogUtils.mDialog.dismiss()
        })
        layoutWechat.setOnClickListener(View.OnClickListener {
            // All three callbacks are empty, so success, failure and cancellation of the share are
            // ignored.
            share(context, Wechat.Name,title,text, url,object : PlatActionListener {
                override fun onComplete(platform: Platform, action: Int, data: java.util.HashMap<String, Any>) {
                }
                override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable) {
                }
                override fun onCancel(platform: Platform, action: Int) {
                }
            })
            // Dismisses right after starting the share, without waiting for its callbacks.
            DialogUtils.mDialog.dismiss()
        })
        layoutWechatCircle.setOnClickListener(View.OnClickListener {
            share(context, WechatMoments.Name,title,text, url,object : PlatActionListener {
                override fun onComplete(platform: Platform, action: Int, data: HashMap<String, Any>) {
                }
                override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable) {
                }
                override fun onCancel(platform: Platform, action: Int) {
                }
            })
            DialogUtils.mDialog.dismiss()
        })
        layoutCopy.setOnClickListener(View.OnClickListener {
            AndroidUtil.copyText(context,url, true)
            DialogUtils.mDialog.dismiss()
        })
    }
}
