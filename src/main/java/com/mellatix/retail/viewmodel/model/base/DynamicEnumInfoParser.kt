/*
 * Parses the reply of DynamicEnum.info into one DynamicEnum.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class DynamicEnumInfoParser : ResponseParser<DynamicEnum>()
