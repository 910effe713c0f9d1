package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.MessageContentBean;
import com.selvalor.online.mvp.contract.MessageContentContract;

import io.reactivex.disposables.Disposable;

/**
 * Sends the message content, or the reply's code and message, to the view.
 */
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
        // A null reply, or no view attached, skips both branches.
        if (baseResponseBean != null
                && MessageContentPresenter.getPresenterView(this.presenter) != null) {
            if (baseResponseBean.isOk()) {
                ((MessageContentContract.View) MessageContentPresenter.getPresenterView2(this.presenter)).showMessageContent((MessageContentBean) baseResponseBean.getData());
            } else {
                ((MessageContentContract.View) MessageContentPresenter.getPresenterView13(this.presenter)).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Transport errors are forwarded only while a view is attached. Otherwise they are
        // dropped.
        if (MessageContentPresenter.getPresenterView14(this.presenter) != null) {
            ((MessageContentContract.View) MessageContentPresenter.getPresenterView15(this.presenter)).onHttpError(e);
        }
    }

    @Override
    public final void onComplete() {
    }
}
