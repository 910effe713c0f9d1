/*
 * Links one message-center query, built from a MessageCenterRequestBean, to a View callback that
 * receives the resulting MessageCenterBean, through an empty abstract Presenter.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.MessageCenterBean;
import com.selvalor.online.bean.request.MessageCenterRequestBean;

import io.reactivex.Observable;

public interface MessageCenterContract {

    interface Model extends IBaseModel{

        Observable getMessageCenter(MessageCenterRequestBean bean);

    }

    interface View extends IBaseMvpView{

        void showMessageCenter(MessageCenterBean bean);

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
