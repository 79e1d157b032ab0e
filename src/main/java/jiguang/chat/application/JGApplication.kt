package jiguang.chat.application

import android.content.Context
import com.dramevex.library.common.base.BaseApplication

/**
 * The chat module's handle on the application context.
 */
object JGApplication {

    @JvmStatic
    val context: Context
        get() = BaseApplication.getInstance()!!.applicationContext
}
