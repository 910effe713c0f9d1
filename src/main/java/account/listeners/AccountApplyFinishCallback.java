/*
 * Closes the account application activity when the user confirms the success popup, which ends the
 * screen after an application succeeds.
 */
package account.listeners;

import com.selvalor.online.ui.position.child.AccountApplyActivity;
import com.selvalor.online.widget.popup.ApplySuccessPopup;

public final class AccountApplyFinishCallback implements ApplySuccessPopup.CallBack {
    public final AccountApplyActivity activity;

    public AccountApplyFinishCallback(AccountApplyActivity accountApplyActivity) {
        this.activity = accountApplyActivity;
    }

    @Override
    public final void onConfirm() {
        activity.finish();
    }
}
