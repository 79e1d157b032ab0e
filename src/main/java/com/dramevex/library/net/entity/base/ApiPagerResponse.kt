package com.dramevex.library.net.entity.base

import java.io.Serializable

/**
 * One page of a list, the `data` of a paged request: the rows arrive under the JSON key "records".
 */
class ApiPagerResponse<T>(
    var records: ArrayList<T> = arrayListOf()
) : Serializable {

    fun isEmpty(): Boolean = records.isEmpty()
}
