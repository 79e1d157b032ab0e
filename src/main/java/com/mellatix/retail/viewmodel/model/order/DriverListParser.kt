/*
 * Parses the response to Driver.list into a paged ApiPagerResponse of Driver items.
 */
package com.mellatix.retail.viewmodel.model.order

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class DriverListParser:ResponseParser<ApiPagerResponse<Driver>>()
