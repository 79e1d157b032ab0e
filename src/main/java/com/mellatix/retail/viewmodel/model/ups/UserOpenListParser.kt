package com.mellatix.retail.viewmodel.model.ups

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

/**
 * UserOpen列表
 */
class UserOpenListParser : ResponseParser<ApiPagerResponse<UserOpen>>()
