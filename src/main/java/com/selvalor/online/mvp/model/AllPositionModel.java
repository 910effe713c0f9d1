/*
 * Wraps position-related requests: order detail, demo content, the order list, an order reminder
 * and a red-envelope send. Every method except getOrderDetail passes its argument unchanged to
 * ApiService and returns its Observable.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.DemoContentRequestBean;
import com.selvalor.online.bean.request.SendPositionCloseRequestBean;
import com.selvalor.online.bean.request.SendRedEnvelopeRequestBean;
import com.selvalor.online.mvp.contract.AllPositionContract;

import ssl.ApiClient;

import io.reactivex.Observable;

public class AllPositionModel implements AllPositionContract.Model {

    @Override
    public final Observable getOrderDetail(String orderId) {

        // Only the order id is set on the bean. It is sent through sendPositonCloseOrder, which
        // takes the same bean type as orderReminder, so a caller of getOrderDetail receives
        // whatever that endpoint returns.
        SendPositionCloseRequestBean bean = new SendPositionCloseRequestBean();
        bean.setOrderId(orderId);
        return ApiClient.INSTANCE.getDefault(ApiService.class).sendPositonCloseOrder(bean);
    }

    @Override
    public final Observable getDemoContent(DemoContentRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoContent(bean);
    }

    @Override
    public final Observable getSendPositonOrderList() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getSendPositonOrderList();
    }

    @Override
    public final Observable orderReminder(SendPositionCloseRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).orderReminder(bean);
    }

    @Override
    public final Observable getSendRedEnvelope(SendRedEnvelopeRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getSendRedEnvelope(bean);
    }
}
