package event

import app.analytics.NamedValue

/**
 * An event posted on the app's event bus: a key with an optional value. It is a NamedValue, so the
 * screens' receiveEvent gets it like every other event.
 */
open class MessageEvent @JvmOverloads constructor(key: String, data: Any? = null) : NamedValue(key, data)

/** The key of an event. */
fun NamedValue.getKey(): String = getName()

/** The value an event carries. */
val NamedValue.data: Any?
    get() = tag
