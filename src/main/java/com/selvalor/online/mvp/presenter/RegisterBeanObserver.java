/*
 * Handles the registration reply for the register view. When the presenter's guard accessor
 * returns a view, an ok reply is passed whole to showRegisterResult and a failed one reports its
 * code and message through onError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

public final class RegisterBeanObserver implements MyObserver {
    public final RegisterPresenter presenter;

    public RegisterBeanObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean bean = (BaseResponseBean)obj;
        if (RegisterPresenter.viewForRegisterGuard(presenter) == null)
            return;
        // The whole bean, not getData(), is what goes to the view.
        if (bean.isOk())
            RegisterPresenter.viewForRegister(presenter).showRegisterResult(bean);
        else
            RegisterPresenter.viewForRegisterFailure(presenter).onError(bean.getCode(),bean.getMessage());
    }

    /**
     * Transport errors produce no view call.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
