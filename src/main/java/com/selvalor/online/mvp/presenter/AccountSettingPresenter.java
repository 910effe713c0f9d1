/*
 * Issues account-setting requests through the model and subscribes one observer or callback per
 * request. The requests cover third-party binding, email state and activation codes, KYC info,
 * user data and basic profile updates. Each stream is composed with CommonHelper.createPresenter
 * and the view. The four update-style calls (binding account, binding state, mail state, user
 * basic) pass true, and the rest pass false. Observers built with only this presenter read the
 * view later through the static accessors, while callbacks given mView directly hold the reference
 * taken at subscription.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.EmailVerificatyRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.UserBasicRequestBean;
import com.selvalor.online.mvp.contract.AccountSettingContract;
import com.selvalor.online.utils.helper.CommonHelper;

/**
 * All request methods here return silently when no model is attached, so no request is sent and
 * the view receives no callback.
 */
public class AccountSettingPresenter extends AccountSettingContract.Presenter {


    /**
     * One of the four methods that pass true to createPresenter; the result goes to
     * AccountSettingObserver, which holds only this presenter.
     */
    public final void loadBindingAccount(
            LoginTripartiteRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.getBindingAccount(paramBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new AccountSettingObserver(this));
    }

    /**
     * Passes false, unlike loadBindingAccount; the record goes to AccountSettingBindingObserver.
     */
    public final void loadBindingRecord() {
        if (mModel == null) {
            return;
        }
        mModel.getBindingRecord()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AccountSettingBindingObserver(this));
    }

    /**
     * The callback receives mView as it stands at subscription, so if the field is later
     * reassigned this callback still holds the earlier reference.
     */
    public final void loadBindingTripartite() {
        if (mModel == null) {
            return;
        }
        mModel.getBindingTripartite()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AccountSettingBindingCallback(this, mView));
    }

    public final void loadContainsEmail() {
        if (mModel == null) {
            return;
        }
        mModel.getContainsEmail()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AccountSettingDataObserver(this));
    }

    public final void sendEmailActivatingCode(
            EmailVerificatyRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.getEmailActivatingCode(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AccountSettingEmailCodeCallback(this, mView));
    }

    /**
     * KYC info follows the same guarded, false-flag pattern; AccountSettingKycObserver receives
     * only this presenter.
     */
    public final void loadKycAuthInfo() {
        if (mModel == null) {
            return;
        }
        mModel.getKycAuthInfo()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AccountSettingKycObserver(this));
    }

    /**
     * Same pattern as loadBindingTripartite: the callback is handed the current mView along with
     * the presenter.
     */
    public final void loadUser() {
        if (mModel == null) {
            return;
        }
        mModel.getUser()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AccountSettingCallback(this, mView));
    }

    /**
     * boo is passed to the model unchanged.
     */
    public final void updateBindingState(Boolean boo) {
        if (mModel == null) {
            return;
        }
        mModel.updateBindingState(boo)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new AccountSettingUpdateObserver(this));
    }

    /**
     * PayPwdModeCallback is given the view and boo but not this presenter, so the requested state
     * value travels with the callback to the point where the response arrives.
     */
    public final void updateMailState(Boolean boo) {
        if (mModel == null) {
            return;
        }
        mModel.updateMailState(boo)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new PayPwdModeCallback(mView, boo));
    }

    /**
     * Passes true to createPresenter like the other update calls; AccountSettingToastObserver
     * receives only this presenter.
     */
    public final void updateUserBasic(UserBasicRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.updateUserBasic(paramBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new AccountSettingToastObserver(this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static AccountSettingContract.View bindDialogView(AccountSettingPresenter presenter) {
        // Each accessor reads presenter.mView when it is called, not when the request was sent, so
        // an observer that fires after the view changes gets the new value, or null if the field
        // was cleared.
        return presenter.mView;
    }

    static AccountSettingContract.View bindErrorCheckView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View bindFailView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View bindHttpErrorView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View bindNextCheckView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View bindSuccessView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    /**
     * The data, unbind, userInfo and viewFor accessors return the same field as the bind ones, so
     * choosing one over another changes nothing at runtime.
     */
    static AccountSettingContract.View dataErrorCheckView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View dataFailView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View dataHttpErrorView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View dataNextCheckView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View dataSuccessView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View unbindErrorCheckView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View unbindFailView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View unbindHttpErrorView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View unbindNextCheckView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View unbindSuccessView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View unbindToastView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View userInfoView(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View viewForEmailCode(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View viewForUpdateCheck(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View viewForUpdateHttpError(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View viewForUpdateHttpErrorCheck(AccountSettingPresenter presenter) {
        return presenter.mView;
    }

    static AccountSettingContract.View viewForUpdateResult(AccountSettingPresenter presenter) {
        return presenter.mView;
    }
}
