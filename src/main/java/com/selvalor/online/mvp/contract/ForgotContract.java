/*
 * Declares three Model calls, a contained-email query, a binding record query and a reset check,
 * and four View callbacks. The callbacks cover an email list, a message string, the binding record
 * and reset success.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.bean.request.RegisterRequestBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Describe 忘记密码1
 */
public interface ForgotContract {

    interface Model extends IBaseModel{

        Observable getContainsEmail();

        Observable getBindingRecord();

        Observable getResetCheck(RegisterRequestBean bean);

    }

    interface View extends IBaseMvpView{

        /**
         * Takes a plain List<String> instead of a response bean, so the Presenter must unwrap the
         * contained-email result before calling it.
         */
        void showEmailList(List<String> list);

        void showMessage(String message);

        void showBindingRecord(BindingRecordBean bean);

        void onResetSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
