package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.BannerBean;
import com.selvalor.online.bean.EmailVerficatyBean;
import com.selvalor.online.bean.GetUserBean;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.NewBannerListBean;
import com.selvalor.online.bean.OpenIDCheckBean;
import com.selvalor.online.bean.WebContentBean;
import com.selvalor.online.bean.request.LoginRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.WebContentRequestBean;

import io.reactivex.Observable;

/**
 * The contract of the older log-in and register screens (ui/mine/child/login LoginActivity and
 * RegisterActivity), written from those screens: the log-in replies come as the older LoginBean and
 * the profile as GetUserBean. The current log-in screens run on LoginContract and RegisterContract.
 * The callbacks one of the two screens does without do nothing unless it overrides them.
 */
public interface LoginCenterContract {

    interface Model extends IBaseModel {
        Observable getLogin(LoginRequestBean bean);

        Observable getTripartiteLogin(LoginTripartiteRequestBean bean);

        Observable getOpenIDCheck(LoginTripartiteRequestBean bean);

        Observable getUser();

        Observable getNewBanner();

        Observable getWebLocation(WebContentRequestBean bean);

        Observable getContainsEmail();

        Observable getPrivacyPolicy();
    }

    interface View extends IBaseMvpView {
        void getLogin(LoginBean bean);

        default void getNewBannerList(BaseResponseBean<NewBannerListBean> bean) {
        }

        default void getEmailActivatingCode(BaseResponseBean<EmailVerficatyBean> bean) {
        }

        void getUser(GetUserBean bean);

        void getTripartiteLogin(LoginBean bean);

        void getContainsEmail(BaseResponseBean bean);

        void getMailboxRegister(LoginBean bean);

        void getBannerList(BannerBean bean);

        void getWebLocation(WebContentBean bean);

        void getOpenIDCheck(OpenIDCheckBean bean);

        default void getRegister(BaseResponseBean bean) {
        }

        default void getPrivacyPolicy(WebContentBean bean) {
        }
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
