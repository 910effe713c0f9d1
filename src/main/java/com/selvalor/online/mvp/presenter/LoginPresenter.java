package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.app.EventBusCode;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.BannerBean;
import com.selvalor.online.bean.EmailBean;
import com.selvalor.online.bean.EventBusBean;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.LoginResultBean;
import com.selvalor.online.bean.OAuthEventBusBean;
import com.meltelor.library_base.bean.UserBean;
import com.selvalor.online.bean.UserInfoBean;
import com.selvalor.online.bean.request.LoginRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.UniqueCheckBean;
import com.selvalor.online.mvp.contract.LoginContract;
import com.selvalor.online.user.User;
import com.selvalor.online.user.UserConfiguration;
import com.selvalor.online.utils.SDKManager;
import com.selvalor.online.utils.SkTools;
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

/**
 * Login screen presenter covering password login, email registration, third-party login and user
 * info.
 */
public class LoginPresenter extends LoginContract.Presenter {

    public LoginRequestBean loginRequest;

    /**
     * Unlike getNewBanner, this method has no mModel null check, so the model must be set before
     * it is called. Failures are ignored.
     */
    public void getContainsEmail() {
        mModel.getContainsEmail()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<EmailBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<EmailBean> bean) {

                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.showEmailHead(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * The view receives only the data string, and only when the response is ok. Failures are
     * silent.
     */
    public void getEmailCheck(LoginTripartiteRequestBean mLoginTripartiteRequestBean) {
        mModel.getEmailCheck(mLoginTripartiteRequestBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<String> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.showEmailCheck(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * 最有效重复登录检查
     */
    public void getUniqueCheck(LoginRequestBean loginRequestBean) {
        // Builds the check request from the login request. The mobile value is sent as the
        // username.
        UniqueCheckBean mUniqueCheckBean = new UniqueCheckBean();
        mUniqueCheckBean.setUsername(loginRequestBean.getMobile());
        mUniqueCheckBean.setPassword(loginRequestBean.getPassword());
        mUniqueCheckBean.setUniqueId(loginRequestBean.getUniqueId());
        mUniqueCheckBean.setAreaCode(loginRequestBean.getAreaCode());
        mModel.getUniqueCheck(mUniqueCheckBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<String> bean) {
                        // Only the code "200", compared ignoring case, continues to getLogin with
                        // the same request. isOk is not used here. Any other code is shown on the
                        // view as a password error using the server msg.
                        if (bean.getCode().equalsIgnoreCase("200")) {
                            getLogin(loginRequestBean);
                        } else {
                            if (mView != null) {
                                mView.showPasswordError(bean.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 邮箱注册（三方原有）
     */
    public void getMailboxRegister(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        // Registration: an ok response with data goes to registerSuccess. An ok response with null
        // data shows "data is null", and a response that is not ok shows the server message.
        mModel.getMailboxRegister(loginTripartiteRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<LoginResultBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<LoginResultBean> bean) {
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                if (mView != null) {
                                    mView.registerSuccess(bean.getData());
                                }
                            } else {
                                ToastUtils.showShort("data is null");
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 用户登录
     */
    public void getLogin(LoginRequestBean loginRequestBean) {
        mModel.getLogin(loginRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<LoginBean> bean) {
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                LoginBean loginBean = bean.getData();
                                if (loginBean != null) {
                                    UserBean userBean = loginBean.getUser();
                                    // If the login data has no user, nothing is stored, no event
                                    // is posted and the screen stays open, with no message shown.
                                    if (userBean != null) {
                                        // On success the order is: login time, saving the user,
                                        // SDK sign-in, showLoginSuccess, the USER_LOGIN event, and
                                        // finally finishActivity.
                                        User.getInstance(UserConfiguration.KEY).setLoginTime(System.currentTimeMillis());
                                        UserHelper.saveUserInfo(userBean);
                                        // Unlike the third-party login, "openid" is not put in
                                        // these properties. The open id is passed only as the
                                        // sign-in id.
                                        Map<String, Object> properties = new HashMap<>();
                                        properties.put("email", userBean.getEmail());
                                        properties.put("username", userBean.getUsername());
                                        if (userBean.getBind() != null) {
                                            properties.put("isBingEmail", userBean.getBind().isEmail());
                                        }

                                        SDKManager.signIn(userBean.getOpenId(),properties);

                                        if (mView != null) {
                                            mView.showLoginSuccess(loginBean);
                                        }

                                        EventBus.getDefault().post(new EventBusBean(EventBusCode.UserCode.USER_LOGIN));
                                        if (mView != null) {
                                            mView.finishActivity();
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showShort("data is null");
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 登录页面banner
     */
    public void getNewBanner() {
        // Returns early when mModel is null. The banner data is passed to the view even when it is
        // null, and failures are ignored.
        if (mModel == null) {
            return;
        }
        mModel.getNewBanner()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<List<BannerBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<List<BannerBean>> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.showNewBanner(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 三方登录
     */
    public void getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        // Third-party login. It follows the same sequence as the email check screen, adds
        // UserHelper.updateData after storing the user, and finishes the activity after USER_LOGIN
        // is posted.
        mModel.getTripartiteLogin(loginTripartiteRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<UserBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<UserBean> bean) {
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                EventBus.getDefault().post(new OAuthEventBusBean(EventBusCode.OAuth.LOGIN_SUCCESS));
                                UserBean mUser = bean.getData();
                                User.getInstance(UserConfiguration.KEY).setUserEntity(mUser);
                                UserHelper.updateData(mUser);
                                /** 摩奇-登录 */
                                SkTools.track("loginSuccess");
                                /** 神策 */
                                User.getInstance(UserConfiguration.KEY).setLoginTime(System.currentTimeMillis());
                                // isBingEmail is added only when bind info exists. The other
                                // values may be null.
                                Map<String,Object> propertyData=new HashMap<>();
                                propertyData.put("email", mUser.getEmail());
                                propertyData.put("username", mUser.getUsername());
                                if (mUser.getBind() != null) {
                                    propertyData.put("isBingEmail", mUser.getBind().isEmail());
                                }
                                propertyData.put("openid", mUser.getOpenId());
                                SDKManager.signIn(mUser.getOpenId(), propertyData);

                                EventBus.getDefault().post(new EventBusBean(EventBusCode.UserCode.USER_LOGIN));
                                if (mView != null) {
                                    mView.finishActivity();
                                }
                            } else {
                                ToastUtils.showShort("data is null");
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUser() {
        // A network error shows common_msg_err_load rather than the connection string used by the
        // other requests. A response that is not ok is ignored.
        mModel.getUser()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<UserInfoBean> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.setUserData(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(R.string.common_msg_err_load);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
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
