package com.dramevex.library.net.request

import kotlinx.coroutines.CoroutineScope

/**
 * Description of one request run by rxHttpRequest: the request itself, and how its loading state
 * and errors reach the screen.
 */
class HttpRequestDsl {

    /** The request body, run in the view model's coroutine scope. */
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** When set, it replaces the default error handling. */
    var onError: ((Throwable) -> Unit)? = null

    /** Text of the loading indicator. */
    var loadingMessage: String = "请求网络中..."

    /** 0 no indicator, 1 loading dialog, 2 loading page in the layout, 3 custom loading. */
    var loadingType: Int = 0

    /** Label that the screen receives back with the error, to tell its requests apart. */
    var requestCode: String = ""

    /** Whether the request reloads a list from its first page. */
    var isRefreshRequest: Boolean = false

    /** Same flag as isRefreshRequest (callers write both names). */
    var refreshRequest: Boolean
        get() = isRefreshRequest
        @JvmName("setRefreshRequestFlag")
        set(value) {
            isRefreshRequest = value
        }

    /** Extra data handed back to the screen with the error. */
    var intentData: Any? = null
}
