/*
 * Sends a reset-password request built from RegisterRequestBean, the same bean type
 * ForgotContract.getResetCheck takes, and reports only success to the View.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.request.RegisterRequestBean;

import io.reactivex.Observable;

/**
 * @Describe 忘记密码2
 */
public interface ForgotNextContract {

    interface Model extends IBaseModel {

        Observable getResetPsd(RegisterRequestBean bean);

    }

    interface View extends IBaseMvpView {

        void onResetPsdSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }

}
