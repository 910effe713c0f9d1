package app.scheduling

import android.app.Activity
import account.listeners.TypedCallbackHolder
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import java.util.Arrays
import javax.inject.Provider

/**
 * Each constructor fills the same five fields with different kinds of objects, so what a field
 * holds depends on which constructor built the instance.
 */
// Its transport factory (get, through datatransport's Factory), Play update provider (zza), Lottie asset
// constructor and the other constructors' roles are dropped: they take and build shrunk copies
// (lottie.model.animatable.a_2, e, b_2; jackson.core.io.a_2; appupdate.d_2 and f; lottie.utils.c_2) and
// inject.ProviderWrapper and pairs.ReusablePair, which neither the served libraries nor the tree hold.
class SchedulerFactory {

    @JvmField val executorProvider: Any?
    @JvmField val backendRegistryProvider: Any?
    @JvmField var workSchedulerProvider: Any? = null
    @JvmField var eventStoreProvider: Any? = null
    @JvmField val synchronizationGuardProvider: Any?

    constructor(executorProvider: Provider<*>, backendRegistryProvider: Provider<*>, workSchedulerProvider: Provider<*>, eventStoreProvider: Provider<*>, synchronizationGuardProvider: Provider<*>) {
        this.executorProvider = executorProvider
        this.backendRegistryProvider = backendRegistryProvider
        this.workSchedulerProvider = workSchedulerProvider
        this.eventStoreProvider = eventStoreProvider
        this.synchronizationGuardProvider = synchronizationGuardProvider
    }

    /**登录*/
    constructor(activity: Activity){
        executorProvider=activity
        backendRegistryProvider=CallbackManager.Factory.create()
        if (workSchedulerProvider == null) {
            workSchedulerProvider =
                LoginManager.getInstance()
        }
        val callbackManager = workSchedulerProvider as LoginManager
        val callback = TypedCallbackHolder(
            this, 20
        )
        // The callback is stored under the Login request code, so a later registration replaces
        // it.
        callbackManager.registerCallback(backendRegistryProvider as CallbackManager, callback)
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




}
