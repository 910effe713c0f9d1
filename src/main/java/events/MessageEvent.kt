package events

/** The app's bus event (a key with an optional value), as [event.MessageEvent]. */
open class MessageEvent @JvmOverloads constructor(key: String, data: Any? = null) : event.MessageEvent(key, data)
