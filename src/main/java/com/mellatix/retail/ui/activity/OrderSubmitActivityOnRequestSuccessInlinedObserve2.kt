package com.mellatix.retail.ui.activity

import androidx.lifecycle.Observer
import com.mellatix.retail.viewmodel.model.base.Article

class OrderSubmitActivityOnRequestSuccessInlinedObserve2<T> : Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException for any value that is not an Article.
        val result = t as Article
    }
}
