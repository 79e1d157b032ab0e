/*
 * Fixes the parser result type to LJOss for info() responses.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class InfoResponseParser : ResponseParser<LJOss>()
