/*
 * Serializable id and task title, plus a clickStatus flag, all defaulted.
 */
package com.mellatix.retail.viewmodel

import java.io.Serializable

data class AllModelBean(
    var id: Int = 0,
    var taskTitle: String = "",
    var clickStatus: Boolean = false
): Serializable
