package event

/** The same bus event under the name other screens post it with. */
class EventMessage @JvmOverloads constructor(key: String, data: Any? = null) : MessageEvent(key, data)
