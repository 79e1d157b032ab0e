/*
 * Checks that CityData.getLJAddressByAdCode splits a region code into province, city and district.
 * region pairs the returned ids with the names so each case is a single assertEquals.
 */
package com.mellatix.retail.global

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A region code's province, city and district, names read from the app's data file (assets/gb2260.txt). */
@RunWith(RobolectricTestRunner::class)
class CityDataTest {

    private fun region(adCode: Int) = CityData.getLJAddressByAdCode(adCode).run {
        listOf(provinceId, cityId, districtId) to listOf(provinceName, cityName, districtName)
    }

    @Test
    fun aDistrictCodeGivesItsProvinceCityAndDistrict() {
        assertEquals(listOf(510000, 510100, 510107) to listOf("四川省", "成都市", "武侯区"), region(510107))
    }

    @Test
    fun aMunicipalitysCityIsTheMunicipality() {
        assertEquals(listOf(110000, 110100, 110105) to listOf("北京市", "北京市", "朝阳区"), region(110105))
    }

    @Test
    fun coarserCodesAndCountiesUnderNoCityLeaveTheRestEmpty() {
        // A city-level code leaves the district id 0, and 429004 has no city name. An unknown code
        // gives zero ids and empty names throughout.
        assertEquals(listOf(510000, 510100, 0) to listOf("四川省", "成都市", ""), region(510100))
        assertEquals(listOf(420000, 429000, 429004) to listOf("湖北省", "", "仙桃市"), region(429004))
        assertEquals(listOf(0, 0, 0) to listOf("", "", ""), region(990101))
    }
}
