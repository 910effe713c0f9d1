/*
 * Handles the privacy-policy content response for the register presenter. A network failure goes
 * to the view's onHttpError, but only when the presenter's check accessor returns a view. A
 * response is shown only when it is non-null, a view is available and isOk is true; its data is
 * cast to WebContentBean and passed to showPrivacyPolicy. A null or non-ok response is dropped
 * without feedback, and the subscribe and completion callbacks do nothing.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.WebContentBean;

import io.reactivex.disposables.Disposable;

public final class RegisterResultObserver implements MyObserver {
    public final RegisterPresenter presenter;

    public RegisterResultObserver(RegisterPresenter registerPresenter) {
        this.presenter = registerPresenter;
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onError(Throwable th) {
        RegisterPresenter registerPresenter = this.presenter;
        if (RegisterPresenter.viewForErrorCheck(registerPresenter) != null) {
            RegisterPresenter.viewForError(registerPresenter).onHttpError(th);
        }
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        if (baseResponseBean != null) {
            RegisterPresenter registerPresenter = this.presenter;
            if (RegisterPresenter.viewForResultCheck(registerPresenter) != null && baseResponseBean.isOk()) {
                RegisterPresenter.viewForResult(registerPresenter).showPrivacyPolicy((WebContentBean) baseResponseBean.getData());
            }
        }
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onComplete() {
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onSubscribe(Disposable disposable) {
    }
}
