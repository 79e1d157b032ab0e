/*
 * Parses the list reply into an ApiPagerResponse of LJAdvertising items.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class LJAdvertisingListParser : ResponseParser<ApiPagerResponse<LJAdvertising>>(){
}
