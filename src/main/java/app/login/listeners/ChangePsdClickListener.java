/*
 * Handles clicks on the change-password screen. Action 0 opens ForgotPsdActivity through the
 * activity's own startActivity(Class) method, and any other action passes the clicked view to
 * onViewClicked.
 */
package app.login.listeners;

import android.view.View;

import com.selvalor.online.ui.login.activity.ForgotPsdActivity;
import com.selvalor.online.ui.mine.child.login.ChangePsdActivity;

public final class ChangePsdClickListener implements View.OnClickListener {
    public final int action;
    public final ChangePsdActivity activity;

    public ChangePsdClickListener(ChangePsdActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.startActivity(ForgotPsdActivity.class);
            return;
        }
        activity.onViewClicked(view);
    }
}
