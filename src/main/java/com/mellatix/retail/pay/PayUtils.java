/*
 * Starts an Alipay payment, an Alipay authorization or a WeChat payment, and turns each SDK's
 * outcome into a toast and a PayCallBack call. Both Alipay flows wrap the SDK call in a Flowable,
 * build a PayResult from the returned map and branch on its status string. The WeChat flow hands
 * the order to the WechatPay singleton and maps its success, error-code and cancel events. Payment
 * success calls call with an empty string, while authorization success passes the result string.
 * Most failures call fail; the cancel paths and status 6001 only show a toast.
 */
package com.mellatix.retail.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.mellatix.retail.pay.alipay.PayResult;
import com.mellatix.retail.pay.wx.WXPayResultCallBack;
import com.mellatix.retail.pay.wx.WechatPay;
import com.mellatix.retail.utils.MyUtils;
import com.dramevex.library.common.util.ToastUtil;

import io.reactivex.Flowable;

import java.util.Map;

public class PayUtils {

    // 微信支付
    public static final int WECHAT = 2;
    // 支付宝支付
    public static final int ALIPAY = 1;

    /**
     * 支付宝
     *
     * @param activity 支付所需的Activity
     * @param orderInfo 订单信息
     */
    public static void doAliPay(final Activity activity, String orderInfo, final PayCallBack callBack) {

        // The SDK call runs inside map, so the thread it runs on, and where the subscribe handler
        // runs, both depend on MyUtils.applySchedulers.
        Flowable.just(orderInfo)
                .map(s -> new PayTask(activity).payV2(s, true))
                .compose(MyUtils.applySchedulers())
                .subscribe(o -> {
                    // payV2 returns a map, and PayResult reads the status from it.
                    // TextUtils.equals also accepts null, so a missing status counts as not
                    // successful.
                    PayResult payResult = new PayResult((Map<String, String>) o);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        callBack.call("");
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.Companion.showToast(activity, "支付失败");
                        } else {
                            ToastUtil.Companion.showToast(activity, "支付失败");
                            callBack.fail();
                        }
                    }
                });
    }


    public static void doWXPay(final Activity activity, String payInfo, final PayCallBack callBack) {

        // init is called on every payment, before getInstance is used.
        WechatPay.init(activity);

        WechatPay.getInstance().doPay(payInfo, new WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                callBack.call("");
            }

            @Override
            public void onError(int error_code) {
                // Codes 1, 2 and 3 each show their own toast and then call fail. Any other code
                // matches no case, so neither callback runs.
                switch (error_code) {
                    case 1:
                        ToastUtil.Companion.showToast(activity, "未安装微信或微信版本过低");
                        callBack.fail();
                        break;

                    case 2:
                        ToastUtil.Companion.showToast(activity, "参数错误");
                        callBack.fail();
                        break;

                    case 3:
                        ToastUtil.Companion.showToast(activity, "支付失败");
                        callBack.fail();
                        break;
                }
            }

            // Cancellation only shows a toast; the caller's callback is not invoked.
            @Override
            public void onCancel() {
                ToastUtil.Companion.showToast(activity, "支付取消");
            }
        });

    }

    /**
     * Follows the same flow as doAliPay but uses AuthTask.authV2. On success it hands the
     * PayResult's result string to call. Status 6001 shows a cancel toast without any callback.
     */
    public static void doAliAuthorization(final Activity activity, String authInfo, final PayCallBack callBack) {
        Flowable.just(authInfo)
                .map(s -> new AuthTask(activity).authV2(s, true))
                .compose(MyUtils.applySchedulers())
                .subscribe(o -> {
                    PayResult payResult = new PayResult((Map<String, String>) o);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        callBack.call(payResult.getResult());
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.Companion.showToast(activity, "授权取消");
                        } else {
                            ToastUtil.Companion.showToast(activity, "授权失败");
                            callBack.fail();
                        }
                    }
                });
    }

}
