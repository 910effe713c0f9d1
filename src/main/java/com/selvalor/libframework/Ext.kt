package com.selvalor.libframework

import android.app.Application
import com.google.gson.Gson

/**
 * Shared state of the extra-function helpers: the application they work in (set by
 * [init] when the app starts) and one Gson for their JSON conversions.
 */
object Ext {
    lateinit var application: Application
        private set

    val gson: Gson by lazy { Gson() }

    fun init(application: Application) {
        this.application = application
    }
}
