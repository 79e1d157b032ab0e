package com.dramevex.library.net.parser

import java.io.Serializable

/**
 * WeChat's answer to the sns/oauth2/access_token and sns/userinfo requests (its own JSON keys,
 * no {code, msg, data} envelope).
 */
class WechatAuthInfo : Serializable {
    var access_token: String = ""
    var openid: String = ""
    var unionid: String = ""
    var nickname: String = ""
    var headimgurl: String = ""
}
