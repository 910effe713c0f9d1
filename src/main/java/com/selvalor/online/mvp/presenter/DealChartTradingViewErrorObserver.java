/*
 * Turns a response into either a success call or an error dialog on the view of
 * DealChartHorizontalTradingViewPresenter. On success the view receives onRetrieveGoldSuccess. On
 * failure the untyped data is serialized with Gson and parsed back as an ErrorBean, and its errors
 * text goes to showDialog with false as the second argument. Stream errors go to onHttpError, and
 * every callback does nothing while presenter.mView is null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public final class DealChartTradingViewErrorObserver
        implements MyObserver {
    public final DealChartHorizontalTradingViewPresenter presenter;

    public DealChartTradingViewErrorObserver(DealChartHorizontalTradingViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        if (this.presenter.mView == null) {
            return;
        }
        if (baseResponseBean.isOk()) {
            this.presenter.mView.onRetrieveGoldSuccess();
        } else {
            // Round-trip the payload through JSON to read it as an ErrorBean
            ErrorBean bean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(baseResponseBean.getData()), ErrorBean.class);
            // When the payload yields no ErrorBean, the failure passes silently, with no dialog
            // and no onError call.
            if (bean != null) {
                this.presenter.mView.showDialog(bean.getErrors(), false);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.presenter.mView == null) {
            return;
        }
        this.presenter.mView.onHttpError(e);
    }

    @Override
    public final void onComplete() {
    }
}
