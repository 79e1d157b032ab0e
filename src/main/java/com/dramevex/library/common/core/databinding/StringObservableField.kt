package com.dramevex.library.common.core.databinding

import androidx.databinding.ObservableField

/**
 * ObservableField<String> that never hands out null: an unset or null value reads as "".
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get() ?: ""
    }
}
