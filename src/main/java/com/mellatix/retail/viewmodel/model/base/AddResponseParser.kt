/*
 * Fixes the parser result type to LJOss for add() responses.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class AddResponseParser : ResponseParser<LJOss>()
