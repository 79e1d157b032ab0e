/*
 * Routes every click on the order detail screen by view id to one action. These actions are
 * dialing the merchant, opening navigation to the send address, showing or hiding the deposit,
 * usage and value-added panels, copying the order number, and changing, cancelling or deleting the
 * order. It can also open PayActivity or the pre-authorization dialog. It holds no state of its
 * own; it reads and writes the activity's fields (mOrder, sendAddr, mPreAuthorizationAmount, the
 * deposit TextViews) at click time, so mOrder must be loaded before the order buttons are tapped.
 * The dialog branch shares the static DialogUtils.mDialog and Dialogview with the tip listeners.
 */
package com.mellatix.retail.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import java.util.Locale

import androidx.core.app.ActivityCompat

import com.flyco.roundview.RoundTextView
import com.mellatix.retail.R
import com.mellatix.retail.dialog.NavigationDialog
import com.mellatix.retail.global.OrderStatus
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.viewmodel.GlobalData

/**
 * Implementing Function1<View, Unit> lets one instance be passed wherever a (View) -> Unit click
 * lambda is expected.
 */
internal class OrderDetailClickListener(private val activity: OrderDetailActivity) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        // Ids not listed here fall through with no action, since there is no else branch.
        when (clickedView.id) {
            R.id.ivContactCustomerService -> {
                // ACTION_CALL needs the CALL_PHONE runtime permission, so without it this tap only
                // requests it under request code 1 and does not dial.
                if (ActivityCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        1
                    )
                } else {
                    val i = Intent()
                    i.setAction(Intent.ACTION_CALL)
                    // The tel: URI is built straight from merchantPhone, and ACTION_CALL places
                    // the call rather than opening the dialer.
                    val uri = "tel:" + activity.merchantPhone
                    i.setData(Uri.parse(uri))
                    activity.startActivity(i)
                }
            }

            R.id.ivOrderListDistance -> {
                // Navigation opens only when the device location service is on; otherwise control
                // goes to AndroidUtil.LocatePermissionStatus.
                if (AndroidUtil.isLocServiceEnable(activity.mContext)) {
                    if (activity.sendAddr != null) {
                        val nd = NavigationDialog.getInstance(activity.mContext)
                        // The label joins cityName, street and other with no separator, and the !!
                        // reads rely on the null check just above.
                        nd.setNavigation(
                            activity.sendAddr!!.latitude,
                            activity.sendAddr!!.longitude,
                            activity.sendAddr!!
                                .cityName + activity.sendAddr!!
                                .street + activity.sendAddr!!.other
                        ).show()
                    } else {
                        activity.showMsg("无法导航")
                    }
                } else {
                    AndroidUtil.LocatePermissionStatus(activity)
                }
            }
            // Same flow as the order-distance icon, targeting the same sendAddr.
            R.id.ivReturnVehicleDistance -> {
                if (AndroidUtil.isLocServiceEnable(activity.mContext)) {
                    if (activity.sendAddr != null) {
                        val nd2 = NavigationDialog.getInstance(activity.mContext)
                        nd2.setNavigation(
                            activity.sendAddr!!.latitude,
                            activity.sendAddr!!.longitude,
                            activity.sendAddr!!
                                .cityName + activity.sendAddr!!
                                .street + activity.sendAddr!!.other
                        ).show()
                    } else {
                        activity.showMsg("无法导航")
                    }
                } else {
                    AndroidUtil.LocatePermissionStatus(activity)
                }
            }
            R.id.llDepositFlow -> {
                //预授权流水
                activity.mViewModel.getAuthPayInfoList(activity.mOrder.id)
            }
            // The deposit, usage and value-added panels are shown by their More text and hidden by
            // either their X or their mask, only by toggling visibility.
            R.id.rlCarRentalDepositCancel -> {
                //租车押金解释弹窗-X
                activity.mDataBind.llCarRentalDepositLayout.setVisibility(
                    View.GONE
                )
            }
            // Copies the order number as displayed, trimmed, rather than reading mOrder.orderNo.
            R.id.rlCopyOrderNumber -> {
                //复制订单号
                AndroidUtil.copyText(
                    activity.mContext,
                    activity.mDataBind.tvOrderNumber.text
                        .toString().trim(), true
                )
            }
            R.id.rlGoBackButton -> {
                //返回键
                activity.finish()
            }
            R.id.rlInstructionsForUseCancel -> {
                //使用说明关闭
                activity.mDataBind.llInstructionsForUseLayout.setVisibility(
                    View.GONE
                )
            }
            R.id.rlValueAddedServicesCancel -> {
                //增值服务关闭
                activity.mDataBind.llValueAddedServicesLayout.setVisibility(
                    View.GONE
                )
            }
            // Asks the view model to set this order's status to CUSTOMER_COMPLETED.
            R.id.rtvOrderBackCar -> {
                //提前还车按钮
                activity.mViewModel.getOrderUpdate(activity.mOrder.id, OrderStatus.CUSTOMER_COMPLETED)
            }
            R.id.rtvOrderCancel -> {
                //取消订单按钮
                if (activity.mOrder.startTime < (System.currentTimeMillis() + GlobalData.lineCancel() * 60 * 60 * 1000) / 1000) {
                    activity.mNoCancelOrderTipsDialog()
                } else {
                    // Cancel opens the tip dialog in mode 1, and delete below reuses it in mode 2.
                    activity.mCancelOrderTipsDialog(1)
                }
            }
            R.id.rtvOrderDelete -> {
                //删除订单
                activity.mCancelOrderTipsDialog(2)
            }
            R.id.rtvOrderPay -> {
                //支付按钮
                val expirationTime =
                    activity.mOrder.expirationTime!!.toLong() * 1000 - System.currentTimeMillis()
                val intent = Intent(activity.mContext, PayActivity::class.java)
                intent.putExtra("source", 3)
                // Passed as an Int of milliseconds, e.g. 15 minutes left gives 900000.
                intent.putExtra("countdown", expirationTime.toInt())
                intent.putExtra("orderId", activity.mOrder.id)
                intent.putExtra("orderNo", activity.mOrder.orderNo)
                intent.putExtra("money", activity.mOrder.money)
                // Both deposit extras are null when goods or the field is null.
                intent
                    .putExtra("deposit", activity.mOrder.goods?.deposit?.toDouble())
                intent.putExtra(
                    "illegalDeposit",
                    activity.mOrder.goods?.illegalDeposit?.toDouble()
                )
                activity.startActivity(intent)
            }
            R.id.tvCarRentalDepositMask -> {
                //租车押金解释弹窗遮罩层
                activity.mDataBind.llCarRentalDepositLayout.setVisibility(
                    View.GONE
                )
            }
            R.id.tvCarRentalDepositMore -> {
                //租车押金解释弹窗显示
                activity.mDataBind.llCarRentalDepositLayout.setVisibility(
                    View.VISIBLE
                )
            }
            R.id.tvInstructionsForUseMask -> {
                //使用说明遮罩层
                activity.mDataBind.llInstructionsForUseLayout.setVisibility(
                    View.GONE
                )
            }
            R.id.tvInstructionsForUseMore -> {
                //使用说明
                activity.mDataBind.llInstructionsForUseLayout.setVisibility(
                    View.VISIBLE
                )
            }
            R.id.tvOrderGoWaiver -> {
                //前往免押
                DialogUtils.WWDialogStytle(activity.mContext, R.layout.dialog_order_gowaiver)
                activity.tvCarRentalDeposit = DialogUtils.Dialogview
                    .findViewById(R.id.tvCarRentalDeposit)
                activity.tvIllegalDeposit = DialogUtils.Dialogview
                    .findViewById(R.id.tvIllegalDeposit)
                val ivOrderDialogClose =
                    DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivOrderDialogClose)
                val rtvDialogOrderTipsDetermine =
                    DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsDetermine)
                // Close only dismisses the dialog and sends no request.
                ivOrderDialogClose.setOnClickListener {
                    DialogUtils.mDialog.dismiss()
                }
                // mPreAuthorizationAmount is read when confirm is tapped, not now, so the sum
                // assigned below is the amount sent.
                rtvDialogOrderTipsDetermine.setOnClickListener {
                    DialogUtils.mDialog.dismiss()
                    //获取预授权金额
                    val AuthAmount =
                        String.format(Locale.US, "%.2f", activity.mPreAuthorizationAmount).toDouble()
                    activity.mViewModel.getAuthData(AuthAmount, activity.mOrderId)
                }
                // Each value is concatenated as is after ￥, so a null goods or field prints as the
                // text null.
                activity.tvCarRentalDeposit.text =
                    "￥" + activity.mOrder.goods?.deposit
                activity.tvIllegalDeposit.text =
                    "￥" + activity.mOrder.goods?.illegalDeposit
                // If goods or either deposit is null, !! throws and the catch keeps the earlier
                // amount; deposit 500 and illegalDeposit 200 give 700.0.
                try {
                    activity.mPreAuthorizationAmount =
                        activity.mOrder.goods?.deposit!!.toDouble() + activity.mOrder
                            .goods?.illegalDeposit!!.toDouble()
                } catch (e: Exception) {
                    // 押金数据缺失时保留原预授权金额
                }
            }
            R.id.tvValueAddedServicesMask -> {
                //增值服务遮罩层
                activity.mDataBind.llValueAddedServicesLayout.setVisibility(
                    View.GONE
                )
            }
        }
    }
}
