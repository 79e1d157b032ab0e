/*
 * Binds the shared ResponseParser to the paged JHModel wrapper for list().
 */
package com.mellatix.retail.viewmodel.model.product

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class ListResponseParser : ResponseParser<ApiPagerResponse<JHModel>>()
