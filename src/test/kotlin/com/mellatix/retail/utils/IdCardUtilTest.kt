/*
 * isIdCardNo needs 18 characters with a matching final character, isLegalId accepts a 15- or
 * 18-character shape, and getNewIdCardNo masks the middle but keeps the length.
 */
package com.mellatix.retail.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Real-name authentication and the driver forms check ID numbers through IdCardUtil. */
class IdCardUtilTest {

    @Test
    fun checksumDecidesWhetherAnIdNumberPasses() {
        assertTrue(IdCardUtil.isIdCardNo("11010519491231002X"))
        // This number differs from the passing one only in its final character.
        assertFalse(IdCardUtil.isIdCardNo("110105194912310021")) // wrong check digit
        assertFalse(IdCardUtil.isIdCardNo("11010519491231002")) // 17 characters
        assertFalse(IdCardUtil.isIdCardNo("1101051949123100A5")) // a letter among the digits
        assertFalse(IdCardUtil.isIdCardNo(null))
    }

    @Test
    fun formatCheckAcceptsFifteenOrEighteenCharacters() {
        assertTrue(IdCardUtil.isLegalId("110105491231002"))
        // A lowercase x as the final character still passes.
        assertTrue(IdCardUtil.isLegalId("11010519491231002x"))
        assertFalse(IdCardUtil.isLegalId("1101051949123100"))
    }

    @Test
    fun maskKeepsTheFirstSixAndTheLastFour() {
        // 6 kept, 8 asterisks and 4 kept make 18, the input's length.
        assertEquals("110105********002X", IdCardUtil.getNewIdCardNo("11010519491231002X"))
    }
}
