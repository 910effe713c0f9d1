/*
 * Handles the reply to an unread request using the message-content presenter's unread accessors.
 * Nothing happens when the check accessor gives null. Otherwise a failed reply reaches onError
 * with its code and message, while an ok reply only fetches the success view. Stream errors are
 * passed to onHttpError once the error check accessor returns a view.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

public final class MessageContentUnreadObserver implements MyObserver {
    public final MessageContentPresenter presenter;

    public MessageContentUnreadObserver(MessageContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (MessageContentPresenter.unreadNextCheckView(presenter) == null) return;
        if (response != null) {
            if (response.isOk()) {
                // nothing to show on success; only requires the view to be present
                MessageContentPresenter.unreadSuccessView(presenter).getClass();
            } else {
                // The failure path reads only the code and message, never the data.
                MessageContentPresenter.unreadFailView(presenter).onError(response.getCode(), response.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // With no view from this check, the throwable goes nowhere.
        if (MessageContentPresenter.unreadErrorCheckView(presenter) != null)
            MessageContentPresenter.unreadHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
