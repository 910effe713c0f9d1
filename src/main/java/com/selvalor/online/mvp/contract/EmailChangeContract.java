package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;

/**
 * Empty contract, since Model and View add nothing to their base interfaces.
 */
public interface EmailChangeContract {

    interface Model extends IBaseModel{

    }

    interface View extends IBaseMvpView{

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
