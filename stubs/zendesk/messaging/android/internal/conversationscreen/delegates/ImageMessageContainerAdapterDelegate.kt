// Stand-in for the Zendesk Messaging SDK (not served by any registry): the image message row of a
// conversation; only the link tap that the app reaches is here.
package zendesk.messaging.android.internal.conversationscreen.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import zendesk.messaging.android.internal.UriHandler

class ImageMessageContainerAdapterDelegate {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /** A link tapped in the image message of [holder] goes to [uriHandler]. */
            @JvmStatic
            fun o(holder: ViewHolder, uriHandler: UriHandler, uri: String, urlSource: String) {
                uriHandler.onUriClicked(uri, urlSource)
            }
        }
    }
}
