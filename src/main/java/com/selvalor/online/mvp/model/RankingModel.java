/*
 * Loads ranking data through three stateless calls, each using an ApiService from
 * ApiClient.instance. Two of them fix the period in a one-key map under cate before sending it.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.mvp.contract.RankingContract;

import io.reactivex.Observable;

import java.util.HashMap;

import ssl.ApiClient;

public class RankingModel implements RankingContract.Model{
    @Override
    public final Observable getRankingList() {
        // The period is fixed to yesterday and the map is sent to loadTimeRankingList, so callers
        // cannot ask for another period.
        HashMap<String, Object> requestBean = new HashMap<>();
        requestBean.put("cate", "yesterday");
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.loadTimeRankingList(requestBean);
    }

    @Override
    public final Observable loadPositionRankingList() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.loadPositionRankingList();
    }

    @Override
    public final Observable getRankingCategories() {
        // Works like getRankingList, but with cate set to last_week and the map sent to
        // loadWeeklyRankingList.
        HashMap<String, Object> requestBean = new HashMap<>();
        requestBean.put("cate", "last_week");
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.loadWeeklyRankingList(requestBean);
    }
}
