/*
 * Delivers received red-envelope records to RedEnvelopePresenter's view and reads that view at
 * each callback. Both kinds of failure end with showLoadMoreError, so the paging list is told when
 * a page did not arrive.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.RedEnvelopeRecordBean;
import com.selvalor.online.mvp.contract.RedEnvelopeContract;

import io.reactivex.disposables.Disposable;

/**
 * Hands the red envelopes received to the view; a failed reply or request shows the load-more error.
 */
public final class RedEnvelopeRecordObserver implements MyObserver {
    public final RedEnvelopePresenter presenter;

    public RedEnvelopeRecordObserver(RedEnvelopePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        RedEnvelopeContract.View view = presenter.mView;
        // A detached view or a null reply returns before any callback runs.
        if (view == null || response == null) return;
        // An ok reply with null data counts as a failure: onError gets its code and message, then
        // showLoadMoreError runs.
        if (response.isOk() && response.getData() != null) {
            view.showRedEnvelopeRecord((RedEnvelopeRecordBean) response.getData());
        } else {
            view.onError(response.getCode(), response.getMessage());
            view.showLoadMoreError();
        }
    }

    @Override
    public void onError(Throwable e) {
        RedEnvelopeContract.View view = presenter.mView;
        if (view == null) return;
        // Transport errors also call showLoadMoreError after onHttpError, the same as the
        // reply-failure branch.
        view.onHttpError(e);
        view.showLoadMoreError();
    }

    @Override
    public void onComplete() {
    }
}
