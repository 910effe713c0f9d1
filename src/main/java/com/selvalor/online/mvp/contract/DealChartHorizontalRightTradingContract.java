/*
 * Repeats DealChartContract's user, demo countdown and demo creation trio as a smaller Model and
 * View pair. Both calls and callbacks keep the same names and types, so one Model implementation
 * could serve both contracts.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.DemoCountdownBean;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.Observable;

public interface DealChartHorizontalRightTradingContract {

    interface Model extends IBaseModel{

        Observable getUser();

        Observable getDemoCountdown();

        Observable getDemoCreate();

    }

    interface View extends IBaseMvpView{

        void showUser(UserParentBean bean);

        void showDemoCountdown(DemoCountdownBean bean);

        /**
         * A completion callback with no payload, named like the Model call it follows.
         */
        void getDemoCreate();

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
