/*
 * Declares two Model queries, a details list and a single details entry, each taking its own
 * request bean and returning a raw Observable. It also declares View callbacks that receive the
 * matching list and entry beans, plus an empty abstract Presenter that binds Model to View through
 * BasePresenter.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.AccountDetailsBean;
import com.selvalor.online.bean.AccountDetailsListBean;
import com.selvalor.online.bean.request.AccountDetailsListRequestBean;
import com.selvalor.online.bean.request.AccountDetailsRequestBean;

import io.reactivex.Observable;

public interface AccountDetailsContract {

    interface Model extends IBaseModel{

        Observable getAccountDetailsList(AccountDetailsListRequestBean bean);

        Observable getAccountDetails(AccountDetailsRequestBean bean);

    }

    interface View extends IBaseMvpView{
        void showAccountDetailsList(AccountDetailsListBean bean);

        void showAccountDetails(AccountDetailsBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
