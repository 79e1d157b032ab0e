/*
 * Binds the shared ResponseParser to JHModel for JHModel.add() results.
 */
package com.mellatix.retail.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

class AddResponseParser : ResponseParser<JHModel>()
