/*
 * Links one password-change request, built from a ChangePsdRequestBean, to a View callback that
 * carries no data and only marks success, with an empty abstract Presenter between them.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.request.ChangePsdRequestBean;

import io.reactivex.Observable;

public interface ChangePsdContract {

    interface Model extends IBaseModel{

        Observable getChangePsd(ChangePsdRequestBean bean);

    }

    interface View extends IBaseMvpView{

        void onChangePsdSuccess();

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
