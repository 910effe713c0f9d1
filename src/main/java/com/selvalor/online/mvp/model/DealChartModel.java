/*
 * Backs the deal chart screen: user profile, symbol theme and position-percent lookups, economic
 * articles, adding or removing customized symbols, and demo-account creation and countdown. Only
 * the two demo methods branch, on the server type of SocketType.DEMO. They send MT5 and ARENA to
 * the ...ToMt5 endpoint and anything else to the plain one. The other methods pass their bean
 * through unchanged, and each method returns the Observable from ApiService without subscribing.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.EconomicArticleRequestBean;
import com.selvalor.online.bean.request.SymbolThemeIdRequestBean;
import com.selvalor.online.mvp.contract.DealChartContract;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;

import ssl.ApiClient;

import io.reactivex.Observable;

public class DealChartModel implements DealChartContract.Model {


    @Override
    public final Observable getUser() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getUser();
    }

    @Override
    public final Observable getSymbolThemeId(SymbolThemeIdRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getSymbolThemeId(bean);
    }

    @Override
    public final Observable getDemoCreate() {
        // The routing is identical to getDemoCreate in DealChartHorizontalRightTradingModel: the
        // demo server type decides between getDemoCreateToMt5 and getDemoCreate.
        switch (ServerTypeKt.getServerType(SocketType.DEMO)) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCreateToMt5();
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCreateToMt5();
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCreate();
            }
        }
    }

    @Override
    public final Observable getDemoCountdown() {

        switch (ServerTypeKt.getServerType(SocketType.DEMO)) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCountdownToMt5();
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCountdownToMt5();
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCountdown();
            }
        }
    }

    @Override
    public final Observable getEconomicArticleList(EconomicArticleRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getEconomicArticleList(bean);
    }

    @Override
    public final Observable getPositionPercent(SymbolThemeIdRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getPositionPercent(bean);
    }

    @Override
    public final Observable getAddCustomizeSymbols(CustomizeSymbolsRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getAddCustomizeSymbols(bean);
    }

    @Override
    public final Observable getRemoveCustomizeSymbols(CustomizeSymbolsRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getRemoveCustomizeSymbols(bean);
    }


}
