package com.mellatix.retail.viewmodel.model.money

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

/**
 * 银行卡 列表 分页
 */
class BankListParser : ResponseParser<ApiPagerResponse<Bank>>()
