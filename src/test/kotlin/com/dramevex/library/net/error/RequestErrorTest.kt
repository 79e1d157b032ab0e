package com.dramevex.library.net.error

import com.mellatix.retail.viewmodel.model.base.Feedback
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

/** A model's request against a local server: its data, or the code the app reacts to. */
@RunWith(RobolectricTestRunner::class)
class RequestErrorTest {

    private lateinit var server: HttpServer
    private var status = 200
    private var body = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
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
        assertEquals(listOf(3, 4), Feedback().list(1).records.map { it.id })
    }

    @Test
    fun expiredTokenGives401() = runBlocking {
        status = 401
        body = "unauthorized"
        try {
            Feedback().list(1)
            fail("HTTP 401 must fail the request")
        } catch (e: Exception) {
            assertEquals(401, e.getCode())
        }
    }
}
