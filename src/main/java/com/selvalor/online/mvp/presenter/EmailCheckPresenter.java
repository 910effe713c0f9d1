package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.app.EventBusCode;
import com.selvalor.online.base.BaseAppConstants;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.EventBusBean;
import com.selvalor.online.bean.OAuthEventBusBean;
import com.meltelor.library_base.bean.UserBean;
import com.selvalor.online.bean.UserInfoBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.mvp.contract.EmailCheckContract;
import com.selvalor.online.user.User;
import com.selvalor.online.user.UserConfiguration;
import com.selvalor.online.utils.SDKManager;
import com.selvalor.online.utils.SkTools;
import com.selvalor.online.utils.ToastUtils;
import com.selvalor.online.utils.helper.CommonHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the email check screen. Every request hands its Disposable to addDisposable in
 * onSubscribe, so the subscription is tracked with the presenter's others.
 */
public class EmailCheckPresenter extends EmailCheckContract.Presenter {
    /**
     * 获取邮箱验证码
     */
    public void getEmailActivating(LoginTripartiteRequestBean loginTripartiteRequestBean) {

        // Requests an email code. On success the view receives the whole response, not just its
        // data.
        mModel.getEmailActivating(loginTripartiteRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<Object> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.showSendAuthcode(bean);
                            }
                        } else {
                            // A failure with code LIMIT_104 shows no toast. No toast is shown
                            // while another is still showing, so repeated failures do not stack
                            // messages.
                            if (!BaseAppConstants.ERROR.LIMIT_104.equals(bean.getCode()) && !ToastUtils.isShowing()) {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    // Network errors are ignored here, unlike getUser and getTripartiteLogin,
                    // which show a toast.
                    @Override
                    public void onError(@NonNull Throwable e) {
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
        mModel.getUser()
                .compose(CommonHelper.createPresenter(mView, false))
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

                    // Only a network error gives feedback; a response that is not ok is ignored
                    // and the view is not called.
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
     * Third-party login. On success the steps run in a fixed order: the OAuth success event,
     * storing the user, tracking, the login time, the SDK sign-in, and USER_LOGIN last. Anything
     * listening for USER_LOGIN therefore runs after the user and login time are stored.
     */
    public void getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean) {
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
                            // An ok response with null data stores nothing and shows the fixed
                            // "data is null" toast.
                            if (bean.getData() != null) {
                                EventBus.getDefault().post(new OAuthEventBusBean(EventBusCode.OAuth.LOGIN_SUCCESS));
                                UserBean mUser = bean.getData();
                                User.getInstance(UserConfiguration.KEY).setUserEntity(mUser);
                                SkTools.track("loginSuccess");
                                User.getInstance(UserConfiguration.KEY).setLoginTime(System.currentTimeMillis());
                                Map<String, Object> properties = new HashMap<>();
                                properties.put("email", mUser.getEmail());
                                properties.put("username", mUser.getUsername());
                                // isBingEmail is added only when bind info exists. The other keys
                                // are always put and may hold null, which HashMap accepts.
                                if (mUser.getBind() != null) {
                                    properties.put("isBingEmail", mUser.getBind().isEmail());
                                }
                                properties.put("openid", mUser.getOpenId());
                                SDKManager.signIn(mUser.getOpenId(), properties);

                                EventBus.getDefault().post(new EventBusBean(EventBusCode.UserCode.USER_LOGIN));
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

    // The view as the observers of this presenter read it (they live outside its class).
    static EmailCheckContract.View tripartiteDialogView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View tripartiteErrorView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View tripartiteHttpErrorCheckView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View tripartiteHttpErrorView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View tripartiteUserCheckView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View tripartiteUserView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View userCheckView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View userErrorView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View userHttpErrorCheckView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View userHttpErrorView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }

    static EmailCheckContract.View userView(EmailCheckPresenter presenter) {
        return presenter.mView;
    }
}
