// Stand-in for the Zendesk Messaging SDK (not served by any registry): the handler that a tap on a
// link inside a conversation message is passed to.
package zendesk.messaging.android.internal

/** Receives a tapped link [uri] together with the kind of message it came from ([urlSource]). */
fun interface UriHandler {
    fun onUriClicked(uri: String, urlSource: String)
}
