// Stand-in for the Zendesk Messaging SDK (not served by any registry). There is no support backend here:
// the SDK initializes, signs users in from their JWT and reports no unread messages.
package zendesk.messaging.android

import android.content.Context

/** Builds the Messaging of an initialized SDK. */
interface MessagingFactory {
    fun create(context: Context, channelKey: String): Messaging
}
