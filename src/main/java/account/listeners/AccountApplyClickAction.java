/*
 * Turns taps on the account apply form into actions. Kinds 0 to 2 open a bottom popup whose
 * callback writes the user's choice back to the activity. Any other kind checks the form and sends
 * it. The activity holds the state they share: accountType, startTime, closeTime and the email
 * field.
 */
package account.listeners;

import android.text.TextUtils;
import android.view.View;

import com.fasterxml.jackson.annotation.AppRes;
import com.lxj.xpopup.XPopup;
import com.meltelor.library_base.utils.DateUtils;
import com.selvalor.online.R;
import com.selvalor.online.bean.request.HisOrderApplyRequestBean;
import com.selvalor.online.ui.position.child.AccountApplyActivity;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.widget.popup.BottomDatePopup;
import com.selvalor.online.widget.popup.BottomListPopup;

import java.util.ArrayList;

import io.reactivex.internal.observers.ValueFormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The taps of the account apply form, picked by kind: 0 the type picker, 1 the start date, 2 the
 * end date (each answered by its AccountApply*Callback), 3 sending the application.
 */
public final class AccountApplyClickAction implements Function1<View, Unit> {
    public final AccountApplyActivity activity;
    public final int kind;

    public AccountApplyClickAction(AccountApplyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        if (kind == 0) {
            // The popup gets its own copy of the account type list rather than the activity's
            // list.
            new XPopup.Builder(activity).asCustom(new BottomListPopup(activity,
                    new ArrayList<>(activity.accountTypeList.getValue()), new AccountApplyTypeCallback(activity))).show();
        } else if (kind == 1) {
            // Each date picker opens at the activity's current value, so reopening it shows the
            // last pick.
            new XPopup.Builder(activity).asCustom(new BottomDatePopup(activity, activity.startTime,
                    new AccountApplyStartDateCallback(activity))).show();
        } else if (kind == 2) {
            new XPopup.Builder(activity).asCustom(new BottomDatePopup(activity, activity.closeTime,
                    new AccountApplyEndDateCallback(activity))).show();
        } else {
            // Every kind other than 0, 1 and 2 lands here.
            apply();
        }
        return Unit.INSTANCE;
    }

    /**
     * Checks run in a fixed order: type, date span, then email. The first one that fails stops the
     * request.
     */
    private void apply() {
        if (activity.accountType == null) {
            activity.showToast(AppRes.getStringById(R.string.please_select));
            return;
        }
        // A span over a year is refused; the date callbacks already show the range tips for it.
        if (ValueFormatUtils.toLong(activity.closeTime) - ValueFormatUtils.toLong(activity.startTime) > ResourceUtils.timeSpan(1)) {
            return;
        }
        // The text is trimmed, so an email of only spaces counts as empty.
        String email = activity.getBinding().etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            activity.showToast(AppRes.getStringById(R.string.please_input_email));
            return;
        }
        // With no presenter, nothing is sent and no message is shown.
        if (activity.mPresenter != null) {
            // The stored times are passed to DateUtils.formatDate as longs, so the request carries
            // formatted dates rather than raw times.
            activity.mPresenter.loadHisOrderApply(new HisOrderApplyRequestBean(activity.accountType,
                    DateUtils.formatDate(ValueFormatUtils.toLong(activity.startTime)), DateUtils.formatDate(ValueFormatUtils.toLong(activity.closeTime)), email));
        }
    }
}
