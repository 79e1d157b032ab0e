/*
 * Parses the response to Driver.update into a single Driver.
 */
package com.mellatix.retail.viewmodel.model.order

import com.dramevex.library.net.parser.ResponseParser

class DriverUpdateParser:ResponseParser<Driver>()
