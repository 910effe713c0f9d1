/*
 * Declares three Model calls, tripartite login, email activation and a user fetch, and three View
 * callbacks. The login and activation calls share LoginTripartiteRequestBean.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.ActivatingBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.Observable;

public interface EmailCheckContract {

    interface Model extends IBaseModel {
        Observable getTripartiteLogin(LoginTripartiteRequestBean bean);
        Observable getEmailActivating(LoginTripartiteRequestBean bean);
        Observable getUser();
    }

    interface View extends IBaseMvpView {
        /**
         * Takes the same UserParentBean type as showUser, so the callback chosen, not the bean
         * type, tells a tripartite login apart from a plain user fetch.
         */
        void showTripartiteUser(UserParentBean bean);
        void showEmailActivating(ActivatingBean bean);
        void showUser(UserParentBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }
}
