package com.mellatix.retail.viewmodel.model.money

import com.dramevex.library.net.parser.ResponseParser

/**
 * 银行卡 删除
 */
class BankDeleteParser : ResponseParser<Bank>()
