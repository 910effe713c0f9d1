/*
 * Gives a language list reply to the register view together with a boolean flag fixed at
 * construction. An ok reply's data and the flag go to showLanguage, and a failed reply's code and
 * message go to onError. A transport error goes to onHttpError. A null reply or a null guard view
 * stops onNext early.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.LanguageSelectBean;

import io.reactivex.disposables.Disposable;

public final class RegisterLanguageObserver implements MyObserver {
    public final RegisterPresenter presenter;
    public final boolean flag;

    public RegisterLanguageObserver(RegisterPresenter presenter, boolean flag) {
        this.presenter = presenter;
        // Not read here except to forward it to showLanguage with the data.
        this.flag = flag;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<LanguageSelectBean> bean = (BaseResponseBean<LanguageSelectBean>)obj;
        if (bean != null && RegisterPresenter.viewForLanguageGuard(presenter) != null) {
            if (bean.isOk())
                RegisterPresenter.viewForLanguage(presenter).showLanguage(bean.getData(),flag);
            else
                RegisterPresenter.viewForLanguageFailure(presenter).onError(bean.getCode(),bean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (RegisterPresenter.viewForLanguageErrorGuard(presenter) != null)
            RegisterPresenter.viewForLanguageError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
