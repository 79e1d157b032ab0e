package com.dramevex.library.net.error

import com.google.gson.JsonParser
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.base.Feedback
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.param.RxHttp
import java.net.InetSocketAddress

/**
 * A model's request against a local server: it goes out through the RxHttp replacement as the code builds it, and
 * gives its data, or the code the app reacts to.
 */
@RunWith(RobolectricTestRunner::class)
class RequestErrorTest {

    private lateinit var server: HttpServer
    private var status = 200
    private var body = ""
    private val seen = mutableListOf<String>()

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port; the chosen one is read back through
        // server.address.port when the domain property is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            val bytes = body.toByteArray()
            // The exact byte count of the UTF-8 body is sent as the length, and use closes the
            // stream, which ends the exchange.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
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
    fun listRequestGivesThePage() = runBlocking {
        body = """{"code":200,"msg":"ok","data":{"records":[{"id":3},{"id":4}]}}"""
        // The data's records array maps to ids 3 and 4, in answer order.
        assertEquals(listOf(3, 4), Feedback().list(1).records.map { it.id })
    }

    @Test
    fun expiredTokenGives401() = runBlocking {
        // A 401 with a plain-text body must fail the request, and the exception's getCode gives
        // the HTTP status.
        status = 401
        body = "unauthorized"
        try {
            Feedback().list(1)
            // fail throws an AssertionError, which is not an Exception, so the catch below cannot
            // swallow it.
            fail("HTTP 401 must fail the request")
        } catch (e: Exception) {
            assertEquals(401, e.getCode())
        }
    }

    @Test
    fun smsSendPostsPhoneAndType() = runBlocking {
        body = """{"code":200,"msg":"ok","data":{"phone":"13800000001","type":2}}"""
        val sent = LJSms(phone = "13800000001", type = 2).send()
        // single() also checks that exactly one request went out.
        val (method, path, json) = seen.single().split(" ", limit = 3)
        assertEquals("POST", method)
        assertEquals("/retail/api/v1/sms/send", path)
        val fields = JsonParser.parseString(json).asJsonObject
        assertEquals("13800000001", fields["phone"].asString)
        assertEquals(2, fields["type"].asInt)
        // The model's unset code field is absent from the body, not sent as empty or null.
        assertEquals(false, fields.has("code")) // empty fields are left out
        assertEquals(2, sent.type)
    }

    @Test
    fun loginAnswerIsParsedIntoTheToken() = runBlocking {
        body = """{"code":200,"msg":"ok","data":{"accessToken":"t-1"}}"""
        val auth = LJUserAuth().apply { phone = "13800000001"; password = "e14fcd72fc01736928c70c08a0328de5" }.login()
        // Only method and path are compared; the body after them is ignored.
        assertEquals("POST /auth/api/v1/auth/login", seen.single().split(" ").take(2).joinToString(" "))
        assertEquals("t-1", auth.accessToken)
    }
}
