package com.mellatix.retail.global

import com.dramevex.library.common.base.appContext
import com.mellatix.retail.viewmodel.model.base.Address

/**
 * Turns a region code (adCode, the 6-digit administrative division code of GB/T 2260 that the
 * location service reports) into the app's Address with province, city and district ids and
 * names. The ids are the division codes themselves: province 110000, city 110100, district 110105.
 * The names come from the plain data file assets/gb2260.txt ("code<TAB>name" a line, read once):
 * province, prefecture and county level. A municipality's city is the municipality itself; a
 * county under no prefecture (e.g. 429004 仙桃市) keeps its city id with an empty city name.
 */
object CityData {

    /** The data file, in the app's assets. */
    const val FILE = "gb2260.txt"

    /** 直辖市: their city is the municipality itself. */
    private val MUNICIPALITIES = setOf(11, 12, 31, 50)

    /** Division name by code, read from [FILE] on first use. */
    private val NAMES: Map<Int, String> by lazy {
        appContext.assets.open(FILE).bufferedReader(Charsets.UTF_8).useLines { lines ->
            lines.filter { it.isNotBlank() && !it.startsWith("#") }
                .map { it.split('\t', limit = 2) }
                .associate { it[0].trim().toInt() to it[1].trim() }
        }
    }

    /**
     * The Address for adCode. An unknown or missing code (0) gives an empty Address, so callers
     * always get an object to fill.
     */
    fun getLJAddressByAdCode(adCode: Int): Address {
        val address = Address()
        val names = NAMES
        val provinceCode = adCode / 10000
        val provinceName = names[provinceCode * 10000] ?: return address
        address.provinceId = provinceCode * 10000
        address.provinceName = provinceName
        val cityCode = adCode / 100
        if (cityCode % 100 != 0) {
            address.cityId = cityCode * 100
            address.cityName =
                if (provinceCode in MUNICIPALITIES) provinceName else names[cityCode * 100] ?: ""
        }
        if (adCode % 100 != 0) {
            address.districtId = adCode
            address.districtName = names[adCode] ?: ""
        }
        return address
    }
}
