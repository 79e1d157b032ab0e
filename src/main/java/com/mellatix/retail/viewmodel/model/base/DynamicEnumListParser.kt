/*
 * Parses the reply of DynamicEnum.list into one page of entries.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class DynamicEnumListParser : ResponseParser<ApiPagerResponse<DynamicEnum>>()
