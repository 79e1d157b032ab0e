package jiguang.chat.pickerimage.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Passwords and the IM credential go to the server only as this hash. */
class MD5Test {

    @Test
    fun passwordHashIsLowercaseHexOfTheUtf8Bytes() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.getStringMD5("123456"))
        assertEquals(32, MD5.getStringMD5("Retail_7_Ji")!!.length)
    }

    @Test
    fun emptyPasswordHasNoHash() {
        assertNull(MD5.getStringMD5(""))
        assertNull(MD5.getStringMD5(null))
    }
}
