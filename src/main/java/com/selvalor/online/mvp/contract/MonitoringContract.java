/*
 * Declares the MVP contract for checking a server: the Model queries a given host URL or the
 * server status, and the View receives either an IpStatusBean or a bare error callback.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.IpStatusBean;

import io.reactivex.Observable;

public interface MonitoringContract {

    interface Model extends IBaseModel {
        Observable getServerResponse(String hostUrl);
        Observable checkServerStatus();
    }

    interface View extends IBaseMvpView {
        void showIpStatus(IpStatusBean ipStatus);
        /**
         * Has no parameter, so the View learns only that the status request failed, not why.
         */
        void onIpStatusError();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
