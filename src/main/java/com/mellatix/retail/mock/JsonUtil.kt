package com.mellatix.retail.mock

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON text for objects handed between screens in intent extras, and back.
 */
object JsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun object2json(obj: Any?): String {
        return gson.toJson(obj)
    }

    /** The object of the given type (e.g. a TypeToken's type) that the JSON describes. */
    @JvmStatic
    fun json2object(json: String?, type: Type): Any? {
        return gson.fromJson<Any>(json, type)
    }
}
