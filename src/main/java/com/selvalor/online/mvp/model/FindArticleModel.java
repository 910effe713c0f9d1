/*
 * Fetches a page of articles by passing the paging bean and the tag string together to
 * ApiService.getFindArticle, then returns the Observable for the caller to subscribe.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.PageRequestBean;
import com.selvalor.online.mvp.contract.FindArticleContract;

import ssl.ApiClient;

import io.reactivex.Observable;

public class FindArticleModel implements FindArticleContract.Model {
    @Override
    public final Observable getFindArticle(PageRequestBean bean, String tag) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getFindArticle(bean, tag);
    }
}
