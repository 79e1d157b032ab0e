package com.mellatix.retail.viewmodel.model.ups

import com.dramevex.library.net.parser.ResponseParser

/**
 * UserOpen更新结果
 */
class UserOpenUpdateParser : ResponseParser<UserOpen>()
