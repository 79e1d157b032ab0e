/*
 * Binds the shared ResponseParser to JHModel for JHModel.delete() results.
 */
package com.mellatix.retail.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

class DeleteResponseParser : ResponseParser<JHModel>()
