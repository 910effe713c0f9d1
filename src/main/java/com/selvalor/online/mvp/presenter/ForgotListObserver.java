/*
 * Passes the list of strings returned by a ForgotPresenter request to the view's showEmailList. A
 * success with a null payload counts as a failure, so the view gets onError with the server code
 * and message instead of a null list. Transport errors go to onHttpError. Nothing happens when
 * there is no response or no attached view.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class ForgotListObserver implements MyObserver {
    public final ForgotPresenter presenter;

    public ForgotListObserver(ForgotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<List<String>> baseResponseBean = (BaseResponseBean<List<String>>) o;
        if (baseResponseBean != null) {
            if (ForgotPresenter.emailListCheckView(presenter) != null) {
                // Both conditions must hold. An ok reply with null data falls to onError, as does
                // any reply that is not ok, even one that carries data.
                if (baseResponseBean.isOk()&&baseResponseBean.getData()!=null) {
                    ForgotPresenter.emailListView(presenter).showEmailList(baseResponseBean.getData());
                }else {
                    ForgotPresenter.emailListErrorView(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (ForgotPresenter.emailListHttpErrorCheckView(presenter) == null) {
            return;
        }
        ForgotPresenter.emailListHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
