/*
 * Declares three account requests: fetching the user, an activation call, and a login call. Each
 * one pairs a model method that returns a wrapped Observable with a matching view callback that
 * takes the unwrapped data.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.ActivatingBean;
import com.meltelor.library_base.bean.UserParentBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;

import io.reactivex.Observable;

public interface PasswordCheckContract {
    interface Model extends IBaseModel {
        Observable<BaseResponseBean<UserParentBean>> getUser();

        /**
         * Takes the same LoginTripartiteRequestBean type as getTripartiteLogin, so one populated
         * bean can serve both calls.
         */
        Observable<BaseResponseBean<ActivatingBean>> getPwdActivating(LoginTripartiteRequestBean tripartiteRequestBean);

        Observable<BaseResponseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean tripartiteRequestBean);
    }

    interface View extends IBaseMvpView {
        void getUser(UserParentBean aBean);

        void getPwdActivating(ActivatingBean aBean);

        void getTripartiteLogin(UserParentBean aBean);
    }

    abstract class Presenter extends BasePresenter {
    }
}
