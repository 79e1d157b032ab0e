package com.mellatix.retail.utils

import android.content.Context
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Locale

object MyUtils {

    /** Mainland mobile numbers: 11 digits, starting with 13 to 19. */
    private val PHONE_REGEX = Regex("^1[3-9]\\d{9}$")

    /**
     * Whether the text is a mainland mobile number, such as "13812345678" (no spaces).
     */
    @JvmStatic
    fun judgePhoneNums(phone: String?): Boolean {
        return phone != null && PHONE_REGEX.matches(phone)
    }

    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /** An amount in full without trailing zeros: 99.90 gives "99.9", 350.0 gives "350". */
    @JvmStatic
    fun amountToString(value: Double): String {
        return BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
    }

    /** Two decimals: 1.2345 gives "1.23". */
    @JvmStatic
    fun doubleToString(value: Double): String {
        return String.format(Locale.getDefault(), "%.2f", value)
    }

    /** The items joined with commas: ["1", "2"] gives "1,2". */
    @JvmStatic
    fun getStringSplitValue(items: List<String>): String {
        return items.joinToString(",")
    }

    /** Work on the io scheduler, results on the main thread. */
    @JvmStatic
    fun <T> applySchedulers(): FlowableTransformer<T, T> {
        return FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
