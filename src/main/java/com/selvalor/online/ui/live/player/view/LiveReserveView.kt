/*
 * A ConstraintLayout for a live reservation view that runs a timed countdown and reports each tick
 * through OnLiveReserveListener. As a DefaultLifecycleObserver it cancels countdownJob on pause
 * and destroy, and it drops the activity reference on destroy. Its own scope is cancelled when the
 * view detaches. runCountdown is an extension on CoroutineScope, so its loop checks the caller's
 * isActive.
 */
package com.selvalor.online.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ViewLiveReserveBinding
import io.reactivex.internal.observers.longValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LiveReserveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    companion object {
        const val zero = 0
    }

    internal var activity: BaseActivity? = null
    private val binding: ViewLiveReserveBinding = ViewLiveReserveBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * The SupervisorJob keeps one failing child from cancelling the others; the Main dispatcher
     * delivers ticks on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var countdownJob: Job? = null
    /**
     * runCountdown raises this to 10 s after its first wait and never lowers it, so a later run
     * waits 10 s from the start.
     */
    private var countdownMillis: Long = 1 * 1000L // 默认 1 秒倒计时
    /**
     * Never reset here, so every run together yields at most four ticks.
     */
    private var tickCount: Int = 0    // 累计回调次数
    internal var reserveCount: Int? = null
    internal var reserveStatus: Int = 0
    internal var listener: OnLiveReserveListener? = null
    fun setLiveReserveListener(listener: OnLiveReserveListener) {
        this.listener = listener
    }

    interface OnLiveReserveListener {
        fun onCountdownTick()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Only the job is cancelled; the scope stays usable until detach.
        countdownJob?.cancel()
        activity = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        countdownJob?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    suspend fun CoroutineScope.runCountdown() {
        // Trace from a fresh view: ticks after 1 s, 10 s, 10 s and 10 s move tickCount from 0 to
        // 4, and the check then ends the loop after 31 s and four callbacks.
        while (isActive && tickCount <= 3) {
            delay(countdownMillis.longValue())
            // 下一轮循环起，改为每 10 秒
            countdownMillis = 10 * 1000L

            tickCount++

            listener?.onCountdownTick()
        }
    }
}
