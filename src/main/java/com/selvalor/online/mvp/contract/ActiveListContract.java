/*
 * Pairs one argument-free Model query for an active list with a View callback that takes the
 * resulting ActiveListBean, joined by an empty abstract Presenter.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.ActiveListBean;

import io.reactivex.Observable;

public interface ActiveListContract {

    interface Model extends IBaseModel{

        Observable getActiveList();

    }

    interface View extends IBaseMvpView{

        void showActiveList(ActiveListBean bean);

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
