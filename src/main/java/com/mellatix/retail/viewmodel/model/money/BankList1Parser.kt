package com.mellatix.retail.viewmodel.model.money

import com.dramevex.library.net.parser.ResponseParser

import java.util.ArrayList

/**
 * 银行卡 列表
 */
class BankList1Parser : ResponseParser<ArrayList<Bank>>()
