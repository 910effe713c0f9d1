// Stand-in for the Zendesk Messaging SDK (not served by any registry): the text message row of a
// conversation; only the link tap that the app reaches is here.
package zendesk.messaging.android.internal.conversationscreen.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import zendesk.messaging.android.internal.UriHandler

class TextMessageContainerAdapterDelegate {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /** A link tapped in the text message of [holder] goes to [uriHandler]. */
            @JvmStatic
            fun r(holder: ViewHolder, uriHandler: UriHandler, uri: String, urlSource: String) {
                uriHandler.onUriClicked(uri, urlSource)
            }

            /** Hands the text of a message to [callback]. */
            @JvmStatic
            fun p(text: String, callback: (Any?) -> Unit) {
                callback.invoke(text)
            }

            /** Hands the text of a long-pressed message to [callback]. */
            @JvmStatic
            fun a(text: String, callback: (Any?) -> Unit) {
                callback.invoke(text)
            }
        }
    }
}
