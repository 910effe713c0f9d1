/*
 * Carries an email check reply to the register view. onNext shows an ok reply's EmailCheckBean
 * data or reports a failure's code and message. onError hands a transport error to onHttpError,
 * and onComplete calls stopRefresh. Each callback checks its own presenter accessor for null
 * before touching the view.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.EmailCheckBean;
import com.selvalor.online.mvp.contract.RegisterContract;

import io.reactivex.disposables.Disposable;

public final class RegisterEmailCheckObserver implements MyObserver {
    public final RegisterPresenter presenter;

    public RegisterEmailCheckObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<EmailCheckBean> bean = (BaseResponseBean<EmailCheckBean>)obj;
        if (bean != null && RegisterPresenter.viewForEmailCheckGuard(presenter) != null){
            if (bean.isOk())
                RegisterPresenter.viewForEmailCheck(presenter).showEmailCheck(bean.getData());
            else
                RegisterPresenter.viewForEmailCheckFailure(presenter).onError(bean.getCode(),bean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (RegisterPresenter.viewForEmailCheckErrorGuard(presenter) == null)
            return;
        RegisterPresenter.viewForEmailCheckError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
        // stopRefresh runs here rather than in onNext or onError, using the view fetched once into
        // a local and checked for null.
        RegisterContract.View view = RegisterPresenter.viewForEmailCheckComplete(presenter);
        if (view == null)
            return;
        view.stopRefresh();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
