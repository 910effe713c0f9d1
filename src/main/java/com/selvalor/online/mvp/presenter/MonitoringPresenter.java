/*
 * Presenter for the monitoring screen. Each public method asks the model for one result, runs the
 * stream through the transformer that CommonHelper builds from the view with the flag false, and
 * subscribes an observer that is given this presenter. The observers reach the view only through
 * the static accessors at the bottom, and all of them return the same mView field.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.mvp.contract.MonitoringContract;
import com.selvalor.online.utils.helper.CommonHelper;

/*监控页面对应的 Presenter,负责请求服务器信息并将结果交给界面*/
public class MonitoringPresenter extends MonitoringContract.Presenter {

    /*View 层回调 Model 层,这里就是请求数据*/
    public final void loadData() {
        // When no model is attached, the call returns before any request is built, so no observer
        // is created and the view gets nothing.
        if (mModel == null) return;

        mModel.checkServerStatus().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new MonitoringIpObserver(this));
    }

    /*把参数交给 Model 层请求服务器响应,结果由回调交给 View 层*/
    public final void fetchServerResponse(String lang) {
        if (mModel == null) return;
        // lang goes to the model unchanged. This response goes to a different observer class from
        // the status check above.
        mModel.getServerResponse(lang).compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new MonitoringResponseObserver(this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static MonitoringContract.View ipStatusCheckView(MonitoringPresenter presenter) {
        // Each accessor reads mView when the observer calls it, not when the request was made, so
        // the observer sees whichever view is set at that moment.
        return presenter.mView;
    }

    static MonitoringContract.View ipStatusHttpErrorCheckView(MonitoringPresenter presenter) {
        return presenter.mView;
    }

    static MonitoringContract.View ipStatusHttpErrorView(MonitoringPresenter presenter) {
        return presenter.mView;
    }

    static MonitoringContract.View ipStatusView(MonitoringPresenter presenter) {
        return presenter.mView;
    }

    static MonitoringContract.View responseCheckView(MonitoringPresenter presenter) {
        return presenter.mView;
    }

    static MonitoringContract.View responseHttpErrorCheckView(MonitoringPresenter presenter) {
        return presenter.mView;
    }

    static MonitoringContract.View responseHttpErrorView(MonitoringPresenter presenter) {
        return presenter.mView;
    }

    static MonitoringContract.View responseView(MonitoringPresenter presenter) {
        return presenter.mView;
    }
}
