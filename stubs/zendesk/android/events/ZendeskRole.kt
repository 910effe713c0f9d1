// Stand-in for the Zendesk messaging SDK (not served by any registry): who wrote a support-chat
// message.
package zendesk.android.events

enum class ZendeskRole {
    USER,
    AGENT
}
