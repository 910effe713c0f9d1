/*
 * Passes a complete URL result to the language select view together with the strings s1 and s2
 * given at construction. The object is cast directly to CompleteUrlBean, with no isOk check. A
 * null result and a transport error both become onError with code 2077 and an empty message.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.CompleteUrlBean;

import io.reactivex.disposables.Disposable;

public final class LanguageSelectCompleteUrlObserver implements MyObserver {
    public final LanguageSelectPresenter presenter;
    public final String s1;
    public final String s2;

    public LanguageSelectCompleteUrlObserver(LanguageSelectPresenter presenter, String s1, String s2) {
        this.presenter = presenter;
        this.s1 = s1;
        this.s2 = s2;
    }

    @Override
    public void onNext(Object obj) {
        CompleteUrlBean bean = (CompleteUrlBean)obj;
        if (LanguageSelectPresenter.viewForCompleteUrlGuard(presenter) == null)
            return;
        // Any non-null bean is shown, and a null bean is the only failure case here.
        if (bean != null)
            LanguageSelectPresenter.viewForCompleteUrl(presenter).showCompleteUrl(bean, s1, s2);
        else
            LanguageSelectPresenter.viewForCompleteUrlFailure(presenter).onError(2077,"");
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is not passed on, so the view gets only code 2077.
        if (LanguageSelectPresenter.viewForCompleteUrlErrorGuard(presenter) != null)
            LanguageSelectPresenter.viewForCompleteUrlError(presenter).onError(2077,"");
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
