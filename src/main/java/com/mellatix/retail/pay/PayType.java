/*
 * Payment method codes: balance is 1, Alipay 2, WeChat 3.
 */
package com.mellatix.retail.pay;

public class PayType {

    // 余额
    public static final int BALANCE = 1;
    // 支付宝
    public static final int ALIPAY = 2;
    // 微信
    public static final int WECHAT = 3;
}
