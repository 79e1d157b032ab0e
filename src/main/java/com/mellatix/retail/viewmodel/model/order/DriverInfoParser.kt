/*
 * Parses the response to Driver.info into a single Driver.
 */
package com.mellatix.retail.viewmodel.model.order

import com.dramevex.library.net.parser.ResponseParser

class DriverInfoParser:ResponseParser<Driver>()
