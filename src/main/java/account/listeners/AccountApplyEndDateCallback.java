/*
 * Handles the date picked in the end-date popup of the account application screen. It writes the
 * label into the close-time field and stores the raw time on the activity. It then re-checks the
 * range against the start time, so both error labels reflect the current pair.
 */
package account.listeners;

import com.selvalor.online.ui.position.child.AccountApplyActivity;
import com.selvalor.online.widget.popup.BottomDatePopup;

import io.reactivex.internal.observers.ValueFormatUtils;
import com.selvalor.online.utils.ResourceUtils;
import app.util.view.ViewExtensions;

public final class AccountApplyEndDateCallback implements BottomDatePopup.CallBack {
    public final AccountApplyActivity activity;

    public AccountApplyEndDateCallback(AccountApplyActivity accountApplyActivity) {
        this.activity = accountApplyActivity;
    }

    @Override
    public final void onDateConfirmed(Long time, String text) {
        activity.getBinding().etCloseTime.setText(text);
        activity.closeTime = time;
        // Both errors show only when close minus start exceeds ResourceUtils.timeSpan(1). A close
        // time earlier than the start gives a negative difference, so the labels are hidden in
        // that case.
        if (ValueFormatUtils.toLong(activity.closeTime) - ValueFormatUtils.toLong(activity.startTime) > ResourceUtils.timeSpan(1)) {
            ViewExtensions.show(activity.getBinding().tvStartTimeError);
            ViewExtensions.show(activity.getBinding().tvCloseTimeError);
        } else {
            ViewExtensions.setGone(activity.getBinding().tvStartTimeError);
            ViewExtensions.setGone(activity.getBinding().tvCloseTimeError);
        }
    }
}
