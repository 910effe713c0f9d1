/*
 * Starts three requests for the email check screen: sending an activation code, loading the user,
 * and third-party login. Each goes from the model through CommonHelper.createPresenter to its own
 * observer object, built with this presenter. None of the methods reads the response itself; that
 * is done in EmailCheckObserver, EmailCheckResultObserver and EmailCheckDialogObserver. Because
 * those observers are separate classes, the package-level static accessors give them the
 * presenter's current mView. That value can be null, as the null checks in the sibling presenters
 * show.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.app.EventBusCode;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.EventBusBean;
import com.selvalor.online.bean.OAuthEventBusBean;
import com.meltelor.library_base.bean.UserBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.mvp.contract.EmailCheckContract;
import com.selvalor.online.utils.ToastUtils;
import com.selvalor.online.utils.helper.CommonHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the email check screen.
 */
public class EmailCheckPresenter extends EmailCheckContract.Presenter {
    /**
     * 获取邮箱验证码
     */
    public void getEmailActivating(LoginTripartiteRequestBean loginTripartiteRequestBean) {

        // Passes true to createPresenter, as getTripartiteLogin does, while getUser passes false.
        // No method here checks mModel for null, so the model must be attached before any of them
        // runs.
        mModel.getEmailActivating(loginTripartiteRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new EmailCheckObserver(this));
    }

    /**
     * 获取用户信息
     */
    public void getUser() {
        mModel.getUser()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new EmailCheckResultObserver(this));
    }

    /**
     * Third-party login.
     */
    public void getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        mModel.getTripartiteLogin(loginTripartiteRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new EmailCheckDialogObserver(this));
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
