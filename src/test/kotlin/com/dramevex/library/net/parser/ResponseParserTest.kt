/*
 * Feeds ResponseParser subclasses hand-built OkHttp responses, always with HTTP 200, so every
 * outcome comes from the body. A code of 200 gives the data; another code throws with that code
 * and msg; a string parser gives "" when data is absent. A body with no code/msg/data envelope
 * parses directly into WechatAuthInfo.
 */
package com.dramevex.library.net.parser

import com.dramevex.library.net.error.getCode
import com.dramevex.library.net.error.getMsg
import com.mellatix.retail.viewmodel.model.base.ArticleInfoParser
import com.mellatix.retail.viewmodel.model.base.FeedbackListParser
import com.mellatix.retail.viewmodel.model.base.TokenResponseParser
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** Every request of the app is parsed by ResponseParser over the envelope {code, msg, data}. */
class ResponseParserTest {

    /**
     * Only the body changes between tests; request URL, protocol and status are fixed.
     */
    private fun response(body: String) = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/api/v1/x").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(body.toResponseBody())
        .build()

    @Test
    fun successBodyGivesItsData() {
        val page = FeedbackListParser().onParse(
            response("""{"code":200,"msg":"ok","data":{"records":[{"id":7,"name":"slow app"}]}}""")
        )
        assertEquals(7, page.records[0].id)
        assertEquals("slow app", page.records[0].name)
    }

    @Test
    fun errorBodyFailsWithItsCodeAndMessage() {
        try {
            // 11001 is not 200, so onParse throws instead of returning; getCode and getMsg read
            // both fields back from the exception.
            ArticleInfoParser().onParse(response("""{"code":11001,"msg":"微信未绑定","data":null}"""))
            fail("an error code must fail the request")
        } catch (e: Exception) {
            assertEquals(11001, e.getCode())
            assertEquals("微信未绑定", e.getMsg())
        }
    }

    @Test
    fun stringWithoutDataGivesEmptyString() {
        assertEquals("", TokenResponseParser().onParse(response("""{"code":200,"msg":"ok"}""")))
    }

    @Test
    fun wechatBodyHasNoEnvelope() {
        // The anonymous subclass fixes WechatAuthInfo as the type argument in its superclass.
        val info = object : ResponseParser<WechatAuthInfo>() {}
            .onParse(response("""{"access_token":"AT","openid":"OID","unionid":"UID"}"""))
        assertEquals("OID", info.openid)
        assertEquals("UID", info.unionid)
    }
}
