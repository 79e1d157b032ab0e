package com.mellatix.retail.viewmodel.model.money

import com.dramevex.library.net.parser.ResponseParser

/**
 * 银行卡 编辑
 */
class BankUpdateParser : ResponseParser<Bank>()
