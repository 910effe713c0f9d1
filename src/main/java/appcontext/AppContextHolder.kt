package appcontext

import android.app.Application
import android.content.Context
import com.selvalor.libframework.BaseApplication

/**
 * The application context, from the running Application (BaseApplication.instance).
 */
object AppContextHolder {

    @JvmStatic
    @get:JvmName("contextValue")
    val context: Context
        get() = BaseApplication.instance

    @JvmStatic
    fun context(): Context = BaseApplication.instance

    @JvmStatic
    fun getContext(): Application = BaseApplication.instance

    /** The Application is set in its onCreate, before any caller runs; nothing else to do. */
    @JvmStatic
    fun init() {
        BaseApplication.instance
    }

    @JvmStatic
    fun get(): Context = BaseApplication.instance

    @JvmStatic
    fun getAppContext(): Context = BaseApplication.instance

    @JvmStatic
    fun getApplication(): Application = BaseApplication.instance

    @JvmStatic
    fun getApp(): Application = BaseApplication.instance
}
