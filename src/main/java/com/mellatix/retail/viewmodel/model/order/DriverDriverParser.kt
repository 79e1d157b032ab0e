/*
 * Parses the response to the custom Driver call into a Driver.
 */
package com.mellatix.retail.viewmodel.model.order

import com.dramevex.library.net.parser.ResponseParser

class DriverDriverParser:ResponseParser<Driver>()
