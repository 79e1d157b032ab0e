package com.mellatix.retail.utils

import com.google.gson.Gson

object GsonUtils {

    private val gson = Gson()

    /**
     * The object the JSON describes; null for a null or empty text.
     */
    fun <T> jsonToBean(json: String?, clazz: Class<T>?): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return gson.fromJson(json, clazz)
    }

    fun beanToJson(obj: Any?): String {
        return gson.toJson(obj)
    }
}
