/*
 * Has one method that gets an ApiService from ApiClient.instance and returns the getMessageCenter
 * Observable for the caller's request bean, unsubscribed, leaving subscription and error handling
 * to the caller.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.MessageCenterRequestBean;
import com.selvalor.online.mvp.contract.MessageCenterContract;

import io.reactivex.Observable;

import ssl.ApiClient;

public class MessageCenterModel implements MessageCenterContract.Model{
    @Override
    public final Observable getMessageCenter(MessageCenterRequestBean messageCenterRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getMessageCenter(messageCenterRequestBean);
    }
}
