/*
 * Feeds a red-envelope list reply to the presenter's views. An ok reply's data is cast to
 * RedEnvelopeListBean and shown. A failed reply is reported through onError, and the fail-state
 * view is told to showError. A stream error, when the error check accessor is non-null, likewise
 * reaches onHttpError and then a state view's showError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.RedEnvelopeListBean;

import io.reactivex.disposables.Disposable;

public final class RedEnvelopeListObserver implements MyObserver {
    public final RedEnvelopePresenter presenter;

    public RedEnvelopeListObserver(RedEnvelopePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        //红包列表
        BaseResponseBean response = (BaseResponseBean) o;
        if (RedEnvelopePresenter.listNextCheckView(presenter) == null) return;
        if (response != null) {
            if (response.isOk()) {
                RedEnvelopePresenter.listSuccessView(presenter).showRedEnvelopeList((RedEnvelopeListBean) response.getData());
            }else {
                RedEnvelopePresenter.listFailView(presenter).onError(response.getCode(), response.getMessage());
                // Both failure paths end in showError, so the error state appears whether the
                // server refuses the request or the request itself fails.
                RedEnvelopePresenter.listFailStateView(presenter).showError();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (RedEnvelopePresenter.listErrorCheckView(presenter) != null) {
            RedEnvelopePresenter.listHttpErrorView(presenter).onHttpError(e);
            RedEnvelopePresenter.listErrorStateView(presenter).showError();
        }
    }

    @Override
    public void onComplete() {

    }
}
