/*
 * Defines the view and model interfaces for a screen that loads channel data, submits a payment
 * and fetches an investigate record. Model methods return RxJava Observables of BaseResponseBean
 * wrappers. Each View callback receives the unwrapped bean of the matching request.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.InvestigateBean;
import com.selvalor.online.bean.MoreChannelBean;
import com.selvalor.online.bean.PayBean;
import com.selvalor.online.bean.request.MoreChannelRequestBean;
import com.selvalor.online.bean.request.PayRequestBean;

import io.reactivex.Observable;

public interface MoreChannelContract {
  /**
   * V层
   */
  interface View extends IBaseMvpView {
    void getPay(PayBean payBean);

    void getMoreChannel(MoreChannelBean moreChannelBean);

    void getInvestigate(InvestigateBean investigateBean);
  }

  /**
   * M层
   */
  interface Model extends IBaseModel {
    Observable<BaseResponseBean<MoreChannelBean>> getMoreChannel(String appId, MoreChannelRequestBean moreChannelBean);

    /**
     * Only the payment request carries a token alongside the app id.
     */
    Observable<BaseResponseBean<PayBean>> getPay(String appId, PayRequestBean payRequestBean, String token);

    Observable<BaseResponseBean<InvestigateBean>> getInvestigate(String appId);
  }
}
