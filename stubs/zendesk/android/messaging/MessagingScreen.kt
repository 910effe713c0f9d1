// Stand-in for the Zendesk messaging SDK (not served by any registry): a support-chat screen, as the
// store of the currently visible one keeps it.
package zendesk.android.messaging

interface MessagingScreen
