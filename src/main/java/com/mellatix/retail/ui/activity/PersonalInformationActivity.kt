/*
 * Shows the signed-in user's profile and turns each row tap into an edit screen, an image picker
 * or a WeChat authorization request. Profile data flows from mViewModel.infoUser into mUser and
 * then into setUserInfo. That data is reloaded on every onResume and after a WeChat binding
 * succeeds. A picked avatar is first uploaded with uploadLocalMedias, then its returned key is
 * kept in imageAvatarUrl and sent with getUserAvatarUpdate. WeChat authorization results come back
 * through NoticeObserver, which this activity joins in initView and leaves in onDestroy.
 */
package com.mellatix.retail.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityPersonalInformationBinding
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.global.OssCallback
import com.mellatix.retail.global.QiniuFileManager
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.UiUtils
import com.mellatix.retail.viewmodel.EditUserInfoVM
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.model.ups.UserOpen
import com.mellatix.retail.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

//个人信息页面
class PersonalInformationActivity :
    BaseDbActivity<EditUserInfoVM, ActivityPersonalInformationBinding>(), NoticeObserver.Observer {

    /**
     * Starts from mViewModel.userInfo and is replaced on each infoUser emission; while it is null,
     * setUserInfo does nothing and the editor screens receive a null "input".
     */
    private var mUser: LJUser? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Joining the notice singleton lets update() receive the WeChat result, and onDestroy
        // removes this activity again.
        NoticeObserver.getInstance().addObserver(this)

        // The WeChat SDK must have the app registered before api.sendReq can start an
        // authorization.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false)
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER") //将该app注册到微信

        mToolbar.initBack("个人信息")

        mUser = mViewModel.userInfo

        mDataBind.viewModel = mViewModel
    }

    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI
    override fun onBindViewClick() {
        // One handler serves all six rows and picks the action by the clicked view's id.
        setOnclickNoRepeat(
            mDataBind.llEditHead,
            mDataBind.llEditNickname,
            mDataBind.llChangePwd,
            mDataBind.llChangePhone,
            mDataBind.llWechatBind,
            mDataBind.llChangeRealName
        ) {
            when (it.id) {
                R.id.llEditHead -> {
                    // Opens the picker for a single item of image type.
                    UiUtils.selectImage(this, 1, PictureMimeType.ofImage())
                }
                R.id.llEditNickname -> {
                    val intent = Intent(mContext, EditNicknameActivity::class.java)
                    // The same editor handles nickname and real name; isNickName picks the mode,
                    // and the request code (1118 or 1117) tells onActivityResult which label to
                    // fill.
                    intent.putExtra("isNickName", true)
                    intent.putExtra("input", mUser?.nickname)
                    startActivityForResult(intent, 1118)
                }
                R.id.llChangeRealName -> {
                    val intent = Intent(mContext, EditNicknameActivity::class.java)
                    intent.putExtra("isNickName", false)
                    intent.putExtra("input", mUser?.realName)
                    startActivityForResult(intent, 1117)
                }
                R.id.llChangePhone -> {
                    val intent = Intent(mContext, ChangePhoneActivity::class.java)
                    startActivityForResult(intent, 1119)
                }
                R.id.llChangePwd -> {
                    val intent = Intent(mContext, RegisterPwdActivity::class.java)
                    // No result is expected here; this page only reloads through onResume.
                    startActivity(intent)
                }
                R.id.llWechatBind -> {
                    // The authorization answer does not come back here; it reaches update()
                    // through NoticeObserver.
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_baixu_getinfo"
                    api.sendReq(req)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        //获取用户信息
        mViewModel.infoUser.observe(this, Observer {
            mUser = it
            setUserInfo()
        })

        //上传头像成功
        mViewModel.avatarUpdatedInfo.observe(this, androidx.lifecycle.Observer {
            // Shows the uploaded key held in imageAvatarUrl, not the avatar field of the returned
            // user.
            val ljUser = it as LJUser
            showMsg("头像修改成功")
            GlideUtils.loadCricle(mContext, mDataBind.ivHead,ImageUtil.getImageUrl(imageAvatarUrl))
        })

        //绑定微信返回信息
        mViewModel.updatedWechatInfo.observe(this, androidx.lifecycle.Observer {
            val userOpen = it as UserOpen
            showMsg("绑定成功")
            // Fetches the user again so setUserInfo redraws the row in its bound state.
            mViewModel.getUserInfo_2()
        })
    }

    private fun setUserInfo() {
        val user = mUser ?: return

        //设置基本信息
        mDataBind.tvNickName.text = user.nickname
        mDataBind.tvPersonalRealName.text = user.realName;
        mDataBind.tvAccountId.text =user.id.toString()
        mDataBind.tvPersonalUserPhone.text =
            AndroidUtil.changPhoneNumber(user.phone);
        // An empty avatar string falls back to the bundled default head image.
        if (user.avatar.isEmpty()) {
            mDataBind.ivHead.setImageResource(R.mipmap.img_head_default)
        } else {
            GlideUtils.loadCricle(mContext, mDataBind.ivHead,ImageUtil.getImageUrl(user.avatar))
        }

        // Only the first shop is shown: a null list, an empty list or a first shop without a name
        // all display "无".
        user.shops?.let { shops ->
            if (shops.size > 0) {
                mDataBind.tvShopName.text = shops[0]?.name ?: "无"
            } else {
                mDataBind.tvShopName.text = "无"
            }
        } ?: run { mDataBind.tvShopName.text = "无" }

        // A null userOpens counts as 0. Any entry marks WeChat as bound and disables the row, so
        // binding can't be started again.
        if ((user.userOpens?.size ?: 0) > 0) {
            mDataBind.tvBindWechat.text = "已绑定"
            mDataBind.tvBindWechat.visibility = View.VISIBLE
            mDataBind.tvGoBind.visibility = View.GONE
            mDataBind.llWechatBind.isEnabled = false
        } else {
            mDataBind.tvBindWechat.text = "去绑定"
            mDataBind.tvBindWechat.visibility = View.GONE
            mDataBind.tvGoBind.visibility = View.VISIBLE
            mDataBind.llWechatBind.isEnabled = true
        }
    }

    //修改后的图片地址 系统立即显示用
    var imageAvatarUrl = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1118 carries the "NickName" extra. Request 1118 writes it to the nickname
        // label and any other request, such as 1117, writes it to the real-name label. This check
        // runs apart from the RESULT_OK branch below.
        if (resultCode == 1118) {
            val input = data?.getStringExtra("NickName")
            if (requestCode == 1118) mDataBind.tvNickName.text = input else mDataBind.tvPersonalRealName.text = input
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    mDataBind.gifIvLoading.visibility = View.VISIBLE
                    println("图片的路径 -- ${File(QiniuFileManager.getFlieAbsPath(selectList[0]))}")
                    // The upload callbacks change views only inside runOnUiThread, so they work on
                    // whatever thread the uploader uses.
                    mViewModel.uploadLocalMedias("avatar_",selectList, object : OssCallback {
                        override fun onSuccess(list: List<String>) {
                            // Keeps the first uploaded key so the avatarUpdatedInfo observer can
                            // display it at once.
                            imageAvatarUrl = list[0]
                            runOnUiThread {
                                mDataBind.gifIvLoading.visibility = View.GONE
                                // This second step saves the new avatar on the server, and its
                                // success arrives through avatarUpdatedInfo.
                                mViewModel.getUserAvatarUpdate(imageAvatarUrl)
                            }
                        }

                        override fun onFailure() {
                            println("upload onFailure")
                            runOnUiThread {
                                showMsg("头像上传失败，请重新设置")
                                mDataBind.gifIvLoading.visibility = View.GONE
                            }
                        }

                    })
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in child screens such as phone or password show
        // up here.
        mViewModel.getUserInfo_2()
    }

    override fun<T:Any> update(what: Int, t: T?) {

        when (what) {
            // For notice code 20210429, the string form of the payload is passed to loginWechat;
            // any other code is ignored.
            20210429 -> {
                mViewModel.loginWechat(t.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NoticeObserver.getInstance().removeObserver(this)
    }
}
