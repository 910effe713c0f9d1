/*
 * Fragment version of the MVP base. Assigning the presenter calls onCreate on it when it is a
 * BasePresenter. onStart, onResume, onPause, onStop and onDestroy are then forwarded to it after
 * the fragment's own callbacks. The fragment is a CoroutineScope on the main dispatcher, and its
 * job is cancelled when the fragment is destroyed, not when its view is destroyed.
 */
package com.lib.turms.ui.base.mvp

import android.os.Bundle
import androidx.annotation.CallSuper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseMVPFragment<P : BaseContract.Presenter> : BaseFragment(), BaseContract.View<P> ,CoroutineScope {

    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var mPresenter: P

    // Subclasses set and read it as a property; setting goes through setPresenter.
    var presenter: P
        /**
         * JvmName keeps this accessor from colliding with the getPresenter and setPresenter JVM
         * methods.
         */
        @JvmName("presenterValue") get() = mPresenter
        @JvmName("presenterValue") set(value) = setPresenter(value)

    /**
     * Throws if read before a presenter is set, so lifecycle forwarding requires assignment before
     * onStart.
     */
    override fun getPresenter(): P = presenter

    override fun setPresenter(presenter: P) {
        this.mPresenter = presenter
        (getPresenter() as? BasePresenter)?.onCreate()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        job.cancel()
        (presenter as? BasePresenter)?.onDestroy()
    }
}
