/*
 * Parses the response to Driver.delete into a single Driver.
 */
package com.mellatix.retail.viewmodel.model.order

import com.dramevex.library.net.parser.ResponseParser

class DriverDeleteParser:ResponseParser<Driver>()
