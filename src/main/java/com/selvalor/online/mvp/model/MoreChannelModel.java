/*
 * Implements the contract's model by forwarding each call, with its arguments unchanged, to the
 * service from the HttpManager singleton and returning that service's Observable as is.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.InvestigateBean;
import com.selvalor.online.bean.MoreChannelBean;
import com.selvalor.online.bean.PayBean;
import com.selvalor.online.bean.request.MoreChannelRequestBean;
import com.selvalor.online.bean.request.PayRequestBean;
import com.selvalor.online.mvp.contract.MoreChannelContract;

import http.HttpManager;

import io.reactivex.Observable;

/**
 * No scheduler or error handling is applied here; the caller subscribes to the Observable and
 * unwraps the BaseResponseBean.
 */
public class MoreChannelModel implements MoreChannelContract.Model {
  @Override
  public Observable<BaseResponseBean<PayBean>> getPay(String appId, PayRequestBean payBean, String token) {
    return HttpManager.getInstance().getService().getPay(appId, payBean, token);
  }

  @Override
  public Observable<BaseResponseBean<MoreChannelBean>> getMoreChannel(String appId, MoreChannelRequestBean moreChannelBean) {
    return HttpManager.getInstance().getService().getMoreChannel(appId, moreChannelBean);
  }

  @Override
  public Observable<BaseResponseBean<InvestigateBean>> getInvestigate(String appId) {
    return HttpManager.getInstance().getService().getInvestigate(appId);
  }

}
