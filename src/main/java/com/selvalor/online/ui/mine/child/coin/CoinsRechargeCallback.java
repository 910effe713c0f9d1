/*
 * Runs one of two actions against a recharge activity, chosen by the id given at construction. Id
 * 0 asks the activity's presenter to load recharge channels for the currently selected coin, and
 * any other id returns the activity's bound container. Case 0 returns Unit so that a
 * side-effect-only action still fits Function0's return type.
 */
package com.selvalor.online.ui.mine.child.coin;

import com.selvalor.online.bean.ItemCoinNoOrderBean;
import com.selvalor.online.mvp.presenter.CoinsRechargePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoinsRechargeCallback implements Function0 {
    public final int classId;
    public final CoinsRechargeActivity activity;

    public CoinsRechargeCallback(CoinsRechargeActivity coinsRechargeActivity, int i) {
        this.classId = i;
        this.activity = coinsRechargeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoinsRechargeActivity coinsRechargeActivity = this.activity;
        switch (this.classId) {
            case 0:
                CoinsRechargePresenter coinsRechargePresenter = coinsRechargeActivity.mPresenter;
                // With no presenter attached, the load is skipped and Unit is still returned, so
                // the caller cannot tell whether the load ran.
                if (coinsRechargePresenter != null) {
                    ItemCoinNoOrderBean itemCoinNoOrderBean = coinsRechargeActivity.getSelectedCoin();
                    // When the selected coin is null, null is passed as the code rather than
                    // skipping the load.
                    coinsRechargePresenter.loadRechargeChannels(itemCoinNoOrderBean != null ? itemCoinNoOrderBean.getCode() : null);
                }
                return Unit.INSTANCE;
            default:
                return CoinsRechargeActivity.bindContainer(coinsRechargeActivity);
        }
    }
}
