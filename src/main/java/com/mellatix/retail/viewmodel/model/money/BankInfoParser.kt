package com.mellatix.retail.viewmodel.model.money

import com.dramevex.library.net.parser.ResponseParser

/**
 * 银行卡详情
 */
class BankInfoParser : ResponseParser<Bank>()
