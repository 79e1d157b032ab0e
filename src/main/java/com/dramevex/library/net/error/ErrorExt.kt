package com.dramevex.library.net.error

import com.dramevex.library.net.NetConstant
import com.google.gson.JsonParseException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Codes of failures that carry no server code; none of them is a code the app reacts to.
private const val NETWORK_ERROR = -1
private const val TIMEOUT_ERROR = -2
private const val PARSE_ERROR = -3
private const val UNKNOWN_ERROR = -100

/**
 * The error code of a failed request: the server's business code (ParseException), the HTTP
 * status (401 when the token has expired), or one of the codes above.
 */
fun Throwable.getCode(): Int = when (this) {
    is ParseException -> errorCode?.toIntOrNull() ?: PARSE_ERROR
    is HttpStatusCodeException -> statusCode
    is UnknownHostException, is ConnectException -> NETWORK_ERROR
    is SocketTimeoutException -> TIMEOUT_ERROR
    is JsonParseException, is IllegalStateException -> PARSE_ERROR
    else -> UNKNOWN_ERROR
}

/**
 * A message for the user about a failed request: the server's message for a business error,
 * otherwise a description of what went wrong.
 */
fun Throwable.getMsg(): String = when (this) {
    is ParseException -> message ?: "请求失败，请稍后再试"
    is HttpStatusCodeException -> if (statusCode == NetConstant.UNAUTHORIZED_CODE) "登录已过期，请重新登录" else "服务器错误（$statusCode），请稍后再试"
    is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
    is SocketTimeoutException -> "网络连接超时，请稍后再试"
    is JsonParseException, is IllegalStateException -> "数据解析错误"
    else -> message ?: "请求失败，请稍后再试"
}
