/*
 * Handles the reply to a content request for the message-content presenter. Once the presenter's
 * check accessor returns a view, a failed reply goes to onError with its code and message. An ok
 * reply only fetches the success view. Stream errors reach onHttpError only when the error check
 * accessor is non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

public final class MessageContentObserverC implements MyObserver {
    public final MessageContentPresenter presenter;

    public MessageContentObserverC(MessageContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (MessageContentPresenter.contentNextCheckView(presenter) == null) return;
        if (response != null) {
            if (response.isOk()) {
                // nothing to show on success; only requires the view to be present
                MessageContentPresenter.contentSuccessView(presenter).getClass();
            } else {
                // The server's code and message are passed unchanged; the data is not read on
                // failure.
                MessageContentPresenter.contentFailView(presenter).onError(response.getCode(), response.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // This is the same guard as the early return in onNext, written as a positive check.
        if (MessageContentPresenter.contentErrorCheckView(presenter) != null)
            MessageContentPresenter.contentHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
