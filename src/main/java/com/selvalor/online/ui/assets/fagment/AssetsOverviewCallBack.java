/*
 * Handles the two buttons of a DoublePopup shown by the assets overview fragment. Cancelling does
 * nothing; confirming asks the fragment's MinePresenter to load account activation.
 */
package com.selvalor.online.ui.assets.fagment;

import com.selvalor.online.mvp.presenter.MinePresenter;
import com.selvalor.online.widget.popup.DoublePopup;

public final class AssetsOverviewCallBack implements DoublePopup.CallBack {
    public final AssetsOverviewFragment fragment;

    public AssetsOverviewCallBack(AssetsOverviewFragment assetsOverviewFragment) {
        this.fragment = assetsOverviewFragment;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onConfirm() {
        MinePresenter mPresenter = this.fragment.mPresenter;
        // When the presenter is null, confirming has no effect.
        if (mPresenter != null) {
            mPresenter.loadAccountActivation();
        }
    }
}
