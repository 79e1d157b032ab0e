/*
 * An Article observer whose onChanged ignores every value it receives.
 */
package com.mellatix.retail.ui.activity

import androidx.lifecycle.Observer
import com.mellatix.retail.viewmodel.model.base.Article

class OrderSubmitArticleObserver : Observer<Article> {
    override fun onChanged(t: Article) {
    }
}
