/*
 * Binds the shared ResponseParser to a JHModel list for lineModelList().
 */
package com.mellatix.retail.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

class LineModelListResponseParser : ResponseParser<List<JHModel>>()
