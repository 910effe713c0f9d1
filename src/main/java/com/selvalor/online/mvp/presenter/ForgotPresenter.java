/*
 * Starts three requests: the email list, the reset check and the binding record. Each first
 * returns without a word when no model is attached. Each then composes the model's observable
 * through CommonHelper.createPresenter and subscribes a separate observer class built with this
 * presenter. The replies are read by ForgotListObserver, ForgotObserver and ForgotBindingObserver,
 * and the static accessors return mView to them.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.request.RegisterRequestBean;
import com.selvalor.online.mvp.contract.ForgotContract;
import com.selvalor.online.utils.ToastUtils;
import com.selvalor.online.utils.helper.CommonHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ForgotPresenter extends ForgotContract.Presenter {
    public void getContainsEmail() {
        // Returning early when the model is missing means a call made before the model is
        // attached, or after it is cleared, issues no request and triggers no callback.
        if (mModel == null) {
            return;
        }
        mModel.getContainsEmail()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new ForgotListObserver(this));
    }

    public void getResetCheck(RegisterRequestBean mRegisterRequestBean) {
        if (mModel == null) {
            return;
        }
        // getResetCheck and getBindingRecord pass true to createPresenter, while getContainsEmail
        // passes false.
        mModel.getResetCheck(mRegisterRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new ForgotObserver(this));
    }

    public void getBindingRecord() {
        if (mModel == null) {
            return;
        }
        mModel.getBindingRecord()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new ForgotBindingObserver(this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static ForgotContract.View emailListCheckView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View emailListErrorView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View emailListHttpErrorCheckView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View emailListHttpErrorView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View emailListView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetCheckView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetHttpErrorCheckView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetHttpErrorView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetMessageView(ForgotPresenter presenter) {
        return presenter.mView;
    }

    static ForgotContract.View resetView(ForgotPresenter presenter) {
        return presenter.mView;
    }
}
