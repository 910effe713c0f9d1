/*
 * Kotlin Function0 bound to a FinancialWalletFragment. Action 0 asks the fragment's presenter to
 * reload financial coupons, skipping the call while mPresenter is null, and any other action calls
 * showTimeOver. Both paths return Unit.INSTANCE, the value Kotlin expects from a lambda with no
 * result.
 */
package app.wallet.callbacks;

import com.selvalor.online.ui.mine.wallet.fragment.FinancialWalletFragment;
import com.selvalor.online.ui.mine.wallet.mvp.presenter.FinancialWalletPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinancialWalletCallback implements Function0 {
    public final int action;
    public final FinancialWalletFragment fragment;

    public FinancialWalletCallback(int action, FinancialWalletFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (action == 0) {
            FinancialWalletPresenter presenter = fragment.mPresenter;
            if (presenter != null) {
                presenter.loadFinancialCoupons();
            }
            return Unit.INSTANCE;
        }
        fragment.showTimeOver();
        return Unit.INSTANCE;
    }
}
