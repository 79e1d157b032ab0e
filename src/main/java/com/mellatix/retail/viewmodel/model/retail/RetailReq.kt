/*
 * Fixes the host name to "retail" for request models extending it.
 */
package com.mellatix.retail.viewmodel.model.retail

import com.mellatix.retail.viewmodel.model.BaseReq

abstract class RetailReq<T>:BaseReq<T>() {
	override fun getHostName(): String {
		return "retail"
	}
}
