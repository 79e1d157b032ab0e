/*
 * Binds the shared ResponseParser to JHModel for JHModel.info() results.
 */
package com.mellatix.retail.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

class InfoResponseParser : ResponseParser<JHModel>()
