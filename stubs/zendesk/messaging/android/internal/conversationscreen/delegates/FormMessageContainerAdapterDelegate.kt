// Stand-in for the Zendesk Messaging SDK (not served by any registry): the form message row of a
// conversation; only the focus-change hand-offs that the app's function adapter reaches are here.
package zendesk.messaging.android.internal.conversationscreen.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FormMessageContainerAdapterDelegate {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /** Hands the focus state of a form field to [callback]. */
            @JvmStatic
            fun c(callback: (Any?) -> Unit, hasFocus: Boolean) {
                callback.invoke(hasFocus)
            }

            /** Hands the expanded state of the form to [callback]. */
            @JvmStatic
            fun d(callback: (Any?) -> Unit, expanded: Boolean) {
                callback.invoke(expanded)
            }
        }
    }
}
