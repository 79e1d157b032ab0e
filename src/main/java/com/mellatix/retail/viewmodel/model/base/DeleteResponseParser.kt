/*
 * Fixes the parser result type to LJOss for delete() responses.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class DeleteResponseParser : ResponseParser<LJOss>()
