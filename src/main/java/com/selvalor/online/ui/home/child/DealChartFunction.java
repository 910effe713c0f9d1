/*
 * Kotlin Function0 actions for DealChartActivity, where the constructor's int picks what invoke
 * runs; every call returns Unit. Code 0 shows the task-center first-open popup in DEMO socket mode
 * and passes it a code 3 instance as its callback. Code 3 leads to the second novice tutorial
 * step. Code 1 creates a demo account and code 2 shows the order popup.
 */
package com.selvalor.online.ui.home.child;

import android.text.TextUtils;

import account.listeners.TypedCallbackHolder;
import com.selvalor.online.databinding.ActivityDealChartBinding;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.NoviceTutorialHelper;
import com.selvalor.online.widget.popup.task.TaskCenterHelper;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.SocketData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealChartFunction implements Function0<Unit> {
    public final int type;
    public final DealChartActivity activity;

    public DealChartFunction(DealChartActivity dealChartActivity, int i) {
        this.type = i;
        this.activity = dealChartActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        DealChartActivity dealChartActivity = this.activity;
        switch (this.type) {
            case 0:
                // Outside DEMO mode, code 0 does nothing.
                if (SocketData.getSocketType() == SocketType.DEMO) {
                    TaskCenterHelper taskCenterHelper = new TaskCenterHelper(dealChartActivity, false);
                    taskCenterHelper.showTaskFirstOpenPopup(new DealChartFunction(dealChartActivity, 3));
                }
                break;
            case 1:
                // A demo is created only when a presenter exists and the user has a non-empty
                // token; otherwise nothing is created or logged.
                if (dealChartActivity.mPresenter != null) {
                    UserBean currentUser = UserHelper.getCurrentUser();
                    if (currentUser != null && !TextUtils.isEmpty(currentUser.getToken())) {
                        dealChartActivity.mPresenter.createDemo();
                        AnalyticsEvents.logDemoResetClick();
                    }
                }
                break;
            case 2:
                dealChartActivity.showOrderPopup();
                break;
            default:
                // Any code other than 0, 1 and 2 shows the second novice tutorial, anchored on the
                // chart price text and the varieties profit view. The step is skipped when the
                // view binding is null.
                ActivityDealChartBinding binding18 = dealChartActivity.getViewBinding();
                if (binding18 != null) {
                    NoviceTutorialHelper.INSTANCE.showNoviceTutorial2(dealChartActivity, binding18.chartPriceText, binding18.varietiesProfit, new TypedCallbackHolder(dealChartActivity, 12));
                }
                break;
        }
        return unit;
    }
}
