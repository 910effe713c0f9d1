/*
 * Requests the active list from ApiService with no parameters and hands back the unsubscribed
 * Observable; the model keeps no state between calls.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.mvp.contract.ActiveListContract;

import ssl.ApiClient;

import io.reactivex.Observable;

public class ActiveListModel implements ActiveListContract.Model {
    @Override
    public final Observable getActiveList() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getActiveList();
    }
}
