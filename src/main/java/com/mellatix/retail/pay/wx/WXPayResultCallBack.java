package com.mellatix.retail.pay.wx;

public interface WXPayResultCallBack {

    void onSuccess();

    void onError(int error_code);

    void onCancel();
}
