/*
 * Drives the login screen. It covers the existing-email list, the email check, a unique-login
 * check, mailbox registration, password login, the login banner, third-party login and loading the
 * user. Each method composes the model's observable through CommonHelper.createPresenter and
 * subscribes a separate observer or callback class. Some of these receive only this presenter;
 * others also receive mView as it stands at subscribe time. Password login and mailbox
 * registration share RegisterLoginCallback. The static accessors return mView to those classes.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.app.EventBusCode;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.BannerBean;
import com.selvalor.online.bean.EventBusBean;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.OAuthEventBusBean;
import com.meltelor.library_base.bean.UserBean;
import com.selvalor.online.bean.request.LoginRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.UniqueCheckBean;
import com.selvalor.online.mvp.contract.LoginContract;
import com.selvalor.online.utils.ToastUtils;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.UserHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class LoginPresenter extends LoginContract.Presenter {

    public LoginRequestBean loginRequest;

    /**
     * Unlike getNewBanner, this method has no mModel null check, so the model must be set before
     * it is called.
     */
    public void getContainsEmail() {
        mModel.getContainsEmail()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new LoginListObserver(this));
    }
    public void getEmailCheck(LoginTripartiteRequestBean mLoginTripartiteRequestBean) {
        // Passes false to createPresenter, as getContainsEmail, getUniqueCheck and getNewBanner
        // do. Login, registration, third-party login and getUser here pass true.
        mModel.getEmailCheck(mLoginTripartiteRequestBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new LoginEmailCheckObserver(this));
    }
    /**
     * 最有效重复登录检查
     */
    public void getUniqueCheck(LoginRequestBean loginRequestBean) {
        // Builds the check request field by field from loginRequestBean. The mobile number becomes
        // username, while password, uniqueId and areaCode keep their names. The original
        // loginRequestBean is also given to LoginUniqueCheckCallback, so the callback has the full
        // login request alongside the reply.
        UniqueCheckBean mUniqueCheckBean = new UniqueCheckBean();
        mUniqueCheckBean.setUsername(loginRequestBean.getMobile());
        mUniqueCheckBean.setPassword(loginRequestBean.getPassword());
        mUniqueCheckBean.setUniqueId(loginRequestBean.getUniqueId());
        mUniqueCheckBean.setAreaCode(loginRequestBean.getAreaCode());
        // The callback receives the value of mView at subscribe time, not the field itself,
        // together with this presenter.
        mModel.getUniqueCheck(mUniqueCheckBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new LoginUniqueCheckCallback(this, mView, loginRequestBean));
    }

    /**
     * 邮箱注册（三方原有）
     */
    public void getMailboxRegister(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        // Mailbox registration and password login use the same callback type, built from this
        // presenter and the current view, so both replies go through the same handling.
        mModel.getMailboxRegister(loginTripartiteRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new RegisterLoginCallback(this, mView));
    }

    /**
     * 用户登录
     */
    public void login(LoginRequestBean loginRequestBean) {
        mModel.getLogin(loginRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new RegisterLoginCallback(this, mView));
    }

    /**
     * 登录页面banner
     */
    public void getNewBanner() {
        // When no model is attached, this returns with no request and no callback.
        if (mModel == null) {
            return;
        }
        mModel.getNewBanner()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new LoginBannerObserver(this));
    }

    /**
     * 三方登录
     */
    public void getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        // Third-party login goes to LoginCallback rather than RegisterLoginCallback, though it is
        // built from the same presenter and view.
        mModel.getTripartiteLogin(loginTripartiteRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new LoginCallback(this, mView));
    }

    /**
     * 获取用户信息
     */
    public void getUser() {
        mModel.getUser()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new LoginObserver(this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static LoginContract.View bannerCheckView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View bannerView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View registerFailView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View registerSuccessView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View tripartiteFailView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View tripartiteSuccessView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View userErrorCheckView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View userHttpErrorView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View userNextCheckView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View userSuccessView(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View viewForList(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View viewForListCheck(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View viewForListHttpError(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View viewForListHttpErrorCheck(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View viewForLoginCheck(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View viewForLoginDialog(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View viewForLoginHttpError(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View viewForLoginHttpErrorCheck(LoginPresenter presenter) {
        return presenter.mView;
    }

    static LoginContract.View viewForLoginSuccess(LoginPresenter presenter) {
        return presenter.mView;
    }
}
