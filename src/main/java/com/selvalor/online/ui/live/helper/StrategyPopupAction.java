/*
 * A Function0 whose behaviour is fixed by the constructor that built it. From a
 * ChatroomStrategyEntranceHelper (type 0) it opens the helper's second entrance popup. From a
 * BaseActivity (type 1) it logs the strategy-success show event and shows a one-button
 * StateBasePopup. Both carry a live id and a strategy id. In type 1 these feed the show event and
 * the confirm event that LiveActionFunction type 2 logs.
 */
package com.selvalor.online.ui.live.helper;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.widget.popup.base.StateBasePopup;
import com.fasterxml.jackson.annotation.AppRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import popup.PopupConfig;
public final class StrategyPopupAction implements Function0<Unit> {
    public final int actionType;
    public final Integer liveId;
    public final Integer strategyId;
    public final Object owner;

    /**
     * Type 1: the owner is the activity that hosts the success popup.
     */
    public StrategyPopupAction(BaseActivity baseActivity, Integer num, Integer num2) {
        this.actionType = 1;
        this.liveId = num;
        this.strategyId = num2;
        this.owner = baseActivity;
    }

    /**
     * Type 0: the owner is the helper whose activity and popup method are used.
     */
    public StrategyPopupAction(ChatroomStrategyEntranceHelper chatroomStrategyEntranceHelper, Integer num, Integer num2) {
        this.actionType = 0;
        this.owner = chatroomStrategyEntranceHelper;
        this.liveId = num;
        this.strategyId = num2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.actionType) {
            case 0:
                ChatroomStrategyEntranceHelper helper = (ChatroomStrategyEntranceHelper) this.owner;
                helper.showEntranceSecondPopup(helper.getActivity(), this.liveId, this.strategyId, true);
                return Unit.INSTANCE;
            // Any type other than 0 lands here, and the constructors only ever set 0 or 1.
            default:
                BaseActivity baseActivity = (BaseActivity) this.owner;
                Integer num = this.liveId;
                Integer num2 = this.strategyId;
                AnalyticsEvents.logLiveEvent(num, num2, "live_strategy_lead_success_show");
                String strA = AppRes.getStringById(R.string.shop_address_success);
                String strA2 = AppRes.getStringById(R.string.chatroom_strategy_content);
                String strA3 = AppRes.getStringById(R.string.know);
                // Built as (liveId, strategyId, 2), which stores the live id in extra and the
                // strategy id in target. Its log call therefore gets the ids in the same order as
                // the show event above.
                LiveActionFunction liveActionFunction = new LiveActionFunction(num, num2, 2);
                PopupConfig popupConfig = new PopupConfig();
                // Dismissible by back press, outside touch and auto dismiss, with a shadow and no
                // blur, like the popups in NotifyPermissionHandler.
                popupConfig.isDismissOnBackPressed = Boolean.TRUE;
                popupConfig.isDismissOnTouchOutside = true;
                popupConfig.autoDismiss = true;
                popupConfig.atView = null;
                popupConfig.popupAnimation = null;
                popupConfig.hasBlurBg = false;
                popupConfig.hasShadowBg = true;
                popupConfig.popupPosition = null;
                popupConfig.navigationBarColor = Integer.MIN_VALUE;
                popupConfig.isCenterHorizontal = false;
                popupConfig.isRequestFocus = true;
                popupConfig.isDestroyOnDismiss = false;
                popupConfig.isDarkTheme = false;
                popupConfig.isViewMode = false;
                // The three strings above become the popup's texts, and the LiveActionFunction is
                // its action.
                StateBasePopup stateBasePopup = new StateBasePopup(baseActivity, strA, strA2, strA3, liveActionFunction);
                stateBasePopup.popupInfo = popupConfig;
                stateBasePopup.show();
                return Unit.INSTANCE;
        }
    }
}
