/*
 * Handles an event URL reply for the translucent presenter and stops when the presenter's check
 * accessor returns null. An ok reply's data is cast to EventUrlBean and shown. A failed reply goes
 * to onError with its code and the ErrorBean's errors. Stream errors go to onHttpError behind a
 * second check.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.EventUrlBean;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public final class TranslucentObserver implements MyObserver {
    public final TranslucentPresenter presenter;

    public TranslucentObserver(TranslucentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (TranslucentPresenter.eventUrlNextCheckView(presenter) == null) return;
        if (response.isOk()) {
            TranslucentPresenter.eventUrlSuccessView(presenter).showEventUrl((EventUrlBean) response.getData());
        } else {
            ErrorBean errorBean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(response.getData()), ErrorBean.class);
            // Unlike the other observers, this one does not pass the server message: onError gets
            // the decoded errors, or null when the data reads back as null.
            TranslucentPresenter.eventUrlFailView(presenter).onError(response.getCode(), errorBean == null ? null : errorBean.getErrors());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (TranslucentPresenter.eventUrlErrorCheckView(presenter) == null) return;
        TranslucentPresenter.eventUrlHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
