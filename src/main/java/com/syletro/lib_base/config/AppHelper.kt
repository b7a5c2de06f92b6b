/*
 * Holds the process-wide Application and starts Koin with appModule; preInit must run before
 * anything reads app, or the lateinit access throws.
 */
package com.syletro.lib_base.config

import android.app.Application
import com.syletro.lib_base.util.MMKVUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

object AppHelper {

    lateinit var app: Application
        private set

    fun preInit(application: Application) {
        app = application
        MMKVUtils.init(application)
    }

    private var koinApp: Application? = null

    fun initKoin(application: Application) {
        // A repeat call with the same Application instance does nothing; a Koin context that is
        // already running is stopped first, because startKoin fails when one is already started.
        if (koinApp === application) return
        if (GlobalContext.getOrNull() != null) stopKoin()
        koinApp = application
        startKoin {
            androidContext(application)
            modules(appModule)
        }
    }
}
