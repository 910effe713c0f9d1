package subscription

import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap

/**
 * Running requests, keyed by the observer that subscribed: [add] keeps a request's subscription,
 * [remove] lets it go once the request is over.
 */
object SubscriptionManager {

    private val subscriptions = ConcurrentHashMap<Any, Disposable>()

    @JvmStatic
    fun add(key: Any, disposable: Disposable?) {
        if (disposable != null) {
            subscriptions[key] = disposable
        }
    }

    @JvmStatic
    fun remove(key: Any) {
        subscriptions.remove(key)?.let { if (!it.isDisposed) it.dispose() }
    }
}
