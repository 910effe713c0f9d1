/*
 * Applies the user's pick from the account-type list popup. It shows the chosen label and turns
 * its list position into the type code stored on the activity.
 */
package account.listeners;

import com.selvalor.online.ui.position.child.AccountApplyActivity;
import com.selvalor.online.widget.popup.BottomListPopup;

public final class AccountApplyTypeCallback implements BottomListPopup.CallBack {
    public final AccountApplyActivity activity;

    public AccountApplyTypeCallback(AccountApplyActivity accountApplyActivity) {
        this.activity = accountApplyActivity;
    }

    @Override
    public final void onItemSelected(Integer num) {
        activity.getBinding().etType.setText(activity.accountTypeList.getValue().get(num));
        // Positions do not map to codes in order: 0→1, 1→3, 2→2, 3→4. Any other position leaves
        // the previous accountType unchanged.
        if (num == 0){
            activity.accountType = 1;
        }else if (num == 1){
            activity.accountType = 3;
        }else if (num == 2){
            activity.accountType = 2;
        }else if (num == 3){
            activity.accountType = 4;
        }
    }
}
