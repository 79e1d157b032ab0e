package com.mellatix.retail.viewmodel.model.ups

import com.dramevex.library.net.parser.ResponseParser

/**
 * UserOpen单条
 */
class UserOpenInfoParser : ResponseParser<UserOpen>()
