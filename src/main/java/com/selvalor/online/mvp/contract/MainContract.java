/*
 * Declares the Model and View for the main container, covering task lists, VIP rooms, common data,
 * logout-cancel, new-user activity, banner clicks, user info, account-deletion state, MT5 wallets,
 * logging, customized symbols, banners and varieties. All but one Model call return raw
 * Observables. The View has callbacks for the task list, VIP rooms, common data, account-deletion
 * state, varieties, banners and logout-cancel completion.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.BannerBean;
import com.selvalor.online.bean.DelAccountEnabledBean;
import com.selvalor.online.bean.NewTaskListBean;
import com.selvalor.online.bean.VipRoomListBean;
import com.selvalor.online.bean.request.BannerOnClickRequestBean;
import com.selvalor.online.bean.request.BannerRequestBean;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.GoogleLogAddRequestBean;
import com.selvalor.online.bean.request.PageRequestBean;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.Observable;

import retrofit2.Call;

public interface MainContract {

    interface Model extends IBaseModel{

        Observable getTaskList();

        Observable getVipRoomList(PageRequestBean bean);

        /**
         * The only Model member returning a Retrofit Call typed to BaseResponseBean<CommonBean>
         * instead of an Observable, so the caller must run it with execute or enqueue rather than
         * subscribe; its body reaches the View through showCommonData.
         */
        Call<BaseResponseBean<CommonBean>> getCommonDataCall();

        Observable getCancelLogoutApply();

        Observable getNewUserActive(BannerRequestBean bean);

        Observable getBannerOnClick(BannerOnClickRequestBean bean);

        Observable getUser();

        Observable getDelAccountEnabled();

        Observable loadMt5WalletList();

        Observable getGoogleLogAdd(GoogleLogAddRequestBean bean);

        /**
         * Takes the same CustomizeSymbolsRequestBean as DealChartContract's add and remove calls.
         */
        Observable getCustomizeSymbols2(CustomizeSymbolsRequestBean bean);

        Observable getBannerList();

        Observable getVarietiesList();

    }

    interface View extends IBaseMvpView{

        void showNewTaskList(NewTaskListBean bean);

        void showVipRoomList(VipRoomListBean bean);

        void showCommonData(CommonBean bean);

        /**
         * Named like the Model's getCancelLogoutApply but takes nothing, so it can only signal
         * that the request completed.
         */
        void getCancelLogoutApply();

        void showDelAccountEnabled(DelAccountEnabledBean bean);

        void showVarieties(VarietiesBean bean);

        void showBanner(BannerBean bean);

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
