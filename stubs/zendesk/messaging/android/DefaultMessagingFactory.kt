// Stand-in for the Zendesk Messaging SDK (not served by any registry). There is no support backend here:
// the SDK initializes, signs users in from their JWT and reports no unread messages.
// DefaultMessagingFactory: a Messaging without a backend: it opens the SDK's messaging screen, which has
// no conversation to show, and nothing is unread.
package zendesk.messaging.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity

class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context, channelKey: String): Messaging = object : Messaging {
        override fun showMessaging(context: Context) {
            val intent = Intent(context, MessagingActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        override val unreadMessageCount: Int
            get() = 0
    }
}
