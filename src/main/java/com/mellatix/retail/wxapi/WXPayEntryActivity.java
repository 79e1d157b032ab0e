package com.mellatix.retail.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mellatix.retail.pay.wx.WechatPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat returns here after a payment started by WechatPay. The outcome goes out as notice
 * 20210430 with true (paid) or false (failed); a payment the user cancelled goes back to
 * WechatPay's callback instead, which only says so.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatPay wechatPay = WechatPay.getInstance();
        api = wechatPay != null ? wechatPay.getWXApi() : null;
        // Without a payment started in this process there is nothing to hand the answer to.
        if (api == null || !api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                WechatPay.getInstance().onCancel();
            } else {
                NoticeObserver.getInstance().notifyObservers(20210430, resp.errCode == BaseResp.ErrCode.ERR_OK);
            }
        }
        finish();
    }
}
