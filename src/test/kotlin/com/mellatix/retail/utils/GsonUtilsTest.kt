package com.mellatix.retail.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Saved objects (account, settings) are read back through GsonUtils; a key never saved reads as "". */
class GsonUtilsTest {

    data class Saved(val id: Int = 0, val name: String = "")

    @Test
    fun emptyTextGivesNoObject() {
        assertNull(GsonUtils.jsonToBean("", Saved::class.java))
        assertNull(GsonUtils.jsonToBean(null, Saved::class.java))
    }

    @Test
    fun savedObjectReadsBack() {
        val json = GsonUtils.beanToJson(Saved(7, "a"))
        assertEquals(Saved(7, "a"), GsonUtils.jsonToBean(json, Saved::class.java))
    }
}
