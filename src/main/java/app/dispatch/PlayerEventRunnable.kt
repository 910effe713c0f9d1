/*
 * Runs one player notification chosen by eventType. Type 0 treats bridge.callbacks as a
 * WebViewYouTubePlayer and passes player.b to its init listener. Other types call one method on
 * each listener, passing callbacks.getInstance().
 */
package app.dispatch

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

/** eventType에 따라 플레이어 초기화 콜백 또는 리스너 알림을 실행한다. */
class PlayerEventRunnable(
    val bridge: PlayerBridge,
    val eventType: Int,
) : Runnable {
    override fun run() {
        when (eventType) {
            0 -> {
                // This cast throws ClassCastException when the callbacks object is not a
                // WebViewYouTubePlayer.
                val player = bridge.callbacks as WebViewYouTubePlayer
                player.youTubePlayerInitListener.invoke(player.b)
            }
            1 -> {
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.b(callbacks.getInstance())
                }
            }
            else -> {
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.d(callbacks.getInstance())
                }
            }
        }
    }
}
