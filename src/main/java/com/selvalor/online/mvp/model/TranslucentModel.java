/*
 * Fetches an event URL by passing the caller's EventUrlRequestBean and token straight to
 * getEventUrl on an ApiService from ApiClient.instance. The Observable is returned unsubscribed,
 * and the token is neither checked nor changed.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.EventUrlRequestBean;
import com.selvalor.online.mvp.contract.TranslucentContract;

import io.reactivex.Observable;

import ssl.ApiClient;

public class TranslucentModel implements TranslucentContract.Model{
    @Override
    public final Observable getEventUrl(EventUrlRequestBean eventUrlRequestBean, String token) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getEventUrl(eventUrlRequestBean,token);
    }
}
