/*
 * Popup callback for the financial wallet screen. Confirming asks the fragment's presenter to
 * reload financial coupons, and cancelling runs no code.
 */
package app.wallet.callbacks;

import com.selvalor.online.ui.mine.wallet.fragment.FinancialWalletFragment;
import com.selvalor.online.ui.mine.wallet.mvp.presenter.FinancialWalletPresenter;
import com.selvalor.online.widget.popup.UniversalPopup;

public final class FinancialWalletPopupCallback implements UniversalPopup.CallBack {
    public final FinancialWalletFragment fragment;

    public FinancialWalletPopupCallback(FinancialWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // The presenter is read when confirm runs, not when the callback is built, and the reload
        // is skipped while it is null.
        FinancialWalletPresenter presenter = fragment.mPresenter;
        if (presenter != null) {
            presenter.loadFinancialCoupons();
        }
    }

    @Override
    public final void cancel() {
    }
}
