/*
 * Drives an identity-card verification screen: picking a face or back photo, uploading it, reading
 * the card from the uploaded image, then SMS verification and submitting the authentication. The
 * isSelectFace field is the state shared between steps. selectFaceImg or selectBackImg must run
 * before the picker result reaches onImageResult, which uploads the file and passes the resulting
 * address to getIDCardFace. Each network call goes through rxHttpRequest, and most post their
 * result to a LiveData.
 */
package com.mellatix.retail.viewmodel

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.R
import com.mellatix.retail.base.BaseListVM
import com.mellatix.retail.global.OssCallback
import com.mellatix.retail.global.QiniuFileManager
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.UiUtils
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.viewmodel.model.ups.IdentityCard
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class AuthenticationVM : BaseListVM<IdentityCard>() {
    val checkPhoneCode = MutableLiveData<LJSms>()

    var updateUser = MutableLiveData<LJUser>()
    val msgType = 15
    /**
     * Records which side the picker was opened for, so onImageResult and its upload callback know
     * which label, image view and address field to fill.
     */
    var isSelectFace = true
    fun selectFaceImg(activity: Activity?) {
        isSelectFace = true
        activity?.let { UiUtils.selectImage(it, 1, PictureMimeType.ofImage()) }
    }

    fun selectBackImg(activity: Activity?) {
        isSelectFace = false
        activity?.let { UiUtils.selectImage(it, 1, PictureMimeType.ofImage()) }
    }

    /**
     * The parameter shadows the field, so the caller fixes the side. Only the face side posts the
     * card to updateData. The back side just stores its data.
     */
    fun getIDCardFace(isSelectFace: Boolean, url: String) {
        rxHttpRequest {
            onRequest = {
                val card = IdentityCard(url = url).identityCardInfo()
                if (isSelectFace) {
                    mData.faceData = card.face?.data
                    updateData.value = card
                } else {
                    mData.backData = card.back?.data
                }
            }
            loadingType = 1
            requestCode = "ups/api/v1/identity/card/authUser"
        }
    }

    /**
     * Only the first picked image is used. An empty list throws at images[0] before any upload
     * starts.
     */
    fun onImageResult(
        activity: Activity?, images: List<LocalMedia>,
        tvSelectFace: TextView, tvSelectBack: TextView, ivFace: ImageView, ivBack: ImageView
    ) {
        if (isSelectFace) {
            tvSelectFace.text = "重新选择"
            activity.let { GlideUtils.load(it, ivFace, File(images[0].let { it1 -> QiniuFileManager.getFlieAbsPath(it1) }))}
        } else {
            tvSelectBack.text = "重新选择"
            activity.let { GlideUtils.load(it, ivBack, File(images[0].let { it1 -> QiniuFileManager.getFlieAbsPath(it1) }))}
        }
        // The loading dialog stays open until the upload callback dismisses it, on either success
        // or failure.
        DialogUtils.MMDialogStytle(activity, R.layout.dialog_voice_upload_load)

        uploadLocalMedias("certificate_", images, object : OssCallback {
            override fun onSuccess(list: List<String>) {
                DialogUtils.mDialog.dismiss()
                // The first returned file key is appended to a fixed base address. The full
                // address is saved on the face or back field and then sent for card recognition.
                val mData = "https://file.example/" + list[0]
                if (isSelectFace) {
                    this@AuthenticationVM.mData.faceUrl = mData
                } else {
                    this@AuthenticationVM.mData.backUrl = mData
                }
                getIDCardFace(isSelectFace, mData)
            }

            override fun onFailure() {
                DialogUtils.mDialog.dismiss()
            }
        })
    }

    //发送验证码
    fun sendCode(phone: String) {
        // The phone number is normalised with PhoneDefaultFormat. checkPhoneCode formats it the
        // same way and uses the same msgType, so both calls refer to the same code type.
        rxHttpRequest {
            onRequest = {
                val phoneStr = AndroidUtil.PhoneDefaultFormat(phone)
                LJSms(phone = phoneStr, type = msgType).send()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()
        }
    }

    //校验验证码
    fun checkPhoneCode(code: String, phone: String) {
        rxHttpRequest {
            onRequest = {
                checkPhoneCode.value =
                    LJSms(code, AndroidUtil.PhoneDefaultFormat(phone), msgType).checkPhoneCode()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()
        }
    }

    fun addAuth(metaInfoStr: String, name: String, code: String) {
        rxHttpRequest {
            onRequest = {
                detailData.value = IdentityCard(metaInfoStr = metaInfoStr, name = name, code = code).authUser()
            }
            loadingType = 1
            requestCode = "ups/api/v1/identity/card/authUser"
        }
    }

    //更新用户信息
    fun undateUser(realName: String, identityCardId: Int) {
        // The account id is read once, when the method is called. If no account is loaded, the
        // request still runs but posts null to updateUser instead of calling update.
        val id = GlobalData.accountData.value?.id
        rxHttpRequest {
            onRequest = {
                updateUser.value =
                    if (id == null) null else LJUser(id, realName, identityCardId = identityCardId).update()
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

}
