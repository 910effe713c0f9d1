package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.MessageCenterBean;
import com.selvalor.online.mvp.contract.MessageCenterContract;

import io.reactivex.disposables.Disposable;

/**
 * Loads message center data. Both kinds of failure also mark load-more as failed on the view.
 */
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
                && MessageCenterPresenter.getPresenterView(this.presenter) != null) {
            // On a non-OK reply, the error is reported first and then the load-more footer is set
            // to failed.
            if (baseResponseBean.isOk()) {
                ((MessageCenterContract.View) MessageCenterPresenter.getPresenterView2(this.presenter)).showMessageCenter((MessageCenterBean) baseResponseBean.getData());
            } else {
                ((MessageCenterContract.View) MessageCenterPresenter.getPresenterView3(this.presenter)).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
                ((MessageCenterContract.View) MessageCenterPresenter.getPresenterView4(this.presenter)).showLoadMoreError();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Transport errors get the same pair of calls, but only with a view attached.
        if (MessageCenterPresenter.getPresenterView5(this.presenter) != null) {
            ((MessageCenterContract.View) MessageCenterPresenter.getPresenterView6(this.presenter)).onHttpError(e);
            ((MessageCenterContract.View) MessageCenterPresenter.getPresenterView7(this.presenter)).showLoadMoreError();
        }
    }

    /**
     * The refresh is stopped only here. onError shows errors but does not stop it.
     */
    @Override
    public final void onComplete() {
        ((MessageCenterContract.View) MessageCenterPresenter.getPresenterView8(this.presenter)).stopRefresh();
    }
}
