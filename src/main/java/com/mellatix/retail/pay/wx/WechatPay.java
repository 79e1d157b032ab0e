package com.mellatix.retail.pay.wx;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat Pay through the WeChat SDK. doPay sends the server's pay parameters to WeChat; problems
 * before WeChat opens come back to the callback as error codes (1 no or too old WeChat, 2 bad
 * parameters). WeChat answers in wxapi.WXPayEntryActivity.
 */
public class WechatPay {

    /** 未安装微信或微信版本过低 */
    public static final int NO_OR_LOW_WX = 1;
    /** 支付参数错误 */
    public static final int ERROR_PAY_PARAM = 2;
    /** 支付失败 */
    public static final int ERROR_PAY = 3;

    private static WechatPay mWechatPay;

    private final Context mContext;
    private IWXAPI mWXApi;
    private WXPayResultCallBack mCallback;

    private WechatPay(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Starts a new payment session; call before getInstance. */
    public static void init(Context context) {
        mWechatPay = new WechatPay(context);
    }

    public static WechatPay getInstance() {
        return mWechatPay;
    }

    /** The API the last payment went through; WXPayEntryActivity reads WeChat's answer with it. */
    public IWXAPI getWXApi() {
        return mWXApi;
    }

    /**
     * payInfo is the server's JSON: appid, partnerid, prepayid, package, noncestr, timestamp and
     * sign.
     */
    public void doPay(String payInfo, WXPayResultCallBack callback) {
        mCallback = callback;
        JSONObject param;
        try {
            param = new JSONObject(payInfo);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        String appId = param.optString("appid");
        String partnerId = param.optString("partnerid");
        String prepayId = param.optString("prepayid");
        String nonceStr = param.optString("noncestr");
        String timeStamp = param.optString("timestamp");
        String sign = param.optString("sign");
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(prepayId)
                || TextUtils.isEmpty(nonceStr) || TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(sign)) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }

        mWXApi = WXAPIFactory.createWXAPI(mContext, appId, false);
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }
        mWXApi.registerApp(appId);

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = param.optString("package", "Sign=WXPay");
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        if (!mWXApi.sendReq(req)) {
            callback.onError(ERROR_PAY);
        }
    }

    /** The user left WeChat without paying. */
    public void onCancel() {
        if (mCallback != null) {
            mCallback.onCancel();
            mCallback = null;
        }
    }
}
