/*
 * Fixes the parser result type to LJOss for update() responses.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class UpdateResponseParser : ResponseParser<LJOss>()
