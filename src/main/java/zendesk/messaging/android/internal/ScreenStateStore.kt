/*
 * Holds the currently visible messaging screen as a single shared StateFlow, null when none is
 * shown; screens set and clear themselves, and observers read the read-only view.
 */
package zendesk.messaging.android.internal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import zendesk.android.messaging.MessagingScreen

internal object ScreenStateStore {

    private val mutableCurrentlyVisibleScreen =
        MutableStateFlow<MessagingScreen?>(null)

    internal val currentlyVisibleScreen: StateFlow<MessagingScreen?>
        get() = mutableCurrentlyVisibleScreen

    internal fun MessagingScreen.clearAsVisibleMessagingScreen() {
        // A screen only clears itself if it is still current, so an older screen closing late
        // cannot erase a newer one.
        if (mutableCurrentlyVisibleScreen.value == this) {
            mutableCurrentlyVisibleScreen.value = null
        }
    }

    internal fun MessagingScreen.setAsVisibleMessagingScreen() {
        mutableCurrentlyVisibleScreen.value = this
    }
}
