/*
 * Wraps one of three chart screen actions as a Kotlin Function0 that always returns Unit. Kind 0
 * creates a demo account when a presenter exists and the user has a token. Kind 1 shows the task
 * center's first-open popup only while the socket type is DEMO, and passes a kind 2 instance as
 * its follow-up. Kind 2 and any other kind show the novice tutorial anchored to the price and
 * profit views.
 */
package app.pro;

import android.text.TextUtils;

import com.selvalor.online.databinding.ActivityDealChartProBinding;
import com.selvalor.online.pro.chart.ProDealChartActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.NoviceTutorialHelper;
import com.selvalor.online.widget.popup.task.TaskCenterHelper;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.SocketData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChartTaskFunction implements Function0<Unit> {

    // Selects which of the actions this instance runs
    public final int kind;
    public final ProDealChartActivity activity;

    public ChartTaskFunction(ProDealChartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        ProDealChartActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (activity.mPresenter != null) {
                    UserBean user = UserHelper.getCurrentUser();
                    if (user != null && !TextUtils.isEmpty(user.getToken())) {
                        activity.mPresenter.createDemo();
                        AnalyticsEvents.logDemoPopActivation();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Outside DEMO mode, kind 1 returns without showing anything.
                if (SocketData.getSocketType() == SocketType.DEMO) {
                    TaskCenterHelper helper = new TaskCenterHelper(activity, false);
                    helper.showTaskFirstOpenPopup(new ChartTaskFunction(activity, 2));
                }
                return Unit.INSTANCE;
            default:
                ActivityDealChartProBinding binding = activity.getBinding4();
                // Without a binding there are no anchor views, so the tutorial is skipped.
                if (binding != null) {
                    NoviceTutorialHelper.INSTANCE.showNoviceTutorial2(activity, binding.chartPrice, binding.varietiesProfitText,
                            new com.fasterxml.jackson.core.io.LoginChartCallback(activity, 27));
                }
                return Unit.INSTANCE;
        }
    }
}
