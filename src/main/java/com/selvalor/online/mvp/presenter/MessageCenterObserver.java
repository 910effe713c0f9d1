/*
 * Loads message-center data into MessageCenterPresenter's view. Success shows the
 * MessageCenterBean. A failed response, or a stream error, reports the problem and then also calls
 * showLoadMoreError. Completion calls stopRefresh. Every path checks presenter.mView first.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.MessageCenterBean;

import io.reactivex.disposables.Disposable;

public final class MessageCenterObserver
        implements MyObserver {
    public final MessageCenterPresenter presenter;

    public MessageCenterObserver(MessageCenterPresenter presenter) {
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
                this.presenter.mView.showMessageCenter((MessageCenterBean) baseResponseBean.getData());
            } else {
                this.presenter.mView.onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
                // showLoadMoreError follows the error report on both failure paths, while success
                // leaves it out.
                this.presenter.mView.showLoadMoreError();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.presenter.mView != null) {
            this.presenter.mView.onHttpError(e);
            this.presenter.mView.showLoadMoreError();
        }
    }

    @Override
    public final void onComplete() {
        // Only normal completion stops the refresh. An RxJava stream that fails ends with onError
        // instead, where stopRefresh is not called.
        if (this.presenter.mView != null) {
            this.presenter.mView.stopRefresh();
        }
    }
}
