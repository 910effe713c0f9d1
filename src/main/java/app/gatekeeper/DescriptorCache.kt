/*
 * Holds a thread-safe two-level map from a serial descriptor and then a k_2 key to a cached value,
 * read through lookup.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.k_2

class DescriptorCache(type: Int) {
    // The type only selects the initial capacity of the map
    @JvmField
    val cache: ConcurrentHashMap<SerialDescriptor, MutableMap<k_2, Any>> = when (type) {
        1 -> ConcurrentHashMap(16)
        else -> ConcurrentHashMap()
    }

    fun lookup(descriptor: SerialDescriptor, keyOption: k_2): Any? {
        // Returns null when the descriptor has no inner map or the inner map lacks the key;
        // nothing is inserted.
        return cache[descriptor]?.get(keyOption)
    }
}
