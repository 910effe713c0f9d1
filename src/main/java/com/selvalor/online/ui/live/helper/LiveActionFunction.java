/*
 * Each of the five cases reads target and extra with its own casts. Type 0 passes an Integer to a
 * Function1 and returns its result. Type 1 opens the country picker for a result. Type 2 logs the
 * strategy-success confirm event. Type 3 calls an optional Function1 with a Context. Any other
 * type logs a live login event and opens the login screen with the live id.
 */
package com.selvalor.online.ui.live.helper;

import android.content.Context;
import android.os.Bundle;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.ui.mine.child.CountryActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared action for the live popups; actionType selects which one runs.
public final class LiveActionFunction implements Function0 {
    public final int actionType;
    public final Object target;
    public final Object extra;

    /**
     * Used when the type comes first. ExitPipCallBack builds type 3 this way, with a Function1
     * target and a Context extra.
     */
    public LiveActionFunction(int i, Object obj, Object obj2) {
        this.actionType = i;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Here the Integer goes to extra and the trailing int is the type. StrategyPopupAction passes
     * (liveId, strategyId, 2), so extra holds the live id and target holds the strategy id.
     */
    public LiveActionFunction(Integer num, Object obj, int i) {
        this.actionType = i;
        this.extra = num;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                // Returns whatever the function returns, not Unit.
                return ((Function1) this.target).invoke((Integer) this.extra);
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // The request code is read from the helper stored in extra, so the activity result
                // can be matched to that helper's request.
                int i = ((ChatroomStrategyEntranceHelper) this.extra).countryRequestCode;
                baseActivity.startActivityForResult((Class<?>) CountryActivity.class, i);
                return Unit.INSTANCE;
            case 2:
                AnalyticsEvents.logLiveEvent((Integer) this.extra, (Integer) this.target, "live_strategy_lead_success_confirm");
                return Unit.INSTANCE;
            case 3:
                Function1 function1 = (Function1) this.target;
                if (function1 != null) {
                    function1.invoke((Context) this.extra);
                    return Unit.INSTANCE;
                }
                // A null target yields null instead of Unit.
                return null;
            default:
                Integer num = (Integer) this.extra;
                BaseActivity baseActivity2 = (BaseActivity) this.target;
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_login");
                Bundle bundle = new Bundle();
                // The id travels as text. A null extra becomes the string "null" through
                // String.valueOf.
                bundle.putString("liveId", String.valueOf(num));
                baseActivity2.startActivity(LoginHomeActivity.class, bundle);
                return Unit.INSTANCE;
        }
    }
}
