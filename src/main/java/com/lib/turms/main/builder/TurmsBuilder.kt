/*
 * Holds every setting for Turms.init while a chain of step classes fills it in: start returns the
 * first step, and each step sets its fields on this shared builder and passes it to the next. init
 * forwards all fields. Fields marked required are unwrapped with !!, so init throws
 * NullPointerException if any of them is still unset. Optional fields that were never set are
 * passed on as null.
 */
package com.lib.turms.main.builder

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lib.turms.Turms
import com.lib.turms.main.bean.TurmsServerBean
import com.lib.turms.result.StartType
import com.lib.turms.result.StartTypeForResult
import com.lib.turms.ui.util.ImageEngine
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from start, which wraps a new builder in the
 * application step.
 */
class TurmsBuilder private constructor() {

    companion object {
        /**
         * Lets Java callers write TurmsBuilder.start() without going through Companion.
         */
        @JvmStatic
        fun start() = TurmsBuilderApplication(TurmsBuilder())
    }

    /**
     * application (必须)
     */
    internal var application: Application? = null

    /**
     * 包名 (必须)
     */
    internal var packageId: String? = null

    /**
     * UserAgent (必须)
     */
    internal var userAgent: String? = null

    /**
     * Chat服务host (必须)
     */
    internal var host: String? = null

    /**
     * Chat服务端口号 (必须)
     */
    internal var port: Int? = null

    /**
     * http服务端的bean （必须）
     */
    internal var serverBean: TurmsServerBean? = null

    /**
     * 图片引擎（必须）
     */
    internal var engine: ImageEngine<*>? = null

    /**
     * 连接超时时间
     */
    internal var connectTimeoutMillis: Int? = null

    /**
     * 请求超时时间
     */
    internal var requestTimeoutMillis: Int? = null

    /**
     * 最小请求间隔
     */
    internal var minRequestIntervalMillis: Int? = null

    /**
     * 心跳间隔
     */
    internal var heartbeatIntervalMillis: Int? = null

    /**
     * 存储服务地址
     */
    internal var storageServerUrl: String? = null

    internal var coroutineContext: CoroutineContext? = null

    /**
     * 消息监听
     */
    internal var listener: TurmsMessageListener? = null

    internal var onListBack: (() -> Unit)? = null
    /**
     * The ForResult callbacks run with the activity or fragment as receiver and take an Int, a
     * StartTypeForResult and a string map.
     */
    internal var startActivityForResult: (AppCompatActivity.(Int, StartTypeForResult, Map<String, String?>) -> Unit)? =
        null
    internal var startFragmentForResult: (Fragment.(Int, StartTypeForResult, Map<String, String?>) -> Unit)? =
        null
    internal var startActivity: (Context.(StartType, Map<String, String?>) -> Unit)? = null


    internal fun init() {
        // Argument order must match the parameter list of Turms.init, because every argument is
        // positional.
        Turms.init(application!!, packageId!!, userAgent!!, host!!, port!!, serverBean!!, engine!!, connectTimeoutMillis, requestTimeoutMillis, minRequestIntervalMillis, heartbeatIntervalMillis, storageServerUrl, coroutineContext, listener, onListBack, startActivityForResult, startFragmentForResult, startActivity)
    }

}
