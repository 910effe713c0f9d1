/*
 * Abstract base presenter that is both a coroutine scope and a lifecycle owner for its view. The
 * host calls onCreate, onStart, onResume, onPause, onStop and onDestroy, and each one moves the
 * private LifecycleRegistry to the matching state. When the subclass turns on the event bus,
 * onCreate registers the presenter before ON_CREATE. Events then reach eventReceived, which passes
 * them to the overridable Event.onEvent. onDestroy cancels both jobs before the registry reaches
 * DESTROYED.
 */
package com.lib.turms.ui.base.mvp

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lib.turms.ui.util.Event
import com.lib.turms.ui.util.EventBusUtil
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe

/**
 * 所有的Presenter实例都必须实现 【CoroutineScope】
 * 1. 这将允许你直接使用actor/async等
 * 2. 如果要防止协程泄漏，只需要确保取消该jobs
 * */
abstract class BasePresenter(
    open val view: BaseContract.View<*>,
    private val parentContext: CoroutineContext = EmptyCoroutineContext
) : BaseContract.Presenter, CoroutineScope, LifecycleOwner {
    /**
     * Nothing in this class assigns this job, but onDestroy cancels it if it is set.
     */
    var job: Job? = null

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    var mainJob: Job? = null

    open fun isEventBusEnabled() = false

    @Subscribe
    fun eventReceived(e: Event) {
        e.onEvent()
    }

    /**
     * 如果具体实现有Presenter有 parentContext 那么 需要使用 parentContext的线程，否则
     * 使用默认在Dispatcher.Main (Android 主线程)执行*/
    override val coroutineContext: CoroutineContext
        get() = parentContext +
                if (parentContext == EmptyCoroutineContext) {
                    // mainJob is created once, on the first read, so every coroutine started on
                    // this scope shares one parent. Once onDestroy cancels it, later launches are
                    // cancelled at once.
                    if (mainJob == null) mainJob = Job()
                    Dispatchers.Main + mainJob!!
                } else {
                    // With a parent context, no Main dispatcher and no mainJob are added, so the
                    // parent's dispatcher and job are used as given.
                    EmptyCoroutineContext
                }

    @CallSuper
    open fun onCreate() {
        // Registration happens only when a subclass overrides isEventBusEnabled to return true.
        if (isEventBusEnabled()) EventBusUtil.register(this, lifecycle)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @CallSuper
    open fun onResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @CallSuper
    open fun onDestroy() {
        job?.cancel()
        // Cancelling before ON_DESTROY stops running work before lifecycle observers see the
        // destroy event.
        mainJob?.cancel()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @CallSuper
    open fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    @CallSuper
    open fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @CallSuper
    open fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * By default every event is ignored. Subclasses override this to handle what eventReceived
     * passes in.
     */
    open fun Event.onEvent() {

    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
