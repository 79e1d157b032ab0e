/*
 * Parses the response to Driver.add into a single Driver.
 */
package com.mellatix.retail.viewmodel.model.order

import com.dramevex.library.net.parser.ResponseParser

class DriverAddParser:ResponseParser<Driver>()
