/*
 * Decodes the add response into a single JHCouponReceive.
 */
package com.mellatix.retail.viewmodel.model.coupon

import com.dramevex.library.net.parser.ResponseParser

class JHCouponReceiveAddParser : ResponseParser<JHCouponReceive>()
