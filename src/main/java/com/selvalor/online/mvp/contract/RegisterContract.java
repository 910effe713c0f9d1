/*
 * Declares the MVP contract for registration: the Model fetches register settings, email data,
 * language, privacy policy and web content, runs an email check and a mailbox registration, and
 * loads the user, and the View gets each result through its own callback. Both email operations
 * take the same LoginTripartiteRequestBean type.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.EmailCheckBean;
import com.selvalor.online.bean.WebContentBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.WebContentRequestBean;
import com.meltelor.library_base.bean.LanguageSelectBean;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.Observable;

import java.util.List;

public interface RegisterContract {
    interface Model extends IBaseModel {
        Observable getRegisterSettings();

        Observable getMailboxRegister(LoginTripartiteRequestBean loginTripartiteRequest);

        Observable getEmailCheck(LoginTripartiteRequestBean loginTripartiteRequest);

        Observable getContainsEmail();

        Observable getUser();

        Observable getLanguage();

        Observable getPrivacyPolicy();

        Observable getWebLocation(WebContentRequestBean webContentRequestBean);

    }

    interface View extends IBaseMvpView {
        void showEmailSuffixes(List list);

        /**
         * Gets the raw BaseResponseBean of the registration rather than a typed result bean.
         */
        void showRegisterResult(BaseResponseBean baseResponse);

        void showEmailCheck(EmailCheckBean baseResponse);

        void showRegisterUser(UserParentBean info);


        /**
         * showUserInfo and showLoginSuccess are default no-ops, so a View that never receives
         * these results need not override them.
         */
        default void showUserInfo(UserParentBean info) {
        }

        /**
         * Receives the user a finished mailbox registration logged in.
         */
        default void showLoginSuccess(UserParentBean info) {
        }

        void showLanguage(LanguageSelectBean languageSelect, boolean z);

        void showWebContent(WebContentBean websiteAgreementBean);

        void showPrivacyPolicy(WebContentBean privacyPolicyBean);

    }

    abstract class Presenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    }
}
