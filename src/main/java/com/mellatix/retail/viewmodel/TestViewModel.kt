package com.mellatix.retail.viewmodel

import com.dramevex.library.common.base.BaseViewModel

/**
 * View model of the message tab (TabMsgFragment); the tab keeps its state in its child fragment.
 */
class TestViewModel : BaseViewModel()
