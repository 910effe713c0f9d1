/*
 * Routes text, focus and popup-confirm events from the change-password screen back to
 * ChangePsdActivity, with the action code given at construction choosing which field's behaviour
 * applies. Text changes re-evaluate the confirm button. Focus changes show or hide the frame under
 * the focused password field and refresh the security window. Confirming the single-button popup
 * closes the activity.
 */
package app.login.listeners;

import android.view.View;

import com.selvalor.online.databinding.ActivityChangePsdBinding;
import com.selvalor.online.ui.mine.child.login.ChangePsdActivity;
import com.selvalor.online.widget.CustomizeEditText;
import com.selvalor.online.widget.popup.SinglePopupListener;

public final class ChangePsdCallbacks implements CustomizeEditText.TextChangedCallBack, CustomizeEditText.FocusChangeCallBack, SinglePopupListener.CallBack {
    public final int action;
    public final ChangePsdActivity activity;

    public ChangePsdCallbacks(ChangePsdActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Every action value ends in the same updateConfirmButton call, so the button state is
     * recomputed from the activity after each keystroke in any field.
     */
    @Override
    public void onTextChange(CharSequence s) {
        if (action == 0) {
            int i = ChangePsdActivity.DEFAULT_FLAG;
            activity.updateConfirmButton();
            return;
        }
        if (action == 1) {
            int j = ChangePsdActivity.DEFAULT_FLAG;
            activity.updateConfirmButton();
            return;
        }
        int k = ChangePsdActivity.DEFAULT_FLAG;
        activity.updateConfirmButton();
    }

    @Override
    public void onFocusChanged(boolean hasF) {
        // Action 3 drives the new-password frame and action 4 the repeat frame, and any other
        // action only refreshes the security window. When the binding is null, actions 3 and 4
        // return before updateSecurityWindow.
        if (action == 3) {
            ActivityChangePsdBinding binding = activity.getViewBinding();
            if (binding != null) {
                View flNewPsd = binding.flNewPsd;
                if (hasF) {
                    flNewPsd.setVisibility(View.VISIBLE);
                } else {
                    flNewPsd.setVisibility(View.GONE);
                }
                activity.updateSecurityWindow();
                return;
            }
            return;
        }
        if (action == 4) {
            ActivityChangePsdBinding binding2 = activity.getViewBinding();
            if (binding2 != null) {
                View flAgainNewPsd = binding2.flAgainNewPsd;
                if (hasF) {
                    flAgainNewPsd.setVisibility(View.VISIBLE);
                } else {
                    flAgainNewPsd.setVisibility(View.GONE);
                }
                activity.updateSecurityWindow();
                return;
            }
            return;
        }
        activity.updateSecurityWindow();
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
