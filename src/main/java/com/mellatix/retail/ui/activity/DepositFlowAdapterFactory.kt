/*
 * Each call builds a new DepositFlowAdapter over an empty list.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.DepositFlowAdapter

import java.util.ArrayList

val DepositFlowAdapterFactory = fun() = DepositFlowAdapter(ArrayList())
