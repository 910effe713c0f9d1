/*
 * Collects the trading panel's no-argument callbacks, picked by type and all returning Unit. They
 * cover removing the amount text watcher, closing the success popup and resetting the amount,
 * refreshing buttons, opening the trading-view dialog, the account popup or the position list,
 * activating a demo account, and by default opening a position.
 */
package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.mvp.presenter.DealChartHorizontalRightTradingPresenter;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.meltelor.library_base.helper.UserHelper;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 交易面板回调桥接
 */
public final class TradingRightFunction implements Function0 {
    public final int type;
    public final DealChartHorizontalRightTradingFragment fragment;



    public TradingRightFunction(DealChartHorizontalRightTradingFragment dealChartHorizontalRightTradingFragment, int i) {
        this.type = i;
        this.fragment = dealChartHorizontalRightTradingFragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                DealChartHorizontalRightTradingFragment dealChartHorizontalRightTradingFragment = this.fragment;
                // Removing textWatcher stops later edits of etAmount from reaching the fragment's
                // watcher.
                dealChartHorizontalRightTradingFragment.getMViewBind().etAmount.removeTextChangedListener(dealChartHorizontalRightTradingFragment.textWatcher);
                return Unit.INSTANCE;
            }
            case 1: {
                DealChartHorizontalRightTradingFragment dealChartHorizontalRightTradingFragment2 = this.fragment;
                // The popup is dismissed before resetAmount, and the amount is reset even when
                // there is no popup.
                BasePopupView popup = dealChartHorizontalRightTradingFragment2.postSuccessPopup;
                if (popup != null) {
                    popup.dismiss();
                }
                dealChartHorizontalRightTradingFragment2.resetAmount();
                return Unit.INSTANCE;
            }
            case 2: {
                this.fragment.updateButtonState();
                return Unit.INSTANCE;
            }
            case 3: {
                DealChartHorizontalRightTradingFragment dealChartHorizontalRightTradingFragment3 = this.fragment;
                dealChartHorizontalRightTradingFragment3.showTradingViewDialog();
                return Unit.INSTANCE;
            }
            case 4: {
                DealChartHorizontalRightTradingFragment dealChartHorizontalRightTradingFragment4 = this.fragment;
                dealChartHorizontalRightTradingFragment4.showAccountPopup();
                return Unit.INSTANCE;
            }
            case 5: {
                this.fragment.positionList();
                return Unit.INSTANCE;
            }
            case 6:
                // The activation event is logged for any logged-in user, even when the presenter
                // is null and no demo is created.
                if (UserHelper.isLoggedIn()) {
                    DealChartHorizontalRightTradingPresenter presenter = this.fragment.mPresenter;
                    if (presenter != null) {
                        presenter.createDemo();
                    }
                    AnalyticsEvents.logDemoPopActivation();
                }
                return Unit.INSTANCE;
            default:
                // Unlike TradingClickListener, dealType is not set here, so the position opens
                // with whatever dealType was set last.
                this.fragment.openPositionClick();
                return Unit.INSTANCE;
        }
    }
}
