/*
 * Fixes the parser result type to String for getOssToken() responses.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class OssTokenResponseParser : ResponseParser<String>()
