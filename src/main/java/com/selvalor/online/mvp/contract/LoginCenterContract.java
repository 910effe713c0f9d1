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
 * The contract of the older log-in screen (ui/mine/child/login/LoginActivity), written from that
 * screen: the log-in replies come as the older LoginBean and the profile as GetUserBean. The
 * current log-in screen runs on LoginContract.
 */
public interface LoginCenterContract {

    interface Model extends IBaseModel {
        Observable getLogin(LoginRequestBean bean);

        Observable getTripartiteLogin(LoginTripartiteRequestBean bean);

        Observable getOpenIDCheck(LoginTripartiteRequestBean bean);

        Observable getUser();

        Observable getNewBanner();

        Observable getWebLocation(WebContentRequestBean bean);
    }

    interface View extends IBaseMvpView {
        void getLogin(LoginBean bean);

        void getNewBannerList(BaseResponseBean<NewBannerListBean> bean);

        void getEmailActivatingCode(BaseResponseBean<EmailVerficatyBean> bean);

        void getUser(GetUserBean bean);

        void getTripartiteLogin(LoginBean bean);

        void getContainsEmail(BaseResponseBean bean);

        void getMailboxRegister(LoginBean bean);

        void getBannerList(BannerBean bean);

        void getWebLocation(WebContentBean bean);

        void getOpenIDCheck(OpenIDCheckBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
