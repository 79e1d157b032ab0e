package com.dramevex.library.common.core.databinding

import androidx.databinding.ObservableField

/**
 * ObservableField<Boolean> that reads a null value as false.
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        return super.get() ?: false
    }
}
