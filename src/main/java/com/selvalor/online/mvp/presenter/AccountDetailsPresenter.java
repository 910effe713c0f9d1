/*
 * Sends two account-detail requests through the model, one for a single record and one for a list,
 * and hands each stream to its own observer built with this presenter. Both streams are composed
 * with CommonHelper.createPresenter, given the view and a flag. The single-record call fixes that
 * flag at false, while the list call takes it from the caller. The static accessors let those
 * observers reach mView.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.AccountDetailsListRequestBean;
import com.selvalor.online.bean.request.AccountDetailsRequestBean;
import com.selvalor.online.mvp.contract.AccountDetailsContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class AccountDetailsPresenter extends AccountDetailsContract.Presenter {


    /**
     * mModel is dereferenced without a check, so calling this before a model is attached throws
     * NullPointerException.
     */
    public final void loadAccountDetails(
            AccountDetailsRequestBean paramBean) {
        mModel.getAccountDetails(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AccountDetailsObserver(this));
    }

    public final void loadAccountDetailsList(
            AccountDetailsListRequestBean paramBean, boolean isLoading) {
        mModel.getAccountDetailsList(paramBean)
                .compose(CommonHelper.createPresenter(mView, isLoading))
                .subscribe(new AccountDetailsObserver2(this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static AccountDetailsContract.View detailsCheckView(AccountDetailsPresenter presenter) {
        return presenter.mView;
    }

    static AccountDetailsContract.View detailsErrorView(AccountDetailsPresenter presenter) {
        return presenter.mView;
    }

    static AccountDetailsContract.View detailsHttpErrorCheckView(AccountDetailsPresenter presenter) {
        return presenter.mView;
    }

    static AccountDetailsContract.View detailsHttpErrorView(AccountDetailsPresenter presenter) {
        return presenter.mView;
    }

    static AccountDetailsContract.View detailsView(AccountDetailsPresenter presenter) {
        return presenter.mView;
    }
}
