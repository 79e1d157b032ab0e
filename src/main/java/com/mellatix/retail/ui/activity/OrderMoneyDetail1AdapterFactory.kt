package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.OrderMoneyDetail1Adapter

import java.util.ArrayList

/**
 * Each call builds a new adapter over its own empty list.
 */
val OrderMoneyDetail1AdapterFactory = fun() = OrderMoneyDetail1Adapter(ArrayList())
