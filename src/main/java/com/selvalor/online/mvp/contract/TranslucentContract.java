/*
 * Declares a one-call MVP contract: the Model fetches an event URL from a request bean plus an
 * extra String value, and the View receives the result as an EventUrlBean.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.EventUrlBean;
import com.selvalor.online.bean.request.EventUrlRequestBean;

import io.reactivex.Observable;

public interface TranslucentContract {
    interface Model extends IBaseModel {
        Observable getEventUrl(EventUrlRequestBean eventUrlRequestBean, String value);

    }

    interface View extends IBaseMvpView {
        void showEventUrl(EventUrlBean bean);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
