/*
 * Second, fluent stage of client setup: each setter stores one value on the shared TurmsBuilder
 * and returns this so calls can chain, and build() ends the chain by calling builder.init().
 * Durations are converted to whole milliseconds before they are stored.
 */
package com.lib.turms.main.builder

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lib.turms.result.StartType
import com.lib.turms.result.StartTypeForResult
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class TurmsBuilderOther(private val builder: TurmsBuilder) {

    /**
     * Integer arithmetic truncates sub-millisecond units, so 1,500,000 ns gives 1 ms and 999 µs
     * gives 0, while larger units multiply up, so 90 SECONDS gives 90,000.
     */
    private fun getTimeMilliSeconds(time: Int, timeUnit: TimeUnit): Int {
        return when (timeUnit) {
            TimeUnit.NANOSECONDS -> time / 1000 / 1000
            TimeUnit.MICROSECONDS -> time / 1000
            TimeUnit.MILLISECONDS -> time
            TimeUnit.SECONDS -> time * 1000
            TimeUnit.MINUTES -> time * 1000 * 60
            TimeUnit.HOURS -> time * 1000 * 60 * 60
            TimeUnit.DAYS -> time * 1000 * 60 * 60 * 24
        }
    }

    /**
     * The unit defaults to milliseconds, so connectTimeout(5) stores 5 but connectTimeout(5,
     * TimeUnit.SECONDS) stores 5000.
     */
    fun connectTimeout(time: Int, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): TurmsBuilderOther {
        builder.connectTimeoutMillis = getTimeMilliSeconds(time, timeUnit)
        return this
    }

    fun coroutineContext(coroutineContext: CoroutineContext): TurmsBuilderOther {
        builder.coroutineContext = coroutineContext
        return this
    }

    fun heartbeatInterval(time: Int, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): TurmsBuilderOther {
        builder.heartbeatIntervalMillis = getTimeMilliSeconds(time, timeUnit)
        return this
    }

    fun minRequestInterval(time: Int, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): TurmsBuilderOther {
        builder.minRequestIntervalMillis = getTimeMilliSeconds(time, timeUnit)
        return this
    }

    fun requestTimeout(time: Int, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): TurmsBuilderOther {
        builder.requestTimeoutMillis = getTimeMilliSeconds(time, timeUnit)
        return this
    }

    /**
     * Setters only stage values on the builder, and the work happens in builder.init(); build()
     * returns Unit, so it has to be the last call in a chain.
     */
    fun build() {
        builder.init()
    }

    fun listener(listener: TurmsMessageListener): TurmsBuilderOther {
        builder.listener = listener
        return this
    }

    fun onListBack(onBack: () -> Unit): TurmsBuilderOther {
        builder.onListBack = onBack
        return this
    }

    /**
     * The callback is only stored here and this class never invokes it; it receives a Context, a
     * StartType and a map of string extras.
     */
    fun startActivity(startActivity: (Context, StartType, Map<String, String?>) -> Unit): TurmsBuilderOther {
        builder.startActivity = startActivity
        return this
    }

    fun startActivityForResult(startActivityForResult: (AppCompatActivity, Int, StartTypeForResult, Map<String, String?>) -> Unit): TurmsBuilderOther {
        builder.startActivityForResult = startActivityForResult
        return this
    }

    fun startFragmentForResult(startFragmentForResult: (Fragment, Int, StartTypeForResult, Map<String, String?>) -> Unit): TurmsBuilderOther {
        builder.startFragmentForResult = startFragmentForResult
        return this
    }

    fun storageServer(url: String): TurmsBuilderOther {
        builder.storageServerUrl = url
        return this
    }
}
