/*
 * Applies one-argument results to WithdrawFragment, chosen by type. Type 0 submits the fragment's
 * stored withdrawMoney, 1 opens a URL string, 2 switches wallet and resets the red envelope row,
 * and any other type applies a chosen coupon account. Both coupon paths keep couponId and the
 * fee-included flag in step.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.bean.Mt5CouponAccountBean;
import com.selvalor.online.databinding.ActivityWithdrawBinding;
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection;

import com.selvalor.online.utils.ResourceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WithdrawUpdateFunction implements Function1 {

    public final WithdrawFragment fragment;

    public final int type;

    public WithdrawUpdateFunction(WithdrawFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p) {
        switch (type) {
            case 0: {
                String password = (String) p;
                fragment.submitWithdraw(fragment.withdrawMoney);
                return Unit.INSTANCE;
            }
            case 1: {
                WithdrawFragment.openUrl(fragment, (String) p); return Unit.INSTANCE;
            }
            // Any type other than 0, 1 and 2 lands here, even though case 2 is written after it.
            default: {
                Mt5CouponAccountBean account = (Mt5CouponAccountBean) p;
                ActivityWithdrawBinding binding = fragment.getBinding();
                if (binding != null) {
                    TextView redEnvelope = binding.tvRedEnvelope;
                    // A null account means no coupon, so couponId becomes 0 and the unused label
                    // is shown. Otherwise the id and cash are parsed with a fallback of 0, so an
                    // id of "12" gives couponId 12, and the formatted cash follows a dollar sign.
                    if (account == null) {
                        fragment.couponId = 0;
                        redEnvelope.setText(ResourceHelper.getString(R.string.string_unused));
                    } else {
                        fragment.couponId = io.reactivex.internal.observers.ValueFormatUtils.parseIntOrDefault(account.getId(), 0);
                        double m = io.reactivex.internal.observers.ValueFormatUtils.parseDoubleOrDefault(account.getCash(), 0d);
                        String s = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(m, 2, 2);
                        redEnvelope.setText("$" + (s == null ? "0" : s));
                    }
                }
                // This runs even when the binding is null, so the fee flag is true exactly when a
                // non-zero coupon id is held.
                fragment.setFeeIncluded(fragment.couponId != 0);
                return Unit.INSTANCE;
            }
            case 2: {
                WalletTypeSelection bean = (WalletTypeSelection) p;
                fragment.switchWallet(bean);
                ActivityWithdrawBinding binding = fragment.getBinding();
                if (binding == null) {
                    return Unit.INSTANCE;
                } else {
                    View redLayout = binding.clRedEnvelopeNew;
                    // The row shows only when there is at least one red envelope, bank mode is on
                    // and isMt5Wallet is false, and then any earlier coupon choice is cleared.
                    // Both branches turn the fee flag off.
                    if (fragment.redEnvelopeCount > 0 && fragment.bankMode && !fragment.isMt5Wallet()) {
                        redLayout.setVisibility(View.VISIBLE);
                        fragment.couponId = 0;
                        binding.tvRedEnvelope.setText(ResourceHelper.getString(R.string.string_unused));
                        fragment.setFeeIncluded(false);
                    } else {
                        redLayout.setVisibility(View.GONE);
                        fragment.setFeeIncluded(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }


}
