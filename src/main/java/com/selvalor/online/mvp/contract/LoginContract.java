/*
 * Declares nine Model calls for password login, tripartite login, email checks, mailbox
 * registration, unique checks, register-code checks and banner loading. Three of them,
 * getEmailCheck, getTripartiteLogin and getMailboxRegister, share LoginTripartiteRequestBean. The
 * View receives results through typed callbacks, and four callbacks take a UserParentBean, so
 * which callback is called tells the login, tripartite, registration and plain user paths apart.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.EmailCheckBean;
import com.selvalor.online.bean.NewBannerListBean;
import com.selvalor.online.bean.UniqueCheckBeanResp;
import com.selvalor.online.bean.request.LoginRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.RegisterCodeCheckRequestBean;
import com.selvalor.online.bean.request.UniqueCheckBean;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.Observable;

import java.util.List;

public interface LoginContract {

    interface Model extends IBaseModel{

        Observable getLogin(LoginRequestBean bean);

        Observable getUser();

        Observable getEmailCheck(LoginTripartiteRequestBean bean);

        Observable getTripartiteLogin(LoginTripartiteRequestBean bean);

        Observable getContainsEmail();

        Observable getMailboxRegister(LoginTripartiteRequestBean bean);

        Observable getUniqueCheck(UniqueCheckBean bean);

        Observable getNewBanner();

        /**
         * Takes its own RegisterCodeCheckRequestBean instead of the shared tripartite bean.
         */
        Observable checkRegisterEmailCode(RegisterCodeCheckRequestBean bean);
    }

    interface View extends IBaseMvpView{

        void showEmailCheck(EmailCheckBean bean);

        void showUser(UserParentBean bean);

        /**
         * Has an empty default body, so a View need not implement it and a call then does nothing;
         * the other UserParentBean callbacks are abstract and must be implemented.
         */
        default void showLoginUser(UserParentBean bean) {
        }

        void showTripartiteUser(UserParentBean bean);

        void showEmailList(List<String> list);

        void showRegisterUser(UserParentBean bean);

        void showMessage(String message);

        void showUniqueCheck(UniqueCheckBeanResp bean);

        void showBannerList(NewBannerListBean bannerList);
    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
