/*
 * Feeds a language list reply to the language select view. When the reply and the guard view are
 * both non-null, an ok reply goes to showLanguageList and a failed one reports its code and
 * message through onError. A transport error goes to onHttpError when its guard accessor is
 * non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.LanguageSelectBean;

import io.reactivex.disposables.Disposable;

public final class LanguageSelectObserver implements MyObserver {
    public final LanguageSelectPresenter presenter;

    public LanguageSelectObserver(LanguageSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<LanguageSelectBean> bean = (BaseResponseBean<LanguageSelectBean>)obj;
        // Both conditions must hold, so a null reply or a null guard view skips the whole branch
        // with no view call.
        if (bean != null && LanguageSelectPresenter.viewForLanguageListGuard(presenter) != null) {
            if (bean.isOk())
                LanguageSelectPresenter.viewForLanguageList(presenter).showLanguageList(bean.getData());
            else
                LanguageSelectPresenter.viewForLanguageListFailure(presenter).onError(bean.getCode(),bean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (LanguageSelectPresenter.viewForLanguageListErrorGuard(presenter) != null)
            LanguageSelectPresenter.viewForLanguageListError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
