/*
 * Activity base that ties a presenter to the activity lifecycle and acts as a coroutine scope on
 * the main dispatcher. Assigning the presenter calls its onCreate when it is a BasePresenter.
 * onStart, onResume, onPause, onStop and onDestroy are then forwarded after the activity's own
 * super call. Destroying the activity cancels the scope's job, stopping coroutines launched from
 * it.
 */
package com.lib.turms.ui.base.mvp

import androidx.annotation.CallSuper
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.BaseActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseMVPActivity<P : BaseContract.Presenter> : BaseActivity(), BaseContract.View<P>, CoroutineScope {

    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var mPresenter: P

    // Subclasses set and read it as a property; setting goes through setPresenter.
    var presenter: P
        /**
         * JvmName avoids a JVM signature clash with the interface's getPresenter and setPresenter
         * methods.
         */
        @JvmName("presenterValue") get() = mPresenter
        @JvmName("presenterValue") set(value) = setPresenter(value)

    /**
     * Reading this before any presenter was assigned throws, so subclasses must set it before
     * onStart runs.
     */
    override fun getPresenter(): P = presenter

    override fun setPresenter(presenter: P) {
        // Every assignment triggers onCreate again, including when the same presenter is
        // reassigned.
        this.mPresenter = presenter
        (getPresenter() as? BasePresenter)?.onCreate()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        (presenter as? BasePresenter)?.onResume()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        (presenter as? BasePresenter)?.onPause()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        (presenter as? BasePresenter)?.onStart()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        (presenter as? BasePresenter)?.onStop()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled before the presenter's onDestroy, so scope coroutines are already
        // cancelled when the presenter tears down.
        job.cancel()
        (presenter as? BasePresenter)?.onDestroy()
    }

    override fun onError(code: Int?, msg: String?) {
        // Only the message is shown, as a short toast; the code argument is ignored.
        shortToast(msg)
    }
}
