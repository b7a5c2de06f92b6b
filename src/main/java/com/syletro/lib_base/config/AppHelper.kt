package com.syletro.lib_base.config

import android.app.Application
import com.syletro.lib_base.util.MMKVUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

object AppHelper {

    lateinit var app: Application
        private set

    fun preInit(application: Application) {
        app = application
        MMKVUtils.init(application)
    }

    fun initKoin(application: Application) {
        if (GlobalContext.getOrNull() != null) return
        startKoin {
            androidContext(application)
            modules(appModule)
        }
    }
}
