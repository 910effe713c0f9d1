// Stand-in for the Zendesk UI SDK (not served by any registry): one field as a conversation form shows it;
// the app only passes it through to FormView.
package zendesk.ui.android.conversation.form

class DisplayedField
