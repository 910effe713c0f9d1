/*
 * Caches Retrofit service proxies by interface class. Each proxy is created on its first request
 * from a Retrofit instance that is built lazily.
 */
package app.network

import app.event.holder.DispatchingSupplier
import app.factory.ObjectProvider
import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

abstract class ServiceCache {
    val services = ConcurrentHashMap<Class<*>, Any>()

    val retrofitLazy = kotlin.lazy(DispatchingSupplier(this, 25))

    val okHttpClientLazy = kotlin.lazy(ObjectProvider(this))

    fun <T : Any> getService(serviceClass: Class<T>): T {
        var svc = services.get(serviceClass)
        if (svc == null) {
            svc = (retrofitLazy.value as Retrofit).create(serviceClass)
            // If two threads create a proxy at the same time, putIfAbsent keeps the first one
            // stored, and both callers return it.
            val prev = services.putIfAbsent(serviceClass, svc)
            if (prev != null) {
                svc = prev
            }
        }
        @Suppress("UNCHECKED_CAST")
        return svc as T
    }

}
