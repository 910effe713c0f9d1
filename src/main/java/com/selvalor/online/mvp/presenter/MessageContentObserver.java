/*
 * Shows one message's content in MessageContentPresenter's view. A successful response is cast to
 * MessageContentBean and displayed, a failed one goes to onError with its code and message, and a
 * stream error goes to onHttpError. A null response or a missing view leads to no call, and
 * subscription and completion need no handling.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.MessageContentBean;

import io.reactivex.disposables.Disposable;

public final class MessageContentObserver
        implements MyObserver {
    public final MessageContentPresenter presenter;

    public MessageContentObserver(MessageContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        if (baseResponseBean != null
                && this.presenter.mView != null) {
            if (baseResponseBean.isOk()) {
                this.presenter.mView.showMessageContent((MessageContentBean) baseResponseBean.getData());
            } else {
                // Unlike the message-center observer, no showLoadMoreError follows the error here.
                this.presenter.mView.onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.presenter.mView != null) {
            this.presenter.mView.onHttpError(e);
        }
    }

    @Override
    public final void onComplete() {
    }
}
