/*
 * Completes a switch change on AccountSafeActivity once the security dialog returns a string. Each
 * branch puts the chosen switch back to the opposite of checked and passes a state to
 * updateMailState when a presenter exists. It then calls startDelay on the activity.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.mvp.presenter.AccountSettingPresenter;
import com.suke.widget.SwitchButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs with the string entered in the security dialog. Index 0 handles the second switch
 * (withdraw verification) and any other value handles the first (open verification); the choice goes
 * to the presenter's verification-mode request.
 */
public final class SecurityResultFunction implements Function1 {
    public final int index;
    public final AccountSafeActivity activity;
    public final boolean checked;

    public SecurityResultFunction(AccountSafeActivity accountSafeActivity, boolean checked, int index) {
        this.index = index;
        this.activity = accountSafeActivity;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        boolean checked = this.checked;
        AccountSafeActivity accountSafeActivity = this.activity;
        // The argument must be a String or null; anything else fails this cast.
        String input = (String) obj;
        switch (index) {
            case 0:
                SwitchButton switchButton = accountSafeActivity.getBinding().sbVerificationWithdraw;
                boolean reversed = !checked;
                switchButton.setChecked(reversed);
                AccountSettingPresenter mPresenter = accountSafeActivity.mPresenter;
                // A null presenter skips the request, but the switch still moves and startDelay
                // still runs.
                if (mPresenter != null) {
                    // Here updateMailState receives the reversed value the switch now shows; for
                    // example, checked true sends false.
                    mPresenter.updateMailState(reversed);
                }
                accountSafeActivity.startDelay();
                return Unit.INSTANCE;
            default:
                accountSafeActivity.getBinding().sbVerificationOpen.setChecked(!checked);
                AccountSettingPresenter accountSettingPresenter = accountSafeActivity.mPresenter;
                if (accountSettingPresenter != null) {
                    // This branch sends checked itself while the switch is set to its opposite, so
                    // checked true sends true and shows the switch off.
                    accountSettingPresenter.updateMailState(checked);
                }
                accountSafeActivity.startDelay();
                return Unit.INSTANCE;
        }
    }
}
