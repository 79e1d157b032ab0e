package com.mellatix.retail.viewmodel.model.ups

import com.dramevex.library.net.parser.ResponseParser

/**
 * UserOpen删除结果
 */
class UserOpenDeleteParser : ResponseParser<UserOpen>()
