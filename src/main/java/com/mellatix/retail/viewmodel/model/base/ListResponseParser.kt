/*
 * Parses list() responses into a paged response holding LJOss items.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class ListResponseParser : ResponseParser<ApiPagerResponse<LJOss>>()
