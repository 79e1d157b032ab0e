/*
 * Routes every click on the order-submission screen to an action on the owning
 * OrderSubmitActivity, reading and changing its views, its submitOrder object, its coupon list
 * adapter and its view model. Some clicks open pages: agreement pages, the dialer, identity
 * verification and driver details. Others toggle overlays such as the fee breakdown and the coupon
 * sheet, or start map navigation. The coupon handlers keep the adapter's choiceClick flags, the
 * activity's dialogClick flag and submitOrder's three coupon ids in step. Each coupon change ends
 * with getMoney so the price is recalculated.
 */
package com.mellatix.retail.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.app.ActivityCompat
import com.flyco.roundview.RoundTextView
import com.mellatix.retail.R
import com.mellatix.retail.dialog.NavigationDialog
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.viewmodel.GlobalData

/**
 * Implements the function type (View) -> Unit, so one instance can be passed wherever a click
 * lambda is expected and shared by all the screen's clickable views.
 */
internal class OrderSubmitClickListener(
    private val activity: OrderSubmitActivity
): (View) -> Unit {
    /**
     * Dispatches on the view id alone; a view whose id matches no branch does nothing.
     */
    override fun invoke(clickedView: View) {
        when (clickedView.id){
            R.id.rlGoBackButton -> activity.finish()
            // Both agreement links open WebViewActivity with an mId and an mTitle extra; only the
            // id and title differ between the two branches.
            R.id.tvOrderSubmitCarRentalAgreement ->{
                activity.startActivity(Intent(activity.mContext,
                    WebViewActivity::class.java)
                    .putExtra("mId",102)
                    .putExtra("mTitle","租车服务协议"))
            }
            R.id.tvOrderSubmitReservationNotice ->{
                activity.startActivity(Intent(activity.mContext,
                    WebViewActivity::class.java)
                    .putExtra("mId",16)
                    .putExtra("mTitle","预定须知"))
            }
            // The dimmed mask and the close area both hide the fee breakdown, while
            // llChargeDetails below shows it again.
            R.id.tvMoneyDetailsMask,R.id.rlCleanMoneyDetailsLayout -> {
                activity.mDataBind.llMoneyDetailsLayout.visibility = View.GONE
            }
            R.id.llChargeDetails ->{
                activity.mDataBind.llMoneyDetailsLayout.visibility = View.VISIBLE
            }
            // When CALL_PHONE is not yet granted, this click only asks for it under request code 1
            // and places no call.
            R.id.ivContactCustomerService ->{
                //判断是否有权限
                if (ActivityCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    //没有权限，申请权限。
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        1
                    )
                } else {
                    // ACTION_CALL dials directly, with no dialer screen in between, which is why
                    // the permission check above must pass first.
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:" + activity.linkmanPhone)
                    activity.startActivity(intent)
                }
            }
            R.id.tvSubmit ->{
                // An identityCardId of 0 blocks submission and shows a dialog pointing to identity
                // verification instead.
                if (activity.identityCardId == 0){
                    DialogUtils.WWDialogStytle(activity.mContext,R.layout.dialog_authentication_tips)
                    // The close and confirm buttons are looked up in DialogUtils.Dialogview, and
                    // both dismiss DialogUtils.mDialog, so these shared fields are read only after
                    // WWDialogStytle has been called with the tips layout.
                    val ivClose = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivAuthenticationDialogClose)
                    val rtvDetermineAuthentication = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDetermineAuthentication)
                    ivClose.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                    }
                    rtvDetermineAuthentication.setOnClickListener {
                        activity.startActivity(Intent(activity.mContext, CertificateAuthenticationActivity::class.java))
                        DialogUtils.mDialog.dismiss()
                    }
                }else{
                    // Runs on every verified submit attempt, before the checkbox test: it scrolls
                    // to the bottom and fixes depositType at 20.
                    activity.mDataBind.layoutTop.fullScroll(ScrollView.FOCUS_DOWN)
                    activity.submitOrder.depositType = 20
                    // startOrder is reached only when the agreement box is ticked; otherwise the
                    // bubble tip is made visible and shaken instead.
                    if (activity.mDataBind.cbChooseProtocol.isChecked){
                        //可以进行提交操作
                        activity.startOrder()
                    }else{
                        activity.mDataBind.tvBubbleTips.visibility = View.VISIBLE
                        AndroidUtil.ShakeView(activity.mDataBind.tvBubbleTips)
                    }
                }
            }
            // The pick-up and return icons behave the same way: with location services off, the
            // user is sent to LocatePermissionStatus. When GlobalData.isSend is set,
            // navigatAddress takes over; otherwise the shop's stored address is used.
            R.id.ivSubmitNavigationGet ->{
                if (AndroidUtil.isLocServiceEnable(activity.mContext)) {
                    if (GlobalData.isSend) {
                        activity.navigatAddress()
                    } else {
                        // The null check covers both shop and address, which is what makes the
                        // later !! accesses hold. The dialog label joins cityName, street and
                        // other with no separator.
                        if (activity.lineData.shop?.address != null) {
                            NavigationDialog.getInstance(activity.mContext)
                                .setNavigation(
                                    activity.lineData.shop!!.address!!.latitude,
                                    activity.lineData.shop!!.address!!.longitude,
                                    activity.lineData.shop!!.address!!.cityName +
                                            activity.lineData.shop!!.address!!.street +
                                            activity.lineData.shop!!.address!!.other
                                )
                                .show()
                        } else {
                            activity.showMsg("无法导航")
                        }
                    }
                } else {
                    AndroidUtil.LocatePermissionStatus(activity)
                }
            }
            R.id.ivSubmitNavigationReturn -> {
                if (AndroidUtil.isLocServiceEnable(activity.mContext)) {
                    if (GlobalData.isSend) {
                        activity.navigatAddress()
                    }else{
                        if (activity.lineData.shop?.address != null) {
                            NavigationDialog.getInstance(activity.mContext)
                                .setNavigation(
                                    activity.lineData.shop!!.address!!.latitude,
                                    activity.lineData.shop!!.address!!.longitude,
                                    activity.lineData.shop!!.address!!.cityName + activity.lineData.shop!!.address!!.street +activity.lineData.shop!!.address!!.other
                                )
                                .show()
                        } else {
                            activity.showMsg( "无法导航")
                        }
                    }
                }else{
                    AndroidUtil.LocatePermissionStatus(activity)
                }
            }
            R.id.llDriverInformation->{
                // The driver details page is opened for a result, which returns to the activity
                // under request code 1120.
                activity.startActivityForResult(Intent(activity.mContext, DriverInformationActivity::class.java),1120)
            }
            // Choosing "no coupon" resets dialogClick to false, so the next opening of the coupon
            // sheet does not auto-select a coupon again. It also clears every item's choiceClick
            // and zeroes couponId, activityId and receiveId before getMoney reprices the order.
            R.id.ivCouponChoice->{
                activity.dialogClick = false
                activity.mDataBind.rlSelectCouponLayout.visibility = View.GONE
                activity.mDataBind.ivCouponChoice.setImageResource(R.mipmap.ic_coupon_choice_selected)
                activity.mDataBind.llCouponsPriceShow.visibility = View.GONE
                activity.mDataBind.tvCouponChoiceTipsIcon.visibility = View.GONE
                activity.mDataBind.tvNumberCouponsAvailable.visibility = View.VISIBLE
                activity.mDataBind.tvCouponTipsContent.text = "不使用优惠券"
                activity.mDataBind.tvCouponTipsContent.setTextColor(
                    activity.mContext.resources.getColor(R.color.color_b3b3b3))
                for(index in activity.mCouponDialogListAdapter.data){
                    index.choiceClick = false
                }
                activity.mCouponDialogListAdapter.notifyDataSetChanged()
                activity.submitOrder.couponId = 0
                activity.submitOrder.activityId = 0
                activity.submitOrder.receiveId = 0
                activity.mViewModel.getMoney(activity.submitOrder)
            }
            R.id.rlDialogCancel->{
                activity.mDataBind.rlSelectCouponLayout.visibility = View.GONE
            }
            // The sheet opens only when mAvailableCouponsNumber is above zero.
            R.id.llCouponInformation ->{
                if (activity.mAvailableCouponsNumber > 0) {
                    activity.mDataBind.rlSelectCouponLayout.visibility = View.VISIBLE
                    // While dialogClick is true, the first item whose isEnabled is exactly true
                    // becomes the selection. A null isEnabled counts as not enabled. For example,
                    // with items [disabled, A enabled, B enabled], A at index 1 is picked. Its
                    // name is shown, its ids are copied into submitOrder, and the loop stops. If
                    // no item is enabled, nothing changes.
                    if (activity.dialogClick){
                        for (index in activity.mCouponDialogListAdapter.data.indices) {
                            if (activity.mCouponDialogListAdapter.data[index].isEnabled == true) {
                                activity.mDataBind.ivCouponChoice.setImageResource(R.mipmap.ic_coupon_choice_normal)
                                activity.mDataBind.llCouponsPriceShow.visibility = View.VISIBLE
                                activity.mDataBind.tvCouponChoiceTipsIcon.visibility = View.VISIBLE
                                activity.mDataBind.tvNumberCouponsAvailable.visibility = View.GONE
                                activity.mDataBind.tvCouponTipsContent.text = activity.mCouponDialogListAdapter.data[index].name
                                activity.mDataBind.tvCouponTipsContent.setTextColor(
                                    activity.mContext.resources.getColor(R.color.color_1A1A1A))
                                activity.mCouponDialogListAdapter.data[index].choiceClick = true
                                activity.mCouponDialogListAdapter.notifyDataSetChanged()
                                activity.submitOrder.couponId = activity.mCouponDialogListAdapter.data[index].couponId
                                activity.submitOrder.activityId = activity.mCouponDialogListAdapter.data[index].activityId
                                activity.submitOrder.receiveId = activity.mCouponDialogListAdapter.data[index].receiveId
                                activity.mViewModel.getMoney(activity.submitOrder)
                                break
                            }
                        }
                    }else {
                        // Otherwise only the first item already marked choiceClick is looked for,
                        // and the coupon icon is set back to normal. After "no coupon" no item is
                        // marked, so the icon stays in its selected state.
                        for (index in activity.mCouponDialogListAdapter.data.indices){
                            if (activity.mCouponDialogListAdapter.data[index].choiceClick) {
                                activity.mDataBind.ivCouponChoice.setImageResource(R.mipmap.ic_coupon_choice_normal)
                                activity.mCouponDialogListAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
