package events

/** Posts an app event to the app's event bus ([app.events.EventBus]). */
object AppEvents {

    @JvmStatic
    fun post(event: Any) = app.events.EventBus.post(event)
}
