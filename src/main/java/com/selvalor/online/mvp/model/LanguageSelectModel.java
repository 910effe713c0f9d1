/*
 * Fetches the language list and resolves a complete URL from a given base URL.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.mvp.contract.LanguageSelectContract;

import ssl.ApiClient;

import io.reactivex.Observable;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class LanguageSelectModel implements LanguageSelectContract.Model {

    @Override
    public final Observable getCompleteUrl(String baseUrl) {

        // setUrlNotChange tags the URL so that RetrofitUrlManager's global base-URL replacement
        // leaves this request's address as given.
        String url = RetrofitUrlManager.getInstance().setUrlNotChange(baseUrl);
        return ApiClient.INSTANCE.getDefault(ApiService.class).getCompleteUrl(url);
    }

    @Override
    public final Observable getLanguage() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getLanguage();
    }
}
