package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.EmailCheckBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;

import io.reactivex.Observable;

/**
 * The e-mail change of a third-party sign-in: the addresses already taken, then the check of the
 * typed address.
 */
public interface EmailChangeContract {

    interface Model extends IBaseModel{
        Observable<BaseResponseBean> getContainsEmail();

        Observable<BaseResponseBean<EmailCheckBean>> getEmailCheck(LoginTripartiteRequestBean bean);
    }

    interface View extends IBaseMvpView{
        void getContainsEmail(BaseResponseBean bean);

        void getEmailCheck(EmailCheckBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
