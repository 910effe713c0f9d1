// Stand-in for the Zendesk Messaging SDK (not served by any registry): the messaging screen (there is no
// support backend, so it has no conversation to show), and the state hand-off that the app's function
// adapter reaches.
package zendesk.messaging.android.internal.messagingscreen

import androidx.appcompat.app.AppCompatActivity

class MessagingActivity : AppCompatActivity() {
    companion object {
        /** Hands a state flag of the screen to [callback]. */
        @JvmStatic
        fun q4(callback: (Any?) -> Unit, value: Boolean) {
            callback.invoke(value)
        }
    }
}
