/*
 * Sets up ViewPump once with a LanguageInterceptor and wraps contexts so their layout inflation
 * passes through it. init uses a volatile flag with double-checked locking. The first call fixes
 * the debug setting, and later calls with a different value are ignored. wrap initializes on
 * demand, with debug off, if init was never called.
 */
package com.meltelor.library_base.language

import android.content.Context

import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

object ViewPumpHelper {
    // 使用volatile保证可见性，配合双重检查锁定确保线程安全
    @Volatile
    private var isInitialized = false

    // 调试模式开关
    @Volatile
    private var debugEnabled = false

    /**
     * 初始化ViewPump
     */
    @JvmStatic
    @JvmOverloads
    fun init(debugEnabled: Boolean = false) {
        if (isInitialized) {
            return
        }

        synchronized(this) {
            // The flag is checked again under the lock because another thread may have finished
            // initializing between the unlocked check and acquiring the lock.
            if (!isInitialized) {
                // 设置LanguageInterceptor的调试标志
                this.debugEnabled = debugEnabled
                LanguageInterceptor.debugEnabled = debugEnabled

                viewPump = ViewPump.builder()
                    .addInterceptor(LanguageInterceptor())
                    .build()
                // The served ViewPump wraps contexts with the pump registered here.
                ViewPump.init(viewPump)
                // The flag is set last so that a thread reading true also sees viewPump and the
                // global registration already done.
                isInitialized = true
            }
        }
    }

    /**
     * 是否已启用调试输出
     */
    @JvmStatic
    fun isDebugEnabled(): Boolean = debugEnabled

    @Volatile
    private var viewPump: ViewPump? = null

    /**
     * 包装Context，确保多语言生效
     */
    @JvmStatic
    fun wrap(context: Context): Context {
        // 确保初始化
        if (!isInitialized) {
            init()
        }

        val pump = viewPump
        return if (pump != null) {
            // Wrapping uses the pump registered globally by ViewPump.init rather than the local
            // pump; the null check only confirms that init has run.
            ViewPumpContextWrapper.wrap(context)
        } else {
            context
        }
    }
}
