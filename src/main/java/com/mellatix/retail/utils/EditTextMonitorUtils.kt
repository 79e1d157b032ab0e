package com.mellatix.retail.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Input watchers for single fields.
 */
object EditTextMonitorUtils {

    /** The limit shown when the field has no maxLength of its own. */
    private const val DEFAULT_MAX_LENGTH = 200

    /**
     * Keeps counter showing "typed/limit" for the field, e.g. "12/200". The limit is the field's
     * maxLength.
     */
    @JvmStatic
    fun Write(editText: EditText, counter: TextView) {
        val max = editText.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
            ?: DEFAULT_MAX_LENGTH
        counter.text = "${editText.text.length}/$max"
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                counter.text = "${s?.length ?: 0}/$max"
            }
        })
    }

    /**
     * Keeps the field a money amount: at most two decimals, a leading "." becomes "0.", and no
     * leading zeros before another digit.
     */
    @JvmStatic
    fun InputMoney(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                val fixed = when {
                    text.startsWith(".") -> "0$text"
                    text.length > 1 && text.startsWith("0") && text[1] != '.' -> text.substring(1)
                    text.contains('.') && text.length - text.indexOf('.') - 1 > 2 ->
                        text.substring(0, text.indexOf('.') + 3)
                    else -> return
                }
                // Setting the text calls this again, which then finds nothing to fix.
                editText.setText(fixed)
                editText.setSelection(fixed.length)
            }
        })
    }
}
