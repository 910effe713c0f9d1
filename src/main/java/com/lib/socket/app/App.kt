/*
 * Opens or closes a socket connection in step with the app's activities and its process-wide
 * foreground state. init stores the Application, registers activity callbacks, then attaches one
 * process-lifecycle observer. Resuming an activity marked with SocketRequest forces a connection
 * check. When the process goes to the background, the observer schedules a delayed close, and a
 * later resume cancels it. Across each background period, the observer also compares wall-clock
 * time with monotonic time to find clock changes.
 */
package com.lib.socket.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.lib.socket.SocketEventHelper
import com.lib.socket.data.info
import com.lib.socket.ext.FunctionsTime
import com.lib.turms.ktUtil.getMinute
import com.lib.turms.ktUtil.getSecond
import com.lib.turms.ktUtil.hasAnnotation
import com.lib.socket.interf.SocketRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object App {

    lateinit var app: Application
        private set

    internal var needConnect = false

    internal lateinit var obs: LifecycleEventObserver

    /**
     * Must run before anything reads app, since it is lateinit and the observer below uses it.
     */
    fun init(app: Application) {
        this.app = app
        this.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                // needConnect is set here and cleared in the ON_STOP branch, so it records whether
                // a socket-requesting screen was shown since the last backgrounding.
                if (activity.hasAnnotation(SocketRequest::class.java)) {
                    needConnect = true
                    SocketEventHelper.checkConnection(forceConnect = true)
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

        })
        initAppLifecycle(app)
    }

    internal fun closeSocketOnBackground() {
        try {
            // Closes only when the info flag allows it, and any exception from closing is
            // swallowed so the delayed coroutine cannot crash.
            if (info.isSocketClosedOnBackground)
                SocketEventHelper.closeConnection()
        } catch (ignored: Exception) {
        }
    }

    private fun initAppLifecycle(app: Application) {
        obs = object : LifecycleEventObserver {
            var job: Job? = null

            // The first ON_RESUME is skipped, so the baseline captured when this observer was
            // built stays in place until the first stop or later resume.
            var isFirstStart = true
            var timeStamp = System.currentTimeMillis()
            var timeNano = System.nanoTime()

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        job?.cancel()
                        job = null
                        if (isFirstStart) {
                            isFirstStart = false
                            return
                        }
                        // Wall-clock time drifting from monotonic time means the device clock was changed
                        if (System.currentTimeMillis() - timeStamp - (System.nanoTime() - timeNano) / 1000000 > 5.getMinute()) {
                            FunctionsTime.resetServiceTime()
                        }
                        timeStamp = System.currentTimeMillis()
                        timeNano = System.nanoTime()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        try {
                            // If any listed process reports foreground importance, the scheduling
                            // below is skipped. If the lookup throws, the close is still
                            // scheduled.
                            val activityManager =
                                app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                            val appProcesses = activityManager.runningAppProcesses
                            for (processInfo in appProcesses) {
                                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    return@onStateChanged
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                        job?.cancel()
                        // This job is cancelled by the next ON_RESUME, so returning within the
                        // delay keeps the connection open.
                        job = GlobalScope.launch {
                            delay(30.getSecond())
                            closeSocketOnBackground()
                        }
                        needConnect = false
                        timeStamp = System.currentTimeMillis()
                        timeNano = System.nanoTime()
                    }
                    else -> {}
                }
            }

        }
        // The observer is added on the main dispatcher because the androidx Lifecycle requires
        // addObserver on the main thread. obs is already assigned by this point.
        GlobalScope.launch(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(obs)
        }
    }
}
