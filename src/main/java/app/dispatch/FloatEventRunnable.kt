/*
 * Sends one Float value to each listener returned by bridge.callbacks.getListeners(). The
 * eventType decides which listener method is called, and each call passes callbacks.getInstance()
 * together with the value.
 */
package app.dispatch

/** eventType에 따라 플레이어 리스너들에 Float 값을 전달한다. */
class FloatEventRunnable(
    val bridge: PlayerBridge,
    val value: Float,
    val eventType: Int,
) : Runnable {
    override fun run() {
        when (eventType) {
            0 -> {
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.g(callbacks.getInstance(), value)
                }
            }
            1 -> {
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.f(callbacks.getInstance(), value)
                }
            }
            else -> {
                // Every eventType other than 0 and 1, such as 2 or -1, lands here and calls e.
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.e(callbacks.getInstance(), value)
                }
            }
        }
    }
}
