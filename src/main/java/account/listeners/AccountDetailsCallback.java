/*
 * Routes two different events from the account details screen to the same place. Both a
 * recharge-time-over notice from the list adapter and confirmation of the apply hint popup open
 * AccountApplyActivity from the fragment.
 */
package account.listeners;

import com.selvalor.online.adapter.AccountDetailsAdapter;
import com.selvalor.online.ui.position.child.AccountApplyActivity;
import com.selvalor.online.ui.position.child.AccountDetailsFragment;
import com.selvalor.online.widget.popup.ApplyHintPopup;

public final class AccountDetailsCallback implements AccountDetailsAdapter.OnRechargeTimeOverListener, ApplyHintPopup.CallBack {
    public final AccountDetailsFragment fragment;

    public AccountDetailsCallback(AccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRechargeTimeOver() {
        fragment.startActivity(AccountApplyActivity.class);
    }

    @Override
    public void onConfirm() {
        fragment.startActivity(AccountApplyActivity.class);
    }
}
