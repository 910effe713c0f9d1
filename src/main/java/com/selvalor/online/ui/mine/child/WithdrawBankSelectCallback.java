package com.selvalor.online.ui.mine.child;

import android.view.View;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ActivityWithdrawBinding;
import com.selvalor.online.utils.extra.LoginGate;
import com.selvalor.online.ui.ai.activity.WithdrawKycHandler;
import com.selvalor.online.widget.popup.WithdrawBankListPopup;
import com.meltelor.library_base.helper.KycCardHelper;
import com.meltelor.library_base.helper.UserHelper;

/**
 * Applies a change of withdrawal method chosen in the bank list popup.
 */
public final class WithdrawBankSelectCallback implements WithdrawBankListPopup.CallBack {

    public final WithdrawFragment fragment;

    public WithdrawBankSelectCallback(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBankSelected(boolean isBank) {
        ActivityWithdrawBinding binding = fragment.getBinding();
        if (null == binding) return;
        // bankMode is set before updateRules and setFeeIncluded run.
        fragment.bankMode = isBank;
        binding.tvChange.setVisibility(isBank ? View.VISIBLE : View.GONE);
        // Switching method always clears the amount field.
        binding.etWithdrawWithdrawals.setText("");
        if (fragment.getBinding() != null && UserHelper.getCurrentUser() != null) {
            // KYC status is refreshed only while a user is logged in.
            KycCardHelper.refreshKycResult(fragment, new WithdrawKycHandler(fragment, 1));
        }
        fragment.updateRules(fragment.configureBean);
        fragment.setFeeIncluded(fragment.feeIncluded);
    }

    /**
     * The hedging row of a user without a hedging account opens the wallet type page, where it is
     * opened; the bind-card flow was already started by the popup.
     */
    @Override
    public final void closeClick(boolean openHedging) {
        BaseActivity activity = LoginGate.asBaseActivity(fragment._mActivity);
        if (openHedging && activity != null) {
            LoginGate.INSTANCE.launchWalletTypePage(activity);
        }
    }
}
