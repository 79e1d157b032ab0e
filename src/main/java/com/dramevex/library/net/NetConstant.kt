/*
 * Holds the integer result codes as compile-time constants, so network handling can compare a
 * server's reply code against named values rather than bare numbers.
 */
package com.dramevex.library.net

object NetConstant {
    //成功code
    const val SUCCESS_CODE = 200

    //token过期
    const val UNAUTHORIZED_CODE = 401
    const val REPEAT_REQUEST_CODE = 500

    /**
     * 空
     */
    const val EMPTY_CODE = 99999

    /**
     * 微信登录账号未绑定
     */
    const val WECHAT_LOGIN_UNBIND = 11001

    /**
     * 该微信已被其它用户订阅
     */
    const val SUBSCRIBED_CODE = 11002

    /**
     * 公司名称已存在
     */
    const val COMPANYNAME_DOES_NOT_EXIST_CODE = 11005

    //图片格式错误
    const val WRONG_PICTURE_CODE = 11004
    const val NO_PUSH_ORDERS_CODE = 40001//平台无推送订单
}
