/*
 * Delivers the send-position list reply to the all-position view. An ok reply goes to
 * showSendPositionList, and a transport error goes to onHttpError. A reply that is not ok produces
 * no view call. Both callbacks stop when the presenter's guard accessor returns null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.SendPositionListBean;

import io.reactivex.disposables.Disposable;

public final class AllPositionListObserver implements MyObserver {
    public final AllPositionPresenter presenter;

    public AllPositionListObserver(AllPositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<SendPositionListBean> bean = (BaseResponseBean<SendPositionListBean>) obj;
        if (AllPositionPresenter.viewForPositionListGuard(presenter) == null)
            return;
        if (bean.isOk())
            AllPositionPresenter.viewForPositionList(presenter).showSendPositionList(bean.getData());
    }

    @Override
    public void onError(Throwable e) {
        if (AllPositionPresenter.viewForPositionListErrorGuard(presenter) == null)
            return;
        // Only the HTTP error report runs here, with no separate error-state call.
        AllPositionPresenter.viewForPositionListError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
