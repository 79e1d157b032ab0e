/*
 * Receives upload results: the stored keys on success, or a failure.
 */
package com.mellatix.retail.global

interface OssCallback {

    fun onSuccess(keys: List<String>)

    fun onFailure()

}
