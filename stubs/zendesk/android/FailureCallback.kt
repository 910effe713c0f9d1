// Stand-in for the Zendesk Messaging SDK (not served by any registry). There is no support backend here:
// the SDK initializes, signs users in from their JWT and reports no unread messages.
package zendesk.android

fun interface FailureCallback<E> {
    fun onFailure(error: E)
}
