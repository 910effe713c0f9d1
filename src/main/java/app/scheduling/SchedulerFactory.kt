package app.scheduling

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import account.listeners.TypedCallbackHolder
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.facebook.internal.h_2
import com.facebook.login.m_2
import com.facebook.login.p_2
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.play.core.appupdate.f
import com.google.android.play.core.appupdate.internal.zzaf
import com.google.android.play.core.appupdate.zza
import com.google.common.reflect.x_2
import app.util.TaggedHolder
import inject.ProviderWrapper
import pairs.ReusablePair
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.Executor
import javax.inject.Provider

/**
 * Each constructor fills the same five fields with different kinds of objects, so what a field
 * holds depends on which constructor built the instance.
 */
class SchedulerFactory : Factory<Any>, zza {

    @JvmField val executorProvider: Any?
    @JvmField val backendRegistryProvider: Any?
    @JvmField var workSchedulerProvider: Any? = null
    @JvmField var eventStoreProvider: Any? = null
    @JvmField val synchronizationGuardProvider: Any?

    constructor(executorProvider: com.airbnb.lottie.model.animatable.a_2, backendRegistryProvider: com.airbnb.lottie.model.animatable.e, eventStoreProvider: com.airbnb.lottie.model.animatable.b_2, synchronizationGuardProvider: com.airbnb.lottie.model.animatable.b_2, workSchedulerProvider: com.airbnb.lottie.model.animatable.e) {
        this.executorProvider = executorProvider
        this.backendRegistryProvider = backendRegistryProvider
        this.eventStoreProvider = eventStoreProvider
        this.synchronizationGuardProvider = synchronizationGuardProvider
        this.workSchedulerProvider = workSchedulerProvider
    }

    /**
     * Built in dependency order: backendRegistryProvider needs executorProvider,
     * synchronizationGuardProvider needs backendRegistryProvider and eventStoreProvider, and
     * workSchedulerProvider needs synchronizationGuardProvider. Reordering these lines passes null
     * into the later wrappers.
     */
    constructor(f: f) {
        val a = com.fasterxml.jackson.core.io.a_2(f, 2)
        executorProvider = ProviderWrapper.wrap(com.google.android.play.core.appupdate.d_2(a, 1))
        backendRegistryProvider = ProviderWrapper.wrap(TaggedHolder(25, a, executorProvider))
        eventStoreProvider = ProviderWrapper.wrap(com.google.android.play.core.appupdate.d_2(a, 0))
        // This throws ClassCastException if the wrapped event store provider is not a zzaf.
        synchronizationGuardProvider = ProviderWrapper.wrap(x_2(backendRegistryProvider, 15, eventStoreProvider as zzaf?, a))
        workSchedulerProvider = ProviderWrapper.wrap(com.fasterxml.jackson.core.io.a_2(synchronizationGuardProvider, 1))
    }



    /**
     * This works only on an instance built from five providers. Instances from the Activity or
     * Drawable.Callback constructors fail the casts with ClassCastException. Each call asks every
     * provider again, in argument order rather than field order.
     */
    override fun get(): Any {
        return BackendRegistry2((executorProvider as Provider<*>).get() as Executor, (backendRegistryProvider as Provider<*>).get() as BackendRegistry, (workSchedulerProvider as x_2).get() as WorkScheduler, (eventStoreProvider as Provider<*>).get() as EventStore, (synchronizationGuardProvider as Provider<*>).get() as SynchronizationGuard)
    }

    constructor(executorProvider: Provider<*>, backendRegistryProvider: Provider<*>, workSchedulerProvider: x_2, eventStoreProvider: Provider<*>, synchronizationGuardProvider: Provider<*>) {
        this.executorProvider = executorProvider
        this.backendRegistryProvider = backendRegistryProvider
        this.workSchedulerProvider = workSchedulerProvider
        this.eventStoreProvider = eventStoreProvider
        this.synchronizationGuardProvider = synchronizationGuardProvider
    }

    /**登录*/
    constructor(activity: Activity){
        executorProvider=activity
        backendRegistryProvider=h_2()
        if (workSchedulerProvider == null) {
            workSchedulerProvider =
                p_2.i.a()
        }
        val callbackManager = workSchedulerProvider as p_2
        val callback = TypedCallbackHolder(
            this, 20
        )
        // The callback is stored under the Login request code, so a later put with the same code
        // replaces it.
        val requestCode: Int =
            RequestCodeOffset.Login.toRequestCode()
        val callback2 =
            m_2(
                callbackManager,
                callback
            )
        (backendRegistryProvider as h_2).a.put(requestCode, callback2)
        // Arrays.asList gives a fixed-size list. add or remove on it throws
        // UnsupportedOperationException.
        synchronizationGuardProvider= Arrays.asList(
            "email",
            "user_likes",
            "user_status",
            "user_photos",
            "user_birthday",
            "public_profile",
            "user_friends"
        )

    }

    /**
     * Assets can only be reached through a View's context. For any other callback, or null, a
     * warning is logged and synchronizationGuardProvider stays null, so readers must handle null.
     */
    constructor(callback: Drawable.Callback?) {
        executorProvider= ReusablePair()
        backendRegistryProvider= HashMap<Any, Any>()
        eventStoreProvider= HashMap<Any, Any>()
        workSchedulerProvider=".ttf"
        if (callback !is View) {
            com.airbnb.lottie.utils.c_2.b("LottieDrawable must be inside of a view for images to work.")
            synchronizationGuardProvider=null
            return
        }
        synchronizationGuardProvider= callback.context.assets
    }



}
