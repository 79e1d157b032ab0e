/*
 * Checks NetUrl's picture and list URL builders. A relative picture path gets FILE_URL in front of
 * it, a path starting with http comes back as given, and a list URL carries the page with a size
 * of 10.
 */
package com.dramevex.library.net

import com.dramevex.library.net.api.NetUrl
import org.junit.Assert.assertEquals
import org.junit.Test

/** Every image the app shows goes through NetUrl.getPicUrl. */
class NetUrlTest {

    @Test
    fun relativePicturePathsGetTheFileHost() {
        assertEquals(NetUrl.FILE_URL + "a/b.png", NetUrl.getPicUrl("a/b.png"))
        assertEquals("https://cdn.example/x.png", NetUrl.getPicUrl("https://cdn.example/x.png"))
        // A URL with a leading space before http is returned unchanged, not prefixed.
        assertEquals(" http://x/y.png", NetUrl.getPicUrl(" http://x/y.png"))
    }

    @Test
    fun listUrlsCarryThePageAndTheDefaultSize() {
        assertEquals("order/api/v1/order/list?pageIndex=2&pageSize=10", NetUrl.urlList("order", "order", 2))
    }
}
