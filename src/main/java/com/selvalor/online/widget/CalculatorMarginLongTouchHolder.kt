/*
 * Turns press-and-hold on two buttons into repeated callbacks. A press calls Add or Less once and
 * starts a thread that posts message 1 or 2 every 100 ms while held, and the Handler turns these
 * into VolumesAdd or VolumesLess. Release or cancel clears repeating and calls Cancel. The
 * volatile fields are shared between the UI thread and the repeat threads, and each press takes
 * over activeThread, so only the latest thread keeps looping.
 */
package com.selvalor.online.widget

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import com.selvalor.online.base.activity.BaseActivity
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class CalculatorMarginLongTouchHolder(
    activity: BaseActivity?,
    btnAdd: View?,
    btnSubtract: View?,
    private val mCallBack: CallBack
) : CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private var addThread: VolumesAddThread? = null
    private var lessThread: VolumesLessThread? = null
    @Volatile
    private var repeating = false
    /** The repeat thread of the latest press. Any other thread leaves its loop. */
    @Volatile
    private var activeThread: Thread? = null

    interface CallBack {
        fun Add()
        fun Less()
        fun VolumesAdd()
        fun VolumesLess()
        fun Cancel()
    }

    init {
        // When the activity is destroyed, the job is cancelled and every queued repeat message is
        // removed from the handler.
        activity?.lifecycle.runOnDestroy {
            job.cancel()
            handler.removeCallbacksAndMessages(null)
        }
        // Returning true for ACTION_DOWN makes the view the target of the rest of the gesture, so
        // MOVE, UP and CANCEL reach this listener. It also keeps the view's own onTouchEvent from
        // running.
        btnAdd?.setOnTouchListener { _, event ->
            handleVolumeEvent("VolumesAdd", event.action)
            true
        }
        btnSubtract?.setOnTouchListener { _, event ->
            handleVolumeEvent("VolumesLess", event.action)
            true
        }
    }

    private fun handleVolumeEvent(type: String, action: Int) {
        when (type) {
            "VolumesAdd" -> when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // For example, a 350 ms hold fires Add once here and VolumesAdd about three
                    // times, at roughly 100, 200 and 300 ms.
                    addThread = VolumesAddThread()
                    // activeThread is set before repeating and start(), so an earlier repeat
                    // thread fails its loop check even though repeating turns true again.
                    activeThread = addThread
                    repeating = true
                    addThread?.start()
                    mCallBack.Add()
                }
                MotionEvent.ACTION_MOVE -> {
                    if (addThread != null) {
                        repeating = true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (addThread != null) {
                        repeating = false
                        mCallBack.Cancel()
                    }
                }
            }
            "VolumesLess" -> when (action) {
                MotionEvent.ACTION_DOWN -> {
                    lessThread = VolumesLessThread()
                    activeThread = lessThread
                    repeating = true
                    lessThread?.start()
                    mCallBack.Less()
                }
                MotionEvent.ACTION_MOVE -> {
                    if (lessThread != null) {
                        repeating = true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (lessThread != null) {
                        repeating = false
                        mCallBack.Cancel()
                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this holder, so the
     * repeat callbacks run there rather than on the repeat threads.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> mCallBack.VolumesAdd()
                2 -> mCallBack.VolumesLess()
            }
        }
    }

    inner class VolumesAddThread : Thread() {
        override fun run() {
            while (repeating && activeThread === this) {
                try {
                    // The 100 ms sleep sets the repeat rate. An interrupt is caught and logged,
                    // and the loop goes on checking its flags.
                    sleep(100)
                    handler.sendEmptyMessage(1)
                } catch (e: Exception) {
                    Logger.e("Exception:$e")
                }
                super.run()
            }
        }
    }

    inner class VolumesLessThread : Thread() {
        override fun run() {
            while (repeating && activeThread === this) {
                try {
                    sleep(100)
                    handler.sendEmptyMessage(2)
                } catch (e: Exception) {
                    Logger.e("Exception:$e")
                }
                super.run()
            }
        }
    }
}
