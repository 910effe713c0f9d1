/*
 * Groups the user, KYC info, binding record and email-code queries and updates into one Model of
 * raw Observables. Its View gets either result beans or bare completion signals. Pairing follows
 * the names: getUser with showUser, getKycAuthInfo with showKycAuthInfo, getBindingRecord with
 * showBindingRecord. The abstract Presenter adds no members, so a subclass decides which call
 * feeds which callback.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.bean.request.EmailVerificatyRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.UserBasicRequestBean;
import com.meltelor.library_base.bean.KycAuthInfoBean;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.Observable;

public interface AccountSettingContract {

    interface Model extends IBaseModel{

        Observable getUser();

        Observable updateUserBasic(UserBasicRequestBean bean);

        Observable getKycAuthInfo();

        Observable getBindingRecord();

        Observable getBindingTripartite();

        Observable getContainsEmail();

        /**
         * Takes a boxed Boolean, so null can be passed as well as true and false; what each value
         * does is left to the implementing Model.
         */
        Observable updateBindingState(Boolean bean);

        Observable updateMailState(Boolean bean);

        Observable getBindingAccount(LoginTripartiteRequestBean body);

        Observable getEmailActivatingCode(EmailVerificatyRequestBean bean);
    }

    interface View extends IBaseMvpView{

        void showUser(UserParentBean bean);

        void showUpdateResult(BaseResponseBean bean);

        void showKycAuthInfo(KycAuthInfoBean bean);

        void showBindingRecord(BindingRecordBean bean);

        /**
         * Takes the same BindingRecordBean type as showBindingRecord, so the bean type alone does
         * not tell a detail result from a plain record result.
         */
        void showBindingRecordDetail(BindingRecordBean bean);

        /**
         * This callback and the two other no-argument callbacks below carry no data, so they can
         * only signal that a step finished.
         */
        void onUnbindSuccess();

        void showResponse(BaseResponseBean bean);

        void onEmailCodeSent();

        void onBindSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
