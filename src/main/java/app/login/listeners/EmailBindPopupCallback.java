/*
 * Confirming the two-button popup on the email-binding screen starts LoginHomeActivity, posts a
 * NamedValue tagged "event_to_login" through EventDispatcher, and then finishes the binding
 * screen, in that order. Cancelling runs no code.
 */
package app.login.listeners;

import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.ui.mine.child.login.EmailBindActivity;
import com.selvalor.online.widget.popup.DoublePopup;

import app.analytics.NamedValue;
import app.events.EventDispatcher;
public final class EmailBindPopupCallback implements DoublePopup.CallBack {
    public final EmailBindActivity activity;

    public EmailBindPopupCallback(EmailBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.startActivity(LoginHomeActivity.class);
        EventDispatcher.post(new NamedValue("event_to_login"));
        activity.finish();
    }

    @Override
    public final void cancel() {
    }
}
