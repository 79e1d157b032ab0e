package com.mellatix.retail.viewmodel.model.ups

import com.dramevex.library.net.parser.ResponseParser

/**
 * UserOpen添加结果
 */
class UserOpenAddParser : ResponseParser<UserOpen>()
