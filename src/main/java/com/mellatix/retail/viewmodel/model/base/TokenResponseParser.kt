/*
 * Fixes the parser result type to String for getToken() responses.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class TokenResponseParser : ResponseParser<String>()
