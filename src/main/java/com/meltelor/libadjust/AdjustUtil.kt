/*
 * Starts the Adjust SDK and, alongside it, reads the adjust.properties asset into an in-memory
 * map. init launches the asset load as a coroutine on the main dispatcher, which switches to the
 * IO dispatcher for the read. init then configures and starts Adjust at once, so the SDK can start
 * before the properties have loaded.
 */
package com.meltelor.libadjust

import android.app.Application
import android.content.Context
import coil.decode.StatelessCallbackAdapter
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Properties

object AdjustUtil {
    /** 是否初始化**/
    private var initialized = false
    private val extras = mutableMapOf<Any, Any>()

    /**
     * 安全地加载 properties 文件
     * @param context
     * @param file Properties文件路径
     */
    suspend fun Context.safelyLoadProperties(file: String): Result<Map<Any, Any>> {
        // Any exception from opening or parsing the asset, including a missing file, is returned
        // as a failure instead of being thrown.
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    loadProperties(file)
                }
            )
        } catch (e: Throwable) {
            Result.failure<Map<Any, Any>>(e)
        }
    }

    /** assets 中的配置文件 **/
    private const val PROPERTIES_FILE = "adjust.properties"

    /**
     * 从 assets 读取 properties 文件
     */
    private fun Context.loadProperties(file: String): Map<Any, Any> =
        assets.open(file).use { input -> Properties().apply { load(input) } }

    /**
     * 读取配置文件并保存到 extras
     */
    private suspend fun Context.initAsync() {
        // A failed load leaves extras unchanged, and the failure is dropped.
        safelyLoadProperties(PROPERTIES_FILE).onSuccess { extras.putAll(it) }
    }

    /**
     * 初始化
     */
    fun init(context: Application){
        GlobalScope.launch(
            Dispatchers.Main, CoroutineStart.DEFAULT
        ) { context.initAsync() }

        val config: AdjustConfig = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN",
            "production")
        // Log output is limited to warnings and above, and both tracking listeners use the same
        // adapter type.
        config.setLogLevel(LogLevel.WARN)
        config.setOnEventTrackingSucceededListener(StatelessCallbackAdapter())
        config.setOnEventTrackingFailedListener(StatelessCallbackAdapter())
        Adjust.initSdk(config)
        initialized = true
    }
}
