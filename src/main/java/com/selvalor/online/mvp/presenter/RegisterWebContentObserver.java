/*
 * Shows web content on the register view from a WebContentBean reply. Only a non-null ok reply
 * reaches showWebContent. A transport error goes to onHttpError when the guard accessor returns
 * non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.WebContentBean;

import io.reactivex.disposables.Disposable;

public final class RegisterWebContentObserver implements MyObserver {
    public final RegisterPresenter presenter;

    public RegisterWebContentObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<WebContentBean> bean = (BaseResponseBean<WebContentBean>)obj;
        if (bean != null && RegisterPresenter.viewForWebContentGuard(presenter) != null){
            // A reply that is not ok is dropped here, with no onError call.
            if (bean.isOk())
                RegisterPresenter.viewForWebContent(presenter).showWebContent(bean.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (RegisterPresenter.viewForWebContentErrorGuard(presenter) != null)
            RegisterPresenter.viewForWebContentError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
