/*
 * Handles checked changes on AccountSafeActivity's switches. Both branches first consume the
 * activity's clickEnabled flag. Then they either open the security dialog with a
 * SecurityCallbackFunction and SecurityResultFunction pair, or, when no pay password is set, send
 * the user to SecurityPasswordActivity and close this screen. The two branches differ only in the
 * index handed to that pair.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.ui.mine.child.security.SecurityPasswordActivity;
import com.meltelor.library_base.helper.UserHelper;
import com.suke.widget.SwitchButton;

public final class AccountSafeSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final int index;
    public final AccountSafeActivity activity;

    public AccountSafeSwitchListener(AccountSafeActivity accountSafeActivity, int index) {
        this.index = index;
        this.activity = accountSafeActivity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
        switch (this.index) {
            case 0:
                AccountSafeActivity accountSafeActivity = this.activity;
                // While clickEnabled is false every change is ignored, so the setChecked calls the
                // dialog callbacks make cannot open a second dialog from here.
                if (accountSafeActivity.clickEnabled) {
                    accountSafeActivity.clickEnabled = false;
                    if (UserHelper.isSetPayPwd()) {
                        // Listener index 0 gives both functions index 1.
                        accountSafeActivity.showSecurityDialog(true, new SecurityCallbackFunction(accountSafeActivity, checked, 1), new SecurityResultFunction(accountSafeActivity, checked, 1));
                        return;
                    }
                    accountSafeActivity.startActivityLockLogin(SecurityPasswordActivity.class);
                    accountSafeActivity.finish();
                    return;
                }
                return;
            default:
                AccountSafeActivity safeActivity = this.activity;
                if (safeActivity.clickEnabled) {
                    safeActivity.clickEnabled = false;
                    if (UserHelper.isSetPayPwd()) {
                        // Any other listener index gives both functions index 0.
                        safeActivity.showSecurityDialog(true, new SecurityCallbackFunction(safeActivity, checked, 0), new SecurityResultFunction(safeActivity, checked, 0));
                        return;
                    }
                    safeActivity.startActivityLockLogin(SecurityPasswordActivity.class);
                    safeActivity.finish();
                    return;
                }
                return;
        }
    }
}
