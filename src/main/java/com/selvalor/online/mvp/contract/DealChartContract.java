/*
 * Declares the Model and View used by the order chart. The Model covers user data, position
 * percentages, symbol theme ids, demo countdown and creation, adding or removing customized
 * symbols, and an economic article list. Each call returns a raw Observable, and the View's show
 * and success callbacks mirror them by name. Two Model calls, getPositionPercent and
 * getSymbolThemeId, take the same SymbolThemeIdRequestBean.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.DemoCountdownBean;
import com.selvalor.online.bean.EconomicArticleBean;
import com.selvalor.online.bean.PositionPercentBean;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.EconomicArticleRequestBean;
import com.selvalor.online.bean.request.SymbolThemeIdBean;
import com.selvalor.online.bean.request.SymbolThemeIdRequestBean;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.Observable;

/**
 * @Describe 下单页
 */
public interface DealChartContract {

    interface Model extends IBaseModel{

        Observable getUser();

        Observable getPositionPercent(SymbolThemeIdRequestBean bean);

        /**
         * The result is received by showSymbolThemeId as SymbolThemeIdBean, a type imported from
         * the request package even though here it is a response.
         */
        Observable getSymbolThemeId(SymbolThemeIdRequestBean bean);

        Observable getDemoCountdown();

        Observable getDemoCreate();

        /**
         * Add and remove take the same CustomizeSymbolsRequestBean, the type
         * MainContract.getCustomizeSymbols2 also takes, and each reports only success through a
         * no-argument callback.
         */
        Observable getAddCustomizeSymbols(CustomizeSymbolsRequestBean bean);

        Observable getRemoveCustomizeSymbols(CustomizeSymbolsRequestBean bean);

        Observable getEconomicArticleList(EconomicArticleRequestBean bean);

    }

    interface View extends IBaseMvpView{

        void showUser(UserParentBean bean);

        void showPositionPercent(PositionPercentBean bean);

        void showSymbolThemeId(SymbolThemeIdBean bean);

        void showDemoCountdown(DemoCountdownBean bean);

        /**
         * Shares its name with the Model's getDemoCreate but is a View callback with no payload,
         * so it only signals that the create call completed.
         */
        void getDemoCreate();

        void onAddSymbolsSuccess();

        void onRemoveSymbolsSuccess();

        void showEconomicArticles(EconomicArticleBean bean);

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }

}
