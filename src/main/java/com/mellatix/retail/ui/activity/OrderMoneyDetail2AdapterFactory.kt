package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.OrderMoneyDetail2Adapter

import java.util.ArrayList

/**
 * Each call builds a new adapter over its own empty list.
 */
val OrderMoneyDetail2AdapterFactory = fun() = OrderMoneyDetail2Adapter(ArrayList())
