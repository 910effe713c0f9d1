/*
 * Implements MessageContentContract.Model with four stateless calls: one loads a message's
 * content, and three send like, cancel-like and share actions for an article. Each gets an
 * ApiService from ApiClient.instance and returns the endpoint's Observable untouched, so
 * subscribing is left to the caller.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.ArticleContentRequestBean;
import com.selvalor.online.bean.request.MessageContentRequestBean;
import com.selvalor.online.mvp.contract.MessageContentContract;

import io.reactivex.Observable;

import ssl.ApiClient;

public class MessageContentModel implements MessageContentContract.Model{
    @Override
    public final Observable getMessageContent(MessageContentRequestBean messageContentRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getMessageContent(messageContentRequestBean);
    }

    /**
     * Cancel-like, like and share all take the same ArticleContentRequestBean type, so one bean
     * built by the caller can be passed to any of the three.
     */
    @Override
    public final Observable getArticleCancelLike(ArticleContentRequestBean articleContentRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getArticleCancelLike(articleContentRequestBean);
    }

    @Override
    public final Observable getArticleLike(ArticleContentRequestBean articleContentRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getArticleLike(articleContentRequestBean);
    }

    @Override
    public final Observable getArticleShare(ArticleContentRequestBean articleContentRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getArticleShare(articleContentRequestBean);
    }
}
