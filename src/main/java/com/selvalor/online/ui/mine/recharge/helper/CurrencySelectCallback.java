package com.selvalor.online.ui.mine.recharge.helper;

import com.selvalor.online.widget.popup.CurrencyListPopup;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.f1_2;
import kotlinx.coroutines.h0_2;
import kotlinx.coroutines.i1_2;
import kotlinx.coroutines.internal.n_2;
import kotlinx.coroutines.z_2;

public final class CurrencySelectCallback implements CurrencyListPopup.CallBack {
    public final RechargeHelper helper;
    public final List currencies;
    public final CoroutineScope scope;

    public CurrencySelectCallback(RechargeHelper rechargeHelper, CoroutineScope coroutineScope, List list) {
        this.helper = rechargeHelper;
        this.scope = coroutineScope;
        this.currencies = list;
    }

    /**
     * index is resolved against the currencies list captured when this callback was created.
     */
    @Override
    public final void selectCurrency(int index) {
        RechargeHelper helperRef = this.helper;
        // A previous selection job is cancelled before it is replaced. After a quick second pick,
        // selectJob therefore holds only the newest job.
        f1_2 prevJob = helperRef.selectJob;
        if (prevJob != null) {
            prevJob.cancel(null);
        }
        qe.e dispatcher = h0_2.a;
        i1_2 uiDispatcher = n_2.a;
        RechargeHelper$showCurrencyPopup$1$1$setReal$1 block = new RechargeHelper$showCurrencyPopup$1$1$setReal$1(this.currencies, index, this.helper, null);
        helperRef.selectJob = z_2.n(
                this.scope,
                uiDispatcher,
                null,
                block,
                2);
    }
}
