// Stand-in for the Zendesk UI SDK (not served by any registry): helpers of the conversation form view;
// only the hand-offs that the app's function adapter reaches are here.
package zendesk.ui.android.conversation.form

object FormViewKt {
    /** Hands the focus state of a form field to [callback]. */
    @JvmStatic
    fun c(callback: (Any?) -> Unit, hasFocus: Boolean) {
        callback.invoke(hasFocus)
    }

    /** Hands the submit state of the form to [callback]. */
    @JvmStatic
    fun d(callback: (Any?) -> Unit, value: Boolean) {
        callback.invoke(value)
    }

    /** Hands a changed state of the form to [callback]. */
    @JvmStatic
    fun g(callback: (Any?) -> Unit, value: Boolean) {
        callback.invoke(value)
    }
}
