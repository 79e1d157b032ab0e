package com.mellatix.retail.ui.activity

import androidx.lifecycle.Observer

import com.mellatix.retail.viewmodel.model.base.Article

class OrderDetailArticleObserver<T> : Observer<T> {

    override fun onChanged(t: T) {
        // A non-null value that is not an Article makes this cast throw ClassCastException.
        val article = t as Article?
    }

}
