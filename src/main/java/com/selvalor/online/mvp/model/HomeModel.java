/*
 * Gathers the home screen's remote data: banners, popups, notices, sign-in info, page jumps and a
 * page configuration. Two requests send the device id from DeviceIdUtils under the key uniqueId.
 * The page configuration adds the user's area code when a country is known. The other methods send
 * a fixed bean or nothing, and each method returns its Observable unsubscribed.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.PageJumpRequestBean;
import com.selvalor.online.mvp.contract.HomeContract;
import com.selvalor.online.ui.live.bean.AreaCodeRequestBean;
import com.meltelor.library_base.country.Country;
import com.meltelor.library_base.language.CountryUtil;
import com.meltelor.library_base.utils.DeviceIdUtils;

import ssl.ApiClient;

import io.reactivex.Observable;

import appcontext.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

public class HomeModel implements HomeContract.Model {
    @Override
    public final Observable getBannerList() {
        // A newly built AreaCodeRequestBean with no fields set is sent, so the request carries
        // whatever defaults that bean has.
        AreaCodeRequestBean bean = new AreaCodeRequestBean();
        return ApiClient.INSTANCE.getDefault(ApiService.class).getTaskBanner(bean);
    }

    @Override
    public final Observable getQuadrilleList() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("uniqueId", DeviceIdUtils.INSTANCE.getDeviceId2());

        return ApiClient.INSTANCE.getDefault(ApiService.class).getNewBannerList(map);
    }

    @Override
    public final Observable getTaskBanner2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uniqueId", DeviceIdUtils.INSTANCE.getDeviceId2());
        return ApiClient.INSTANCE.getDefault(ApiService.class).getPopupList(map);
    }

    @Override
    public final Observable getNoticeScroll() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getNoticeScroll();
    }

    @Override
    public final Observable getIntegralSignInfo() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getIntegralSignInfo();
    }

    @Override
    public final Observable getPageJump(PageJumpRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getPageJump(bean);
    }

    @Override
    public final Observable getPageConfig() {
        // The country may be null; in that case areaCode is left out and the map holds only the
        // fixed discoverType of 6. Otherwise the code gets a plus prefix, for example code 44
        // becomes "+44".
        Country mCountryInfo = CountryUtil.INSTANCE.getCountry2(AppContextHolder.getContext());
        HashMap<String, Object> params = new HashMap();
        params.put("discoverType", 6);
        if (mCountryInfo != null) {
            params.put("areaCode", "+" + mCountryInfo.code);
        }
        return ApiClient.INSTANCE.getDefault(ApiService.class).loadHomeLiveState(params);
    }
}
