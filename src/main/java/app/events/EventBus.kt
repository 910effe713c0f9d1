package app.events

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.bean.Event
import org.greenrobot.eventbus.EventBus as GreenEventBus

/**
 * The app's event bus: the default greenrobot EventBus that pages and helpers register with and
 * post their Event / NamedValue objects to. Registering twice or unregistering an object that is
 * not registered is ignored.
 */
object EventBus {

    /** The live activities, oldest first, as the ui-mode ActivityStackTracker records them. */
    @JvmField
    var activityStack: java.util.Stack<android.app.Activity>? = null

    @JvmStatic
    fun getDefault(): GreenEventBus = GreenEventBus.getDefault()

    @JvmStatic
    fun post(event: Any) = getDefault().post(event)

    /** Posts Event([action], [data]). */
    @JvmStatic
    fun post(action: String, data: Any?) = getDefault().post(Event(action, data))

    @JvmStatic
    fun register(subscriber: Any) {
        if (!getDefault().isRegistered(subscriber)) getDefault().register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (getDefault().isRegistered(subscriber)) getDefault().unregister(subscriber)
    }

    /** Registers now and unregisters when [lifecycle] is destroyed. */
    @JvmStatic
    fun register(subscriber: Any, lifecycle: Lifecycle) {
        register(subscriber)
        unregisterOnDestroy(subscriber, lifecycle)
    }

    @JvmStatic
    fun unregisterOnDestroy(subscriber: Any, lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                unregister(subscriber)
            }
        })
    }

    /** A LifecycleOwner subscriber is unregistered when it is destroyed. */
    @JvmStatic
    fun unregisterOnDestroy(subscriber: LifecycleOwner) = unregisterOnDestroy(subscriber, subscriber.lifecycle)

    /** The unit of the local currency the user picked (AppCacheKeys.localCurrency); null while none is stored. */
    @JvmStatic
    fun getSelectedUnit(): String? = AppCacheKeys.localCurrency.get()?.unit

    @JvmStatic
    fun getTag(name: String): String = if (name.length > 23) name.substring(0, 23) else name

    @JvmStatic
    fun log(message: String) {
        Log.w("EventBus", message)
    }

    @JvmStatic
    fun logDebug(tag: String, format: String, vararg args: Any?) {
        Log.d(getTag(tag), String.format(format, *args))
    }

    @JvmStatic
    fun logError(tag: String, message: String, e: Throwable?) {
        Log.e(getTag(tag), message, e)
    }
}

/** [EventBus] under the name these callers use. */
object EventBusUtils {
    @JvmStatic fun post(event: Any) = EventBus.post(event)
    @JvmStatic fun register(subscriber: Any) = EventBus.register(subscriber)
    @JvmStatic fun unregister(subscriber: Any) = EventBus.unregister(subscriber)
}

/** [EventBus] under the name these callers use. */
object EventBusUtil {
    @JvmStatic fun post(event: Any) = EventBus.post(event)
    /** Posts Event([action]). */
    @JvmStatic fun post(action: String) = EventBus.post(Event<Any>(action))
    @JvmStatic fun post(action: String, data: Any?) = EventBus.post(action, data)
    @JvmStatic fun register(subscriber: Any) = EventBus.register(subscriber)
    @JvmStatic fun register(subscriber: Any, lifecycle: Lifecycle) = EventBus.register(subscriber, lifecycle)
    @JvmStatic fun unregister(subscriber: Any) = EventBus.unregister(subscriber)
    @JvmStatic fun unregisterOnDestroy(subscriber: LifecycleOwner) = EventBus.unregisterOnDestroy(subscriber)
}

/** [EventBus] under the name these callers use. */
object EventBusHelper {
    @JvmStatic fun post(event: Any) = EventBus.post(event)
    @JvmStatic fun register(subscriber: Any) = EventBus.register(subscriber)
    @JvmStatic fun unregister(subscriber: Any) = EventBus.unregister(subscriber)
}

/** [EventBus] under the name these callers use. */
object EventDispatcher {
    @JvmStatic fun post(event: Any) = EventBus.post(event)
}

/** [EventBus] under the name these callers use; send(action, data) posts Event(action, data). */
object EventHelper {
    @JvmStatic fun post(event: Any) = EventBus.post(event)
    @JvmStatic fun send(action: String, data: Any?) = EventBus.post(action, data)
}

/** [EventBus] under the name these callers use. */
object EventPoster {
    @JvmStatic fun post(event: Any) = EventBus.post(event)
}

/** [EventBus] under the name these callers use. */
object AppEventBus {
    @JvmStatic fun post(event: Any) = EventBus.post(event)
}

/** [EventBus] under the name these callers use. */
object EventUtils {
    @JvmStatic fun post(event: Any) = EventBus.post(event)
}
