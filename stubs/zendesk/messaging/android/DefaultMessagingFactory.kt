// Stand-in for the Zendesk Messaging SDK (not served by any registry). There is no support backend here:
// the SDK initializes, signs users in from their JWT and reports no unread messages.
// DefaultMessagingFactory: a Messaging without a backend: no conversation can be opened and nothing is
// unread.
package zendesk.messaging.android

import android.content.Context
import android.util.Log

class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context, channelKey: String): Messaging = object : Messaging {
        override fun showMessaging(context: Context) {
            Log.w("Zendesk", "Messaging for channel $channelKey has no support backend to open")
        }

        override val unreadMessageCount: Int
            get() = 0
    }
}
