package com.mellatix.retail.viewmodel.model

import com.google.gson.JsonParser
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.param.RxHttp
import java.net.InetSocketAddress

/** A model's request goes out through the RxHttp replacement as the code builds it, and its answer comes back parsed. */
@RunWith(RobolectricTestRunner::class)
class ModelRequestTest {

    private lateinit var server: HttpServer
    private val seen = mutableListOf<String>()
    private var answer = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            seen += "${exchange.requestMethod} ${exchange.requestURI} $body"
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(RxHttp.DOMAIN_PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(RxHttp.DOMAIN_PROPERTY)
    }

    @Test
    fun smsSendPostsPhoneAndType() = runBlocking {
        answer = """{"code":200,"msg":"ok","data":{"phone":"13800000001","type":2}}"""
        val sent = LJSms(phone = "13800000001", type = 2).send()
        val (method, path, body) = seen.single().split(" ", limit = 3)
        assertEquals("POST", method)
        assertEquals("/retail/api/v1/sms/send", path)
        val json = JsonParser.parseString(body).asJsonObject
        assertEquals("13800000001", json["phone"].asString)
        assertEquals(2, json["type"].asInt)
        assertEquals(false, json.has("code")) // empty fields are left out
        assertEquals(2, sent.type)
    }

    @Test
    fun loginAnswerIsParsedIntoTheToken() = runBlocking {
        answer = """{"code":200,"msg":"ok","data":{"accessToken":"t-1"}}"""
        val auth = LJUserAuth().apply { phone = "13800000001"; password = "e10adc3949ba59abbe56e057f20f883e" }.login()
        assertEquals("POST", seen.single().substringBefore(' '))
        assertEquals("/auth/api/v1/auth/login", seen.single().split(" ")[1])
        assertEquals("t-1", auth.accessToken)
    }
}
