package com.dramevex.library.net.entity.base

/**
 * A failed (or empty) request as the screens see it.
 *
 * requestCode, errorCode and errorMessage are read both as properties and through getX() calls,
 * so their JVM getters are renamed and explicit getX() functions are added.
 */
class LoadStatusEntity(
    @get:JvmName("requestCodeValue") val requestCode: String,
    val throwable: Throwable,
    @get:JvmName("errorCodeValue") val errorCode: Int,
    @get:JvmName("errorMessageValue") val errorMessage: String,
    val isRefresh: Boolean,
    val loadingType: Int,
    val intentData: Any?
) {
    fun getRequestCode(): String = requestCode

    fun getErrorCode(): Int = errorCode

    fun getErrorMessage(): String = errorMessage
}
