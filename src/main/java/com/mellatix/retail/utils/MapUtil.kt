/*
 * Turns an object's fields into a name-to-value map by reflection, in three variants: copy every
 * non-null field, optionally drop fields holding zero or empty values, or drop such values except
 * for named fields. Each variant makes each field accessible and reads it in turn. If any read
 * throws, the error is logged and null is returned, so a partial map is never handed back. Only
 * fields declared on the object's own class are read, not inherited ones.
 */
package com.mellatix.retail.utils

import android.util.Log
import com.dramevex.library.common.ext.logE

object MapUtil {

    // The map is only returned once every field has been read; any failure yields null.
    fun objectToMap(obj: Any?): Map<String, Any>? {
        var map: MutableMap<String, Any>? = null
        if (obj != null) {
            try {
                val result: MutableMap<String, Any> = HashMap()
                val declaredFields = obj.javaClass.declaredFields
                for (field in declaredFields) {
                    field.isAccessible = true
                    val name = field.name
                    // Null field values are skipped, since the map holds non-null values only.
                    val o: Any = field.get(obj) ?: continue
                    result[name] = o
                }
                map = result
            } catch (e: Exception) {
                Log.e("MapUtil", e.toString())
            }
        }
        return map
    }

    /**
     * With noPage true, fields named CREATOR are left out, and so are fields whose value is null,
     * Int 0, Long 0L, an empty String, or a Double within 1e-9 of zero; for example a field
     * holding 0.0000000005 is dropped while 0.001 is kept. With noPage false it behaves like the
     * one-argument objectToMap.
     */
    fun objectToMap(noPage: Boolean, obj: Any?): Map<String, Any>? {
        var map: MutableMap<String, Any>? = null
        if (obj != null) {
            try {
                val result: MutableMap<String, Any> = HashMap()
                val declaredFields = obj.javaClass.declaredFields
                for (field in declaredFields) {
                    field.isAccessible = true
                    if (noPage) {
                        // field.get returns a boxed value, so == here is an equals check: an Int 0
                        // matches only the Int test and a Long 0 only the Long test.
                        if(field.name!="CREATOR") {
                            if (field.get(obj) == null) {
                                AppLog.logE("check is null:"+field.name)
                                continue
                            }
                            if (field.get(obj) is Int && field.get(obj) == 0)
                                continue
                            if (field.get(obj) is Long && field.get(obj) == 0L)
                                continue
                            if (field.get(obj) is String && field.get(obj) == "")
                                continue
                            if (field.get(obj) is Double) {
                                if (doubleCompareZero(field.get(obj) as Double))
                                    continue
                            }
                            val name = field.name
                            val o: Any = field.get(obj)
                            result[name] = o
                        }
                    } else {
                        // Unfiltered, every non-null field is copied.
                        val name = field.name
                        val o: Any = field.get(obj) ?: continue
                        result[name] = o
                    }
                }
                map = result
            } catch (e: Exception) {
                Log.e("MapUtil", e.toString())
            }
        }
        return map
    }


    /**
     * Fields named in notFilterList, or all fields when isFilter is false, are copied whenever
     * they are non-null, so a listed field keeps its 0 or empty value. Every other field gets the
     * same zero and empty filtering as objectToMap with noPage true. Example: with isFilter true
     * and the list ["page"], page = 0 is kept but count = 0 is dropped.
     */
    fun objectToMap(isFilter: Boolean, obj: Any?, notFilterList: ArrayList<String>): Map<String, Any>? {
        var map: MutableMap<String, Any>? = null
        if (obj != null) {
            try {
                val result: MutableMap<String, Any> = HashMap()
                val declaredFields = obj.javaClass.declaredFields
                for (field in declaredFields) {
                    field.isAccessible = true
                    if (!isFilter || notFilterList.contains(field.name)) {
                        if (field.get(obj) != null) {
                            val name = field.name
                            val o: Any = field.get(obj)
                            result[name] = o
                        }
                    } else {
                        if(field.name!="CREATOR") {
                            if (field.get(obj) == null) {
                                AppLog.logE("check is null:"+field.name)
                                continue
                            }
                            if (field.get(obj) is Int && field.get(obj) == 0)
                                continue
                            if (field.get(obj) is Long && field.get(obj) == 0L)
                                continue
                            if (field.get(obj) is String && field.get(obj) == "")
                                continue
                            if (field.get(obj) is Double) {
                                if ( doubleCompareZero(field.get(obj) as Double))
                                    continue
                            }
                            val name = field.name
                            val o: Any = field.get(obj)
                            result[name] = o
                        }
                    }
                }
                map = result
            } catch (e: Exception) {
                Log.e("MapUtil", e.toString())
            }
        }
        return map
    }

    /**
     * True when value lies in the closed range from -1e-9 to 1e-9, so tiny rounding leftovers
     * count as zero; NaN fails both comparisons and returns false.
     */
    fun doubleCompareZero(value: Double): Boolean {
        val temp = 0.000000001
        return value >= -temp && value <=temp
    }
}
