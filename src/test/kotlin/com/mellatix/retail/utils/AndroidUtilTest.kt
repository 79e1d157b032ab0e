package com.mellatix.retail.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-in, registration and code requests check the typed phone number this way. */
class AndroidUtilTest {

    @Test
    fun typedPhoneLosesItsDisplaySpacesAndPassesTheMobileCheck() {
        val phone = AndroidUtil.PhoneDefaultFormat("138 1234 5678")
        assertEquals("13812345678", phone)
        assertTrue(MyUtils.judgePhoneNums(phone))
    }

    @Test
    fun mobileCheckRejectsWrongNumbers() {
        assertFalse(MyUtils.judgePhoneNums("138 1234 5678")) // still formatted
        assertFalse(MyUtils.judgePhoneNums("1381234567")) // 10 digits
        assertFalse(MyUtils.judgePhoneNums("12812345678")) // no 12x mobile numbers
        assertFalse(MyUtils.judgePhoneNums(null))
    }

    @Test
    fun accountPhoneIsShownMaskedInGroups() {
        assertEquals("138 **** 5678", AndroidUtil.PhoneSpaceFormat(AndroidUtil.changPhoneNumber("13812345678")))
    }
}
