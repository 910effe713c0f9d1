/*
 * Reports the outcome of a position action reply to the all-position view. onNext stays silent on
 * success and sends a failed reply's code and message to onError. A transport error goes to
 * onHttpError. Each path ends early when the presenter's guard accessor returns null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

public final class AllPositionObserver2 implements MyObserver {
    public final AllPositionPresenter presenter;

    public AllPositionObserver2(AllPositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean bean = (BaseResponseBean) obj;
        if (AllPositionPresenter.viewForPositionActionGuard(presenter) == null)
            return;
        // A successful response needs no further view update.
        if (!bean.isOk())
            AllPositionPresenter.viewForPositionActionFailure(presenter).onError(bean.getCode(),bean.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        // This path makes only the onHttpError call, with no error-state call.
        if (AllPositionPresenter.viewForPositionActionErrorGuard(presenter) == null)
            return;
        AllPositionPresenter.viewForPositionActionError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
