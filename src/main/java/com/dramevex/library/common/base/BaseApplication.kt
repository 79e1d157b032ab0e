package com.dramevex.library.common.base

import android.app.Application
import com.dramevex.library.common.state.EmptyCallback
import com.dramevex.library.common.state.ErrorCallback
import com.dramevex.library.common.state.LoadingCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The application's context, for code that has no Context of its own.
 */
lateinit var appContext: Application

/**
 * Sets appContext when no BaseApplication has done it (an application class of another kind).
 */
internal fun initAppContext(application: Application) {
    if (!::appContext.isInitialized) {
        appContext = application
    }
}

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        // The state pages that the base screens switch to.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .commit()
    }

    companion object {
        /**
         * Read as BaseApplication.instance from Kotlin and as the static field from Java; the JVM
         * getter is renamed so that getInstance() can be declared as well.
         */
        @get:JvmName("instanceValue")
        @JvmStatic
        lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance

        init {
            // Header and footer of every SmartRefreshLayout once refresh or load-more is enabled.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }
}
