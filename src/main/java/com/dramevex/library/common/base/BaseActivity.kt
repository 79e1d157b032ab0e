package com.dramevex.library.common.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Root of the base activities. It only keeps the view the data binding inflated; the subclasses
 * set their own content view.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var dataBindView: View? = null

    abstract fun getLayoutId(): Int

    fun setDataBindView(view: View?) {
        dataBindView = view
    }

    fun getDataBindView(): View? = dataBindView
}
