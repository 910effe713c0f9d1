package event

import app.analytics.NamedValue

/** The bus event under the name the pro screens use: a [NamedValue], so receiveEvent overrides match. */
typealias BaseEvent = NamedValue

/** The value an event carries. */
val NamedValue.any: Any?
    get() = tag
