package com.dramevex.library.common.core.databinding

import androidx.databinding.ObservableField

/**
 * ObservableField<Int> that reads a null value as 0.
 */
open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int {
        return super.get() ?: 0
    }
}
