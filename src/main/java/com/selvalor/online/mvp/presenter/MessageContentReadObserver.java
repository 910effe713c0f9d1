/*
 * Handles the reply to a read request using the message-content presenter's read accessors. If the
 * check accessor returns null, the reply is ignored. Otherwise a failed reply is reported through
 * onError with its code and message, and an ok reply fetches the success view only. A stream error
 * goes to onHttpError when the error check accessor returns a view.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

public final class MessageContentReadObserver implements MyObserver {
    public final MessageContentPresenter presenter;

    public MessageContentReadObserver(MessageContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (MessageContentPresenter.readNextCheckView(presenter) == null) return;
        if (response != null) {
            if (response.isOk()) {
                // nothing to show on success; only requires the view to be present
                MessageContentPresenter.readSuccessView(presenter).getClass();
            } else {
                // On failure only the code and message are used; the response data is ignored.
                MessageContentPresenter.readFailView(presenter).onError(response.getCode(), response.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Without a view from this check, the throwable is dropped silently.
        if (MessageContentPresenter.readErrorCheckView(presenter) != null)
            MessageContentPresenter.readHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
