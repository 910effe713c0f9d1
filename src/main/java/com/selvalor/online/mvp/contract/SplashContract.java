/*
 * Declares the MVP contract for the splash stage: the Model loads common data, two standby
 * configs, the varieties list and email suffixes, and posts IDFA-init, new-common and log-add
 * requests. The View receives standby, common-data and varieties results plus a loaded signal and
 * a standby-error signal.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.StandbyBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.request.GoogleLogAddRequestBean;
import com.selvalor.online.bean.request.IdfaInitRequestBean;
import com.selvalor.online.bean.request.NewCommonRequestBean;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.Observable;

import retrofit2.Call;

public interface SplashContract {
    interface Model extends IBaseModel {
        Observable getCommonData();

        /**
         * Returns a Retrofit Call instead of an Observable, so nothing is sent until the caller
         * invokes execute or enqueue, and its body type is fixed to BaseResponseBean<CommonBean>.
         */
        Call<BaseResponseBean<CommonBean>> getCommonDataCall();

        Observable getStandby();

        Observable getStandbySecond();

        Observable getVarietiesList();

        Observable getEmailSuffix();

        Observable getIdfaInit(IdfaInitRequestBean idfaInitRequest);

        Observable getNewCommon(NewCommonRequestBean newCommonRequest);

        Observable getGoogleLogAdd(GoogleLogAddRequestBean googleLogAddRequest);

    }

    interface View extends IBaseMvpView {
        void showStandby(StandbyBean standbyBean);

        void showStandbySecond(StandbyBean standbyBean);

        void showCommonData(CommonBean commonBean);

        void showVarieties(VarietiesBean varietiesBean);

        void onCommonDataLoaded();

        void onStandbyError();

    }

    abstract class Presenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    }
}
