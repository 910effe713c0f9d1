/*
 * Handles a currency picked in the currency popup. It launches a coroutine on the main dispatcher
 * that applies the chosen index from the captured list through the recharge helper. The job is
 * stored on the helper, so the next selection can cancel it.
 */
package com.selvalor.online.ui.mine.recharge.helper;

import com.selvalor.online.widget.popup.CurrencyListPopup;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

public final class CurrencySelectCallback implements CurrencyListPopup.CallBack {
    public final RechargeHelper helper;
    public final List currencies;
    public final CoroutineScope scope;

    public CurrencySelectCallback(RechargeHelper rechargeHelper, CoroutineScope coroutineScope, List list) {
        this.helper = rechargeHelper;
        this.scope = coroutineScope;
        this.currencies = list;
    }

    @Override
    public final void selectCurrency(int index) {
        RechargeHelper helperRef = this.helper;
        // If the user picks index 2 and then index 5 quickly, the job for 2 is cancelled before
        // the job for 5 launches, so a still-running job for 2 cannot finish after it.
        Job prevJob = helperRef.selectJob;
        if (prevJob != null) {
            prevJob.cancel(null);
        }
        MainCoroutineDispatcher uiDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // The job is launched in the given scope, so that scope's lifetime bounds it, and
        // CoroutineStart.DEFAULT schedules it right away.
        helperRef.selectJob = kotlinx.coroutines.BuildersKt.launch(
                this.scope,
                uiDispatcher,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (launched, continuation) -> helperRef.setReal(this.currencies, index, continuation));
    }
}
