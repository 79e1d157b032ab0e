/*
 * Decodes the list response into a paged JHCouponReceive collection.
 */
package com.mellatix.retail.viewmodel.model.coupon

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class JHCouponReceiveListParser : ResponseParser<ApiPagerResponse<JHCouponReceive>>()
