/*
 * Handles the date picked in the start-date popup of the account application screen. It writes the
 * label into the start-time field and stores the raw time on the activity. It then applies the
 * same range check as the end-date callback, so editing either end re-validates the pair.
 */
package account.listeners;

import com.selvalor.online.ui.position.child.AccountApplyActivity;
import com.selvalor.online.widget.popup.BottomDatePopup;

import io.reactivex.internal.observers.ValueFormatUtils;
import com.selvalor.online.utils.ResourceUtils;
import app.util.view.ViewExtensions;

public final class AccountApplyStartDateCallback implements BottomDatePopup.CallBack {
    public final AccountApplyActivity activity;

    public AccountApplyStartDateCallback(AccountApplyActivity accountApplyActivity) {
        this.activity = accountApplyActivity;
    }

    @Override
    public final void onDateConfirmed(Long time, String text) {
        activity.getBinding().etStartTime.setText(text);
        activity.startTime = time;
        // The check uses the same rule as the end-date side: an error shows only when close minus
        // start exceeds ResourceUtils.timeSpan(1), and a close time before the start hides both
        // labels.
        if (ValueFormatUtils.toLong(activity.closeTime) - ValueFormatUtils.toLong(activity.startTime) > ResourceUtils.timeSpan(1)) {
            ViewExtensions.show(activity.getBinding().tvStartTimeError);
            ViewExtensions.show(activity.getBinding().tvCloseTimeError);
        } else {
            ViewExtensions.setGone(activity.getBinding().tvStartTimeError);
            ViewExtensions.setGone(activity.getBinding().tvCloseTimeError);
        }
    }
}
