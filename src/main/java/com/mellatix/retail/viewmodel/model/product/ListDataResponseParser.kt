/*
 * Binds the shared ResponseParser to a JHModel list for listData().
 */
package com.mellatix.retail.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

class ListDataResponseParser : ResponseParser<List<JHModel>>()
