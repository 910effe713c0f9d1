// Stand-in for the Zendesk Messaging SDK (not served by any registry). There is no support backend here:
// the SDK initializes, signs users in from their JWT and reports no unread messages.
package zendesk.messaging.android

import android.content.Context

/** The support conversation screen of the SDK. */
interface Messaging {
    /** Opens the conversation screen. */
    fun showMessaging(context: Context)

    /** Messages the user has not read yet. */
    val unreadMessageCount: Int
}
