package com.dramevex.library.net.parser

import com.dramevex.library.net.NetConstant
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser

/**
 * Parser of the app's answers, the envelope {code, msg, data}: code 200 gives data parsed as T;
 * any other code fails the request with a ParseException carrying that code and msg.
 *
 * T = String gives "" when data is absent. T = WechatAuthInfo is parsed from WeChat's own body,
 * which has no envelope (a WeChat error {errcode, errmsg} fails the same way).
 *
 * Used as `object : ResponseParser<T>() {}` or a named subclass, so that T is read from the
 * generic superclass.
 */
open class ResponseParser<T> protected constructor() : TypeParser<T>() {

    override fun onParse(response: Response): T {
        val body = response.body?.string().orEmpty()
        val json = JsonParser.parseString(body).asJsonObject
        if (mType == WechatAuthInfo::class.java) {
            val errcode = json.intOrNull("errcode")
            if (errcode != null && errcode != 0) {
                throw ParseException(errcode.toString(), json.stringOrNull("errmsg"), response)
            }
            return gson.fromJson(json, mType)
        }
        val code = json.intOrNull("code")
        val msg = json.stringOrNull("msg")
        if (code != NetConstant.SUCCESS_CODE) {
            throw ParseException(code.toString(), msg, response)
        }
        val data = json.get("data")
        if (mType == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return when {
                data == null || data.isJsonNull -> ""
                data.isJsonPrimitive -> data.asString
                else -> data.toString()
            } as T
        }
        return gson.fromJson(data, mType)
    }

    private fun JsonObject.member(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }

    private fun JsonObject.intOrNull(name: String): Int? = member(name)?.asInt

    private fun JsonObject.stringOrNull(name: String): String? = member(name)?.asString

    private companion object {
        val gson = Gson()
    }
}
