/*
 * Pairs two Model calls, a demo config fetch with no argument and a retrieve-gold request taking a
 * RetrieveGoldRequestBean, with View callbacks that receive the config bean and a bare success
 * signal.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.DemoConfigBean;
import com.selvalor.online.bean.request.RetrieveGoldRequestBean;

import io.reactivex.Observable;

public interface DealChartHorizontalTradingViewContract {

    interface Model extends IBaseModel{

        Observable getDemoConfig();
        /**
         * Its result reaches the View only as onRetrieveGoldSuccess, so no response data is passed
         * on.
         */
        Observable getRetrieveGold(RetrieveGoldRequestBean bean);

    }

    interface View extends IBaseMvpView{

        void showDemoConfig(DemoConfigBean bean);

        void onRetrieveGoldSuccess();

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
