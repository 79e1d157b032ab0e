package com.dramevex.library.common.core.databinding.bindAdapter

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.databinding.BindingAdapter

object CustomBindAdapter {

    /**
     * true shows the text as typed, false masks it as a password. The cursor stays at the end.
     */
    @JvmStatic
    @BindingAdapter("showPwd")
    fun showPwd(view: EditText, boolean: Boolean) {
        if (boolean) {
            view.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            view.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        view.setSelection(view.text.length)
    }
}
