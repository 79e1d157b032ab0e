/*
 * Receives Article values as an androidx lifecycle Observer through onChanged.
 */
package com.mellatix.retail.ui.activity

import androidx.lifecycle.Observer

import com.mellatix.retail.viewmodel.model.base.Article

class OrderDetailArticleObserver : Observer<Article> {

    override fun onChanged(t: Article) {
    }

}
