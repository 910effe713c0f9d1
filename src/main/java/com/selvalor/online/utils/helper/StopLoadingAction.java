/*
 * Ends loading for a view when a stream finishes; LoadingTransformer uses it as its doFinally
 * step.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.base.mvp.IBaseMvpView;

import io.reactivex.functions.Action;

public final class StopLoadingAction implements Action {
    public final IBaseMvpView view;
    public final boolean loadingShown;

    public StopLoadingAction(IBaseMvpView iBaseMvpView, boolean loadingShown) {
        this.view = iBaseMvpView;
        this.loadingShown = loadingShown;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        IBaseMvpView iBaseMvpView = this.view;
        if (iBaseMvpView != null) {
            // The indicator is dismissed only when loading was enabled, but stopRefresh runs for
            // every non-null view. A null view does nothing.
            if (this.loadingShown) {
                iBaseMvpView.dismissLoading();
            }
            iBaseMvpView.stopRefresh();
        }
    }
}
