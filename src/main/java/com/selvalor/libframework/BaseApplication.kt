/*
 * Application base that publishes itself as the companion's instance before AppStarter.start()
 * runs, so startup code can already read it.
 */
package com.selvalor.libframework

import androidx.multidex.MultiDexApplication
import com.selvalor.libframework.utils.AppStarter

open class BaseApplication : MultiDexApplication() {
    companion object{
        private var stringTag = "app.string"
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppStarter.start()
    }
}
